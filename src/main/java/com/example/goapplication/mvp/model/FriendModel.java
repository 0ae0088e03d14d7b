/*
 * Turns a string parameter map into an add-friend request by fetching the CommonService Retrofit
 * interface from the repository manager and handing back its DefultResultBean Observable without
 * subscribing or changing it. The injected Gson and Application are kept only until onDestroy,
 * which clears them after the base teardown.
 */
package com.example.goapplication.mvp.model;

import android.app.Application;

import com.example.goapplication.mvp.contract.FriendContract;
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
public class FriendModel extends BaseModel implements FriendContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public FriendModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<DefultResultBean> addFriend1Model(Map<String, String> params) {

        // Nothing is sent until a caller subscribes to the returned Observable.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).addFriend1(params);
    }
}
