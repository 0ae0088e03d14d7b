/*
 * Model with no requests of its own: BaseModel gets the repository manager through the
 * constructor, Gson and Application are field-injected, and onDestroy releases both.
 */
package com.example.goapplication.mvp.model;

import android.app.Application;

import com.example.goapplication.mvp.contract.MatchSecondContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class MatchSecondModel extends BaseModel implements MatchSecondContract.Model {
    /**
     * Set after construction, so null inside the constructor and again after onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MatchSecondModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
