/*
 * Posts a caller-built okhttp3 RequestBody through the postPzsz method of the CommonService
 * Retrofit interface and returns the PzszBean Observable unchanged. Gson and Application are
 * injected into fields after construction and released in onDestroy.
 */
package com.example.goapplication.mvp.model;

import android.app.Application;

import com.example.goapplication.mvp.contract.IdentifyPhotosContract;
import com.example.goapplication.mvp.model.api.service.CommonService;
import com.example.goapplication.mvp.model.entity.PzszBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class IdentifyPhotosModel extends BaseModel implements IdentifyPhotosContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public IdentifyPhotosModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<PzszBean> pzszModel(RequestBody body) {
        // The first argument is always the fixed string "close", whatever the body holds; only the
        // body varies between calls.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).postPzsz("close",body);
    }
}
