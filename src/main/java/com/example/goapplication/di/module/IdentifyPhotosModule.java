/*
 * Dagger module that binds IdentifyPhotosModel, so each request for IdentifyPhotosContract.Model
 * is served by an IdentifyPhotosModel.
 */
package com.example.goapplication.di.module;

import com.example.goapplication.mvp.contract.IdentifyPhotosContract;
import com.example.goapplication.mvp.model.IdentifyPhotosModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class IdentifyPhotosModule {
    @Binds
    abstract IdentifyPhotosContract.Model bindIdentifyPhotosModel(IdentifyPhotosModel model);
}
