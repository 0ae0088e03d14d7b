/*
 * Fetches a user's VIP state through CommonService.getUerVipState and returns the service
 * Observable unchanged. Gson and Application are field-injected and released in onDestroy.
 */
package com.example.goapplication.mvp.model;

import android.app.Application;

import com.example.goapplication.mvp.contract.TakePhotosContract;
import com.example.goapplication.mvp.model.api.service.CommonService;
import com.example.goapplication.mvp.model.entity.VipStateBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Unlike the other models here, this one is bound to the fragment scope rather than the activity
 * scope.
 */
@FragmentScope
public class TakePhotosModel extends BaseModel implements TakePhotosContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public TakePhotosModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<VipStateBean> getVipStateModel(String userId) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getUerVipState(userId);
    }
}
