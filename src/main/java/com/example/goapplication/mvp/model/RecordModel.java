/*
 * Network access for RecordContract, with the same three requests as Record3Model. Each method
 * fetches CommonService from the repository manager and forwards its argument unchanged: an SGF
 * upload returned as a Retrofit Call, and request-body posts returned as Observables of a String
 * and of a LiveQipu. onDestroy runs the base cleanup and then clears the injected fields.
 */
package com.example.goapplication.mvp.model;

import android.app.Application;

import com.example.goapplication.mvp.contract.RecordContract;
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
public class RecordModel extends BaseModel implements RecordContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public RecordModel(IRepositoryManager repositoryManager) {

        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        // Cleared after the base cleanup, so mGson and mApplication are null for any later use.
        this.mApplication = null;
    }

    @Override
    public Call<RecordBean> chessUploadingModel(String sgf) {
        // The returned Call sends nothing until execute or enqueue is called, and it can run only
        // once; a second attempt needs a clone or a new call here.
        return  mRepositoryManager.obtainRetrofitService(CommonService.class).chessUploading(sgf);
    }

    @Override
    public Observable<String> queryEntityModel(RequestBody body) {
        // The response is typed as a String rather than an entity, and the request runs only when
        // the Observable is subscribed.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).queryEntity(body);
    }

    @Override
    public Observable<LiveQipu> postMessageInModel(RequestBody body){
        // Takes the same request body type as queryEntityModel but yields a LiveQipu; nothing is
        // sent until subscription.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).postMessageIn(body);
    }
}
