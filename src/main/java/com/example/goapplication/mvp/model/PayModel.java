/*
 * Model layer for payments. It takes the CommonService Retrofit interface from the repository
 * manager and returns an Observable that starts a payment and another that saves an amount.
 * Requests are passed through with no local state or retry. Gson and Application are
 * field-injected after construction and cleared in onDestroy.
 */
package com.example.goapplication.mvp.model;

import android.app.Application;

import com.example.goapplication.mvp.contract.PayContract;
import com.example.goapplication.mvp.model.api.service.CommonService;
import com.example.goapplication.mvp.model.entity.DefultResultBean;
import com.example.goapplication.mvp.model.entity.PayBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class PayModel extends BaseModel implements PayContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PayModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops both references after base cleanup; nothing in this class reads them afterwards.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<PayBean> payModel(Map<String, Object> map) {
        // The map is typed Object, unlike saveSumModel's String map, so non-string values reach
        // the service unchanged.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).pay(map);
    }

    @Override
    public Observable<DefultResultBean> saveSumModel(Map<String, String> map) {
        // Each request calls obtainRetrofitService again; the returned Observable runs only when
        // subscribed.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).saveSum(map);
    }
}
