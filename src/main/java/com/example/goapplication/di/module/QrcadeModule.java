/*
 * Dagger module binding QrcadeModel as the object supplied wherever QrcadeContract.Model is
 * injected.
 */
package com.example.goapplication.di.module;

import com.example.goapplication.mvp.contract.QrcadeContract;
import com.example.goapplication.mvp.model.QrcadeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class QrcadeModule {
    @Binds
    abstract QrcadeContract.Model bindQrcadeModel(QrcadeModel model);
}
