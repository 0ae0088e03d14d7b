/*
 * Makes Dagger supply FamlousModel wherever FamlousContract.Model is requested, without a factory
 * method.
 */
package com.example.goapplication.di.module;

import com.example.goapplication.mvp.contract.FamlousContract;
import com.example.goapplication.mvp.model.FamlousModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class FamlousModule {
    @Binds
    abstract FamlousContract.Model bindFamlousModel(FamlousModel model);
}
