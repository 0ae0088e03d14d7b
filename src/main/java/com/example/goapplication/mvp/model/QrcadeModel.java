/*
 * Activity-scoped model for the QR code screen. It makes no requests of its own, only holds the
 * repository manager, Gson and Application, and clears the two injected fields in onDestroy.
 */
package com.example.goapplication.mvp.model;

import android.app.Application;

import com.example.goapplication.mvp.contract.QrcadeContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class QrcadeModel extends BaseModel implements QrcadeContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public QrcadeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing runs after base cleanup, and no method here reads these fields.
        this.mGson = null;
        this.mApplication = null;
    }
}
