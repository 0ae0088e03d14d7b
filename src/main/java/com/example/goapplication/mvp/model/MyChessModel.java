/*
 * Model layer for the user's saved game records. It gets the CommonService Retrofit interface
 * through the inherited repository manager and returns one Observable for listing records and
 * another for deleting one. Nothing is cached or transformed here. Gson and Application are
 * field-injected after construction and are dropped in onDestroy.
 */
package com.example.goapplication.mvp.model;

import android.app.Application;

import com.example.goapplication.mvp.contract.MyChessContract;
import com.example.goapplication.mvp.model.api.service.CommonService;
import com.example.goapplication.mvp.model.entity.DefultChessBean;
import com.example.goapplication.mvp.model.entity.DefultResultBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class MyChessModel extends BaseModel implements MyChessContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MyChessModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases references once the base class has cleaned up; any later use of mGson or
        // mApplication sees null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<DefultChessBean> myChessListModel(Map<String, Object> map) {
        // The map is typed Object so values such as page numbers can be sent without turning them
        // into strings first; it is forwarded untouched.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).myChessList(map);
    }

    @Override
    public Observable<DefultResultBean> deleteChessManualModel(String id) {
        // The id is passed to the service as given, and no local list is updated, so the caller
        // must refresh the list after a delete succeeds.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).deleteChessManual(id);
    }
}
