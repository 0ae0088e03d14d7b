/*
 * Serves as the data layer for the register-information screen. Each contract method gets
 * CommonService from the repository manager and returns that service's Observable unchanged, with
 * no threading, mapping or error handling added here. Gson and Application arrive by field
 * injection after the constructor runs, and onDestroy clears them.
 */
package com.example.goapplication.mvp.model;

import android.app.Application;

import com.example.goapplication.mvp.contract.RegiserInformationContract;
import com.example.goapplication.mvp.model.api.service.CommonService;
import com.example.goapplication.mvp.model.entity.DefultResultBean;
import com.example.goapplication.mvp.model.entity.ModifyInformationBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@ActivityScope
public class RegiserInformationModel extends BaseModel implements RegiserInformationContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public RegiserInformationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The base cleanup runs first, then both injected fields are cleared, so any code touching
     * them after destruction sees null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<DefultResultBean> registerModel(Map<String, RequestBody> map, MultipartBody.Part body) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).register1(map,body);
    }

    @Override
    public Observable<ModifyInformationBean> modifyPersonalInformationModel(Map<String, RequestBody> map, MultipartBody.Part body) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).modifyPersonalInformation(map,body);
    }
}
