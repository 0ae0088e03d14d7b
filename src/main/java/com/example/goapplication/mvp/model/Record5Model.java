/*
 * Network access for Record5Contract. Each request method fetches CommonService from the
 * repository manager and forwards its argument unchanged: two request-body posts returned as
 * Observables of a String and of a LiveQipu, and a map upload returning a DefultResultBean stream.
 * onDestroy runs the base cleanup and then clears the injected Gson and Application.
 */
package com.example.goapplication.mvp.model;

import android.app.Application;

import com.example.goapplication.mvp.contract.Record5Contract;
import com.example.goapplication.mvp.model.api.service.CommonService;
import com.example.goapplication.mvp.model.entity.DefultResultBean;
import com.example.goapplication.mvp.model.entity.LiveQipu;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class Record5Model extends BaseModel implements Record5Contract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public Record5Model(IRepositoryManager repositoryManager) {

        // Only the repository manager comes through the constructor; the two fields are still null
        // here.
        super(repositoryManager);
    }
    @Override
    public Observable<String> queryEntityModel(RequestBody body) {
        // The response is typed as a String, not parsed into an entity; nothing is sent until the
        // Observable is subscribed.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).queryEntity(body);
    }

    @Override
    public Observable<LiveQipu> postMessageInModel(RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).postMessageIn(body);
    }

    @Override
    public Observable<DefultResultBean> uploadChessManualModel(Map<String, Object> map) {
        // The map's values are typed as Object, unlike the String-valued map in RealCardModel; it
        // is forwarded as given.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).uploadChessManual(map);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy(), so later reads of mGson or mApplication return null.
        this.mGson = null;
        this.mApplication = null;
    }
}
