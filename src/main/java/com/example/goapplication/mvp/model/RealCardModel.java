/*
 * Model for RealCardContract whose one request method passes a string map to
 * CommonService.codeActivation and returns the resulting stream. Gson and Application are set
 * after construction by RealCardModel_MembersInjector, and onDestroy clears them once the base
 * cleanup has run.
 */
package com.example.goapplication.mvp.model;

import android.app.Application;

import com.example.goapplication.mvp.contract.RealCardContract;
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
public class RealCardModel extends BaseModel implements RealCardContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public RealCardModel(IRepositoryManager repositoryManager) {
        // Only the repository manager comes through the constructor; mGson and mApplication are
        // still null here.
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy(), so any use of mGson or mApplication once the model is
        // destroyed sees null.
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<DefultResultBean> codeActivationModel(Map<String, String> map) {
        // The service is fetched from the repository manager on every call; the map goes through
        // unchanged, and the request runs only when the returned Observable is subscribed.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).codeActivation(map);
    }
}
