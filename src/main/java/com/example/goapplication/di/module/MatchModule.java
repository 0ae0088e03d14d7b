/*
 * Dagger module binding MatchModel as the object supplied wherever MatchContract.Model is
 * injected.
 */
package com.example.goapplication.di.module;

import com.example.goapplication.mvp.contract.MatchContract;
import com.example.goapplication.mvp.model.MatchModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MatchModule {
    @Binds
    abstract MatchContract.Model bindMatchModel(MatchModel model);
}
