/*
 * Dagger module that binds ImageUseHelpListModel, so each request for
 * ImageUseHelpListContract.Model is served by an ImageUseHelpListModel instance.
 */
package com.example.goapplication.di.module;

import com.example.goapplication.mvp.contract.ImageUseHelpListContract;
import com.example.goapplication.mvp.model.ImageUseHelpListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ImageUseHelpListModule {
    @Binds
    abstract ImageUseHelpListContract.Model bindImageUseHelpListModel(ImageUseHelpListModel model);
}
