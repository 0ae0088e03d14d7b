/*
 * Dagger module binding PayModel as the object supplied wherever PayContract.Model is injected.
 */
package com.example.goapplication.di.module;

import com.example.goapplication.mvp.contract.PayContract;
import com.example.goapplication.mvp.model.PayModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PayModule {
    @Binds
    abstract PayContract.Model bindPayModel(PayModel model);
}
