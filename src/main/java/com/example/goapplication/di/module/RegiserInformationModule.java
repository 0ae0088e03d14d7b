/*
 * Dagger module that binds RegiserInformationModel, so each request for
 * RegiserInformationContract.Model is served by a RegiserInformationModel instance.
 */
package com.example.goapplication.di.module;

import com.example.goapplication.mvp.contract.RegiserInformationContract;
import com.example.goapplication.mvp.model.RegiserInformationModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RegiserInformationModule {
    @Binds
    abstract RegiserInformationContract.Model bindRegiserInformationModel(RegiserInformationModel model);
}
