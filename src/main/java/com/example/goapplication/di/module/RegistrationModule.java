/*
 * Dagger module that binds RegistrationModel, so each request for RegistrationContract.Model is
 * served by a RegistrationModel.
 */
package com.example.goapplication.di.module;

import com.example.goapplication.mvp.contract.RegistrationContract;
import com.example.goapplication.mvp.model.RegistrationModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RegistrationModule {
    @Binds
    abstract RegistrationContract.Model bindRegistrationModel(RegistrationModel model);
}
