/*
 * Dagger module binding RealCardModel as the object supplied wherever RealCardContract.Model is
 * injected by Dagger.
 */
package com.example.goapplication.di.module;

import com.example.goapplication.mvp.contract.RealCardContract;
import com.example.goapplication.mvp.model.RealCardModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RealCardModule {
    @Binds
    abstract RealCardContract.Model bindRealCardModel(RealCardModel model);
}
