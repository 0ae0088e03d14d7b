/*
 * Fragment-scoped model layer for a screen that needs the user's VIP status and their friend list.
 * Each method fetches the CommonService Retrofit interface from the repository manager and returns
 * the service's Observable unchanged, leaving subscription and threading to the presenter. Gson
 * and Application arrive by field injection after the constructor runs, and onDestroy clears them.
 */
package com.example.goapplication.mvp.model;

import android.app.Application;

import com.example.goapplication.mvp.contract.NotationContract;
import com.example.goapplication.mvp.model.api.service.CommonService;
import com.example.goapplication.mvp.model.entity.FriendBean;
import com.example.goapplication.mvp.model.entity.VipStateBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class NotationModel extends BaseModel implements NotationContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NotationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing happens after super.onDestroy, so the base cleanup still runs with both fields
        // set.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<VipStateBean> getVipStateModel(String  uid) {
        // The uid is forwarded as is; an empty or null uid reaches the service unchanged.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getUerVipState(uid);
    }

    @Override
    public Observable<FriendBean> getFriendListModel(Map<String, Object> map) {
        // The map's keys and values become the request parameters with no paging or filtering
        // added here.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getFriendList(map);
    }
}
