/*
 * Dagger module binding RetrieveModel as the object supplied wherever RetrieveContract.Model is
 * injected by Dagger.
 */
package com.example.goapplication.di.module;

import com.example.goapplication.mvp.contract.RetrieveContract;
import com.example.goapplication.mvp.model.RetrieveModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RetrieveModule {
    @Binds
    abstract RetrieveContract.Model bindRetrieveModel(RetrieveModel model);
}
