/*
 * Dagger module binding MyChessModel as the object supplied wherever MyChessContract.Model is
 * injected.
 */
package com.example.goapplication.di.module;

import com.example.goapplication.mvp.contract.MyChessContract;
import com.example.goapplication.mvp.model.MyChessModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MyChessModule {
    @Binds
    abstract MyChessContract.Model bindMyChessModel(MyChessModel model);
}
