/*
 * Dagger module binding MainModel as the object supplied wherever MainContract.Model is injected.
 */
package com.example.goapplication.di.module;

import com.example.goapplication.mvp.contract.MainContract;
import com.example.goapplication.mvp.model.MainModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MainModule {
    @Binds
    abstract MainContract.Model bindMainModel(MainModel model);
}
