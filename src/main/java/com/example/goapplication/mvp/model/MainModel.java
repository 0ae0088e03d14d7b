/*
 * Model exposing one CommonService call. appUpdateOrNotModel fetches the Retrofit interface from
 * the repository manager inherited from BaseModel and returns its AppCodeBean Observable as is.
 * Gson and Application are field-injected and released in onDestroy.
 */
package com.example.goapplication.mvp.model;

import android.app.Application;

import com.example.goapplication.mvp.contract.MainContract;
import com.example.goapplication.mvp.model.api.service.CommonService;
import com.example.goapplication.mvp.model.entity.AppCodeBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class MainModel extends BaseModel implements MainContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The map carries Object values, so non-string entries reach CommonService unchanged, with no
     * conversion or validation here.
     */
    @Override
    public Observable<AppCodeBean> appUpdateOrNotModel(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).appUpdateOrNot(map);
    }


}
