/*
 * Model layer for the class-modification screen. It takes the CommonService Retrofit interface
 * from the inherited repository manager and returns that service's Observable unchanged, so the
 * caller subscribes and picks the threads. The constructor receives the repository manager, and
 * Gson and Application are field-injected afterwards by ModifyClassModel_Factory.
 */
package com.example.goapplication.mvp.model;

import android.app.Application;

import com.example.goapplication.mvp.contract.ModifyClassContract;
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
public class ModifyClassModel extends BaseModel implements ModifyClassContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ModifyClassModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the references after the base cleanup so this activity-scoped object no longer
        // holds the Application or Gson; later reads of these fields see null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<DefultResultBean> modifyClassInformationModel(Map<String, String> map) {
        // The map is sent as the request parameters without checks, and obtainRetrofitService is
        // called again on every request.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).modifyClassInformation(map);
    }
}
