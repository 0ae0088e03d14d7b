/*
 * Dagger module binding NotationModel as the object supplied wherever NotationContract.Model is
 * injected by Dagger.
 */
package com.example.goapplication.di.module;

import com.example.goapplication.mvp.contract.NotationContract;
import com.example.goapplication.mvp.model.NotationModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NotationModule {
    @Binds
    abstract NotationContract.Model bindNotationModel(NotationModel model);
}
