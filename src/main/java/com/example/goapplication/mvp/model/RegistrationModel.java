/*
 * Provides the registration screen's single network call. The verification-code request map goes
 * to CommonService.getVerificationCode, and the resulting Observable is returned unchanged. Gson
 * and Application are injected into fields and released in onDestroy.
 */
package com.example.goapplication.mvp.model;

import android.app.Application;

import com.example.goapplication.mvp.contract.RegistrationContract;
import com.example.goapplication.mvp.model.api.service.CommonService;
import com.example.goapplication.mvp.model.entity.DefultResultBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class RegistrationModel extends BaseModel implements RegistrationContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public RegistrationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<DefultResultBean> getVerificationCodeModel(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getVerificationCode(map);
    }
}
