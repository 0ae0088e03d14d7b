/*
 * Dagger module binding ManualModel as the object supplied wherever ManualContract.Model is
 * injected.
 */
package com.example.goapplication.di.module;

import com.example.goapplication.mvp.contract.ManualContract;
import com.example.goapplication.mvp.model.ManualModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ManualModule {
    @Binds
    abstract ManualContract.Model bindManualModel(ManualModel model);
}
