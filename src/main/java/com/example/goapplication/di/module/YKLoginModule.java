/*
 * Dagger module binding YKLoginModel as the object supplied wherever YKLoginContract.Model is
 * injected.
 */
package com.example.goapplication.di.module;

import com.example.goapplication.mvp.contract.YKLoginContract;
import com.example.goapplication.mvp.model.YKLoginModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class YKLoginModule {
    @Binds
    abstract YKLoginContract.Model bindYKLoginModel(YKLoginModel model);
}
