/*
 * Backs the password-retrieval screen with two calls. Both take a string map and return
 * DefultResultBean: one asks for a verification code, the other submits the password change. The
 * model enforces no order between them; each call just forwards its map to CommonService.
 */
package com.example.goapplication.mvp.model;

import android.app.Application;

import com.example.goapplication.mvp.contract.RetrieveContract;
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
public class RetrieveModel extends BaseModel implements RetrieveContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public RetrieveModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<DefultResultBean> getVerificationCodeModel(Map<String, String> map) {

        return mRepositoryManager.obtainRetrofitService(CommonService.class).getVerificationCode(map);
    }

    @Override
    public Observable<DefultResultBean> changePasswordModel(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).changePassword(map);
    }
}
