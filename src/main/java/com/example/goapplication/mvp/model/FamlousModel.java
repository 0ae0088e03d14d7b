/*
 * Holds only the injected Gson and Application and the repository manager passed to its
 * constructor; it issues no requests of its own and just clears both fields after the base
 * teardown in onDestroy.
 */
package com.example.goapplication.mvp.model;

import android.app.Application;

import com.example.goapplication.mvp.contract.FamlousContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class FamlousModel extends BaseModel implements FamlousContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public FamlousModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
