/*
 * Model exposing two CommonService calls that take a string map and yield a LoginInBean stream.
 * Both fetch the CommonService Retrofit interface from the repository manager inherited via
 * BaseModel and return its Observable unchanged. Gson and Application are field-injected and
 * cleared in onDestroy.
 */
package com.example.goapplication.mvp.model;

import android.app.Application;

import com.example.goapplication.mvp.contract.LoginContract;
import com.example.goapplication.mvp.model.api.service.CommonService;
import com.example.goapplication.mvp.model.entity.LoginInBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class LoginModel extends BaseModel implements LoginContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<LoginInBean> getLoginInModel(Map<String, String> map) {
        // The map goes to CommonService untouched, with no thread switching or error handling
        // added here; how its keys become request fields is set by CommonService.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).postLoginIn(map);
    }

    @Override
    public Observable<LoginInBean> otherLoginModel(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).otherLogin(map);
    }
}
