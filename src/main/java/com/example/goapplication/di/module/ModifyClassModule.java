/*
 * Dagger module that binds ModifyClassModel, so each request for ModifyClassContract.Model is
 * served by a ModifyClassModel.
 */
package com.example.goapplication.di.module;

import com.example.goapplication.mvp.contract.ModifyClassContract;
import com.example.goapplication.mvp.model.ModifyClassModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ModifyClassModule {
    @Binds
    abstract ModifyClassContract.Model bindModifyClassModel(ModifyClassModel model);
}
