/*
 * Dagger module binding RecordModel as the object supplied wherever RecordContract.Model is
 * injected.
 */
package com.example.goapplication.di.module;

import com.example.goapplication.mvp.contract.RecordContract;
import com.example.goapplication.mvp.model.RecordModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RecordModule {
    @Binds
    abstract RecordContract.Model bindRecordModel(RecordModel model);
}
