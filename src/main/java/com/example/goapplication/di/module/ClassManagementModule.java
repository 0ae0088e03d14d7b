/*
 * Makes ClassManagementModel the implementation Dagger supplies for ClassManagementContract.Model;
 * Dagger must be able to build ClassManagementModel itself.
 */
package com.example.goapplication.di.module;

import com.example.goapplication.mvp.contract.ClassManagementContract;
import com.example.goapplication.mvp.model.ClassManagementModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ClassManagementModule {
    @Binds
    abstract ClassManagementContract.Model bindClassManagementModel(ClassManagementModel model);
}
