/*
 * Model for Record2Contract with no request methods of its own; it only holds the injected Gson
 * and Application, and clears them in onDestroy after the base cleanup.
 */
package com.example.goapplication.mvp.model;

import android.app.Application;

import com.example.goapplication.mvp.contract.Record2Contract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class Record2Model extends BaseModel implements Record2Contract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public Record2Model(IRepositoryManager repositoryManager) {

        // Only the repository manager arrives here; the two fields are set afterwards by
        // Record2Model_MembersInjector.
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
