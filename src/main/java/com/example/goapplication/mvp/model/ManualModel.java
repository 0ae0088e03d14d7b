/*
 * Model exposing three CommonService calls: one posts a RequestBody, one fetches by an id string,
 * and one posts a string map. Each fetches the Retrofit interface from the repository manager
 * inherited from BaseModel and returns its Observable without added threading or error handling.
 * Gson and Application are field-injected and set to null in onDestroy.
 */
package com.example.goapplication.mvp.model;

import android.app.Application;

import com.example.goapplication.mvp.contract.ManualContract;
import com.example.goapplication.mvp.model.api.service.CommonService;
import com.example.goapplication.mvp.model.entity.ChessContentBean;
import com.example.goapplication.mvp.model.entity.DefultResultBean;
import com.example.goapplication.mvp.model.entity.PzszBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class ManualModel extends BaseModel implements ManualContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ManualModel(IRepositoryManager repositoryManager) {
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
        // The fixed string "close" is sent as the first argument with every body; what
        // CommonService does with it is defined there.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).postPzsz("close",body);
    }

    @Override
    public Observable<ChessContentBean> getChessInformationModel(String chessId) {
        // chessId is passed straight through; no null or empty check happens here.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getChessInformation(chessId);
    }

    /**
     * No validation of the map happens here; an empty map is forwarded as is.
     */
    @Override
    public Observable<DefultResultBean> saveChessResultModel(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).saveChessResult(map);
    }
}
