/*
 * Dagger module that binds TakePictureModel, so each request for TakePictureContract.Model is
 * served by a TakePictureModel.
 */
package com.example.goapplication.di.module;

import com.example.goapplication.mvp.contract.TakePictureContract;
import com.example.goapplication.mvp.model.TakePictureModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class TakePictureModule {
    @Binds
    abstract TakePictureContract.Model bindTakePictureModel(TakePictureModel model);
}
