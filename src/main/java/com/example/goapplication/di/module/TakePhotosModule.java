/*
 * Dagger module binding TakePhotosModel as the object supplied wherever TakePhotosContract.Model
 * is injected by Dagger.
 */
package com.example.goapplication.di.module;

import com.example.goapplication.mvp.contract.TakePhotosContract;
import com.example.goapplication.mvp.model.TakePhotosModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class TakePhotosModule {
    @Binds
    abstract TakePhotosContract.Model bindTakePhotosModel(TakePhotosModel model);
}
