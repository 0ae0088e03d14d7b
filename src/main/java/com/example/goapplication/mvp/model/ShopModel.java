/*
 * Serves the shop screen with two requests through CommonService. One loads the shopping-mall data
 * for a user id, and the other buys a membership from a string map. Each returns the service
 * Observable directly. Gson and Application are field-injected and cleared in onDestroy.
 */
package com.example.goapplication.mvp.model;

import android.app.Application;

import com.example.goapplication.mvp.contract.ShopContract;
import com.example.goapplication.mvp.model.api.service.CommonService;
import com.example.goapplication.mvp.model.entity.BuyMemberBean;
import com.example.goapplication.mvp.model.entity.ShoppingMallBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class ShopModel extends BaseModel implements ShopContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ShopModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ShoppingMallBean> shoppingMallModel(String userId) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).shoppingMall(userId);
    }

    @Override
    public Observable<BuyMemberBean> buyMemberModel(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).buyMember(map);
    }
}
