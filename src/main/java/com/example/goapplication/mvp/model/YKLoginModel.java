package com.example.goapplication.mvp.model;

import android.app.Application;

import com.example.goapplication.mvp.contract.YKLoginContract;
import com.example.goapplication.mvp.model.api.service.CommonService;
import com.example.goapplication.mvp.model.entity.LoginInBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Scoped to the activity. mGson and mApplication are injected after construction, so both are null
 * inside the constructor.
 */
@ActivityScope
public class YKLoginModel extends BaseModel implements YKLoginContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public YKLoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The fields are null after teardown. bindYKModel reads neither field.
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * accountJson is passed to bindYK as is, with no check for null or empty. The service is looked up
     * through the repository manager on every call.
     */
    @Override
    public Observable<LoginInBean> bindYKModel(String accountJson) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).bindYK(accountJson);
    }
}
