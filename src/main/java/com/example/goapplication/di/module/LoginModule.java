/*
 * Dagger module binding LoginModel as the object supplied wherever LoginContract.Model is
 * injected.
 */
package com.example.goapplication.di.module;

import com.example.goapplication.mvp.contract.LoginContract;
import com.example.goapplication.mvp.model.LoginModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LoginModule {
    @Binds
    abstract LoginContract.Model bindLoginModel(LoginModel model);
}
