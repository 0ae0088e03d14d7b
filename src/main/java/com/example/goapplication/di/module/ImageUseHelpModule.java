/*
 * Dagger module that binds ImageUseHelpModel, so each request for ImageUseHelpContract.Model is
 * served by an ImageUseHelpModel.
 */
package com.example.goapplication.di.module;

import com.example.goapplication.mvp.contract.ImageUseHelpContract;
import com.example.goapplication.mvp.model.ImageUseHelpModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ImageUseHelpModule {
    @Binds
    abstract ImageUseHelpContract.Model bindImageUseHelpModel(ImageUseHelpModel model);
}
