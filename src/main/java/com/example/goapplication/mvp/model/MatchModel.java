/*
 * Model with no requests of its own: the constructor passes the repository manager to BaseModel,
 * Gson and Application come in by field injection, and onDestroy nulls both.
 */
package com.example.goapplication.mvp.model;

import android.app.Application;

import com.example.goapplication.mvp.contract.MatchContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class MatchModel extends BaseModel implements MatchContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MatchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * Later reads of either field return null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
