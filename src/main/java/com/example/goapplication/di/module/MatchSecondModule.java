/*
 * Dagger module that binds MatchSecondModel, so each request for MatchSecondContract.Model is
 * served by a MatchSecondModel.
 */
package com.example.goapplication.di.module;

import com.example.goapplication.mvp.contract.MatchSecondContract;
import com.example.goapplication.mvp.model.MatchSecondModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MatchSecondModule {
    @Binds
    abstract MatchSecondContract.Model bindMatchSecondModel(MatchSecondModel model);
}
