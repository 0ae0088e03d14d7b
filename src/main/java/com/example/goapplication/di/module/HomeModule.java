/*
 * Tells Dagger to hand out HomeModel wherever HomeContract.Model is requested.
 */
package com.example.goapplication.di.module;

import com.example.goapplication.mvp.contract.HomeContract;
import com.example.goapplication.mvp.model.HomeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class HomeModule {
    @Binds
    abstract HomeContract.Model bindHomeModel(HomeModel model);
}
