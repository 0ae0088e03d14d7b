/*
 * Dagger module binding PhoneModel as the object supplied wherever PhoneContract.Model is
 * injected.
 */
package com.example.goapplication.di.module;

import com.example.goapplication.mvp.contract.PhoneContract;
import com.example.goapplication.mvp.model.PhoneModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PhoneModule {
    @Binds
    abstract PhoneContract.Model bindPhoneModel(PhoneModel model);
}
