/*
 * Loads the student chess-manual list for a user through CommonService.getStudentChessManulList
 * and returns its Observable as a StudentChessBean stream. No other work happens in the model.
 * Gson and Application are field-injected and cleared on destroy.
 */
package com.example.goapplication.mvp.model;

import android.app.Application;

import com.example.goapplication.mvp.contract.StudentsChessContract;
import com.example.goapplication.mvp.model.api.service.CommonService;
import com.example.goapplication.mvp.model.entity.StudentChessBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class StudentsChessModel extends BaseModel implements StudentsChessContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public StudentsChessModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<StudentChessBean> getStudentChessManulListModel(String userId) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getStudentChessManulList(userId);
    }
}
