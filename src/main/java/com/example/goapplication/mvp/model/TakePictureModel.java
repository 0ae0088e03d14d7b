/*
 * Holds an injected Gson and Application beside the repository manager that BaseModel receives
 * through the constructor. It adds no data methods of its own.
 */
package com.example.goapplication.mvp.model;

import android.app.Application;

import com.example.goapplication.mvp.contract.TakePictureContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class TakePictureModel extends BaseModel implements TakePictureContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public TakePictureModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Clearing both fields after BaseModel's own teardown drops the references, so a destroyed
     * model keeps neither reachable; any later access sees null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
