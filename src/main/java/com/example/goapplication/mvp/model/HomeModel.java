/*
 * Serves one request for a fragment-scoped screen: myChessListModel passes its parameter map to
 * the CommonService Retrofit interface obtained from the repository manager and returns the
 * DefultChessBean Observable unchanged. Gson and Application arrive by field injection after
 * construction and are cleared in onDestroy.
 */
package com.example.goapplication.mvp.model;

import android.app.Application;

import com.example.goapplication.mvp.contract.HomeContract;
import com.example.goapplication.mvp.model.api.service.CommonService;
import com.example.goapplication.mvp.model.entity.DefultChessBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * ================================================
 * Model 层,用于请求数据
 * <p>
 * <p>
 * ================================================
 */
@FragmentScope
public class HomeModel extends BaseModel implements HomeContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public HomeModel(IRepositoryManager repositoryManager) {//构造方法必须带一个参数
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, both injected fields stay null on this instance.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<DefultChessBean> myChessListModel(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).myChessList(params);
    }
}
