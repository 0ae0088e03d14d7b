/*
 * Dagger module that binds StudentsChessModel, so each request for StudentsChessContract.Model is
 * served by a StudentsChessModel.
 */
package com.example.goapplication.di.module;

import com.example.goapplication.mvp.contract.StudentsChessContract;
import com.example.goapplication.mvp.model.StudentsChessModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class StudentsChessModule {
    @Binds
    abstract StudentsChessContract.Model bindStudentsChessModel(StudentsChessModel model);
}
