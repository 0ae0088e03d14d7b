/*
 * Network access for Record3Contract. Each request method fetches CommonService from the
 * repository manager and forwards its argument unchanged: an SGF string upload returned as a
 * Retrofit Call, and two request-body posts returned as Observables of a String and of a LiveQipu.
 * onDestroy runs the base cleanup and then nulls the injected fields.
 */
package com.example.goapplication.mvp.model;

import android.app.Application;

import com.example.goapplication.mvp.contract.Record3Contract;
import com.example.goapplication.mvp.model.api.service.CommonService;
import com.example.goapplication.mvp.model.entity.LiveQipu;
import com.example.goapplication.mvp.model.entity.RecordBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

import retrofit2.Call;

@ActivityScope
public class Record3Model extends BaseModel implements Record3Contract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public Record3Model(IRepositoryManager repositoryManager) {

        super(repositoryManager);
    }


    @Override
    public Call<RecordBean> chessUploadingModel(String sgf) {
        // A Retrofit Call sends nothing until execute or enqueue is called, and each Call can run
        // only once, so a retry needs a clone or a new call to this method.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).chessUploading(sgf);
    }

    @Override
    public Observable<String> queryEntityModel(RequestBody body) {
        // Takes the same kind of request body as postMessageInModel, but the response is typed as
        // a String rather than an entity; the request runs on subscription.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).queryEntity(body);
    }

    @Override
    public Observable<LiveQipu> postMessageInModel(RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).postMessageIn(body);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base cleanup, so mGson and mApplication are null for any later use.
        this.mGson = null;
        this.mApplication = null;
    }
}
