/*
 * Model layer for phone verification. It requests a verification code, and it binds a phone number
 * to a login made through another sign-in method, which returns login data. Both methods get the
 * CommonService Retrofit interface from the repository manager and return its Observable without
 * changes. Gson and Application are field-injected and cleared in onDestroy.
 */
package com.example.goapplication.mvp.model;

import android.app.Application;

import com.example.goapplication.mvp.contract.PhoneContract;
import com.example.goapplication.mvp.model.api.service.CommonService;
import com.example.goapplication.mvp.model.entity.DefultResultBean;
import com.example.goapplication.mvp.model.entity.LoginInBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class PhoneModel extends BaseModel implements PhoneContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PhoneModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base cleanup and leaves both fields null for any later call.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<DefultResultBean> getVerificationCodeModel(Map<String, String> map) {

        // The map goes to the service untouched; the code keeps no rate limiting or resend timer.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getVerificationCode(map);
    }

    @Override
    public Observable<LoginInBean> otherLoginBindPhoneModel(Map<String, String> map) {
        // Returns LoginInBean rather than a plain result, so the caller receives the login data
        // from the binding response.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).otherLoginBindPhone(map);    }
}
