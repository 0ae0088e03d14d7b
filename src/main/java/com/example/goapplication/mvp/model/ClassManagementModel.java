/*
 * Serves four class-related requests by obtaining the CommonService Retrofit interface from the
 * repository manager and returning its Observable as is, leaving subscription and threading to the
 * caller. Class lists are fetched by an id string, leaving a class uses a user id, and binding a
 * student sends a string map. The injected Gson and Application are set after construction and
 * cleared in onDestroy.
 */
package com.example.goapplication.mvp.model;

import android.app.Application;

import com.example.goapplication.mvp.contract.ClassManagementContract;
import com.example.goapplication.mvp.model.api.service.CommonService;
import com.example.goapplication.mvp.model.entity.DefultResultBean;
import com.example.goapplication.mvp.model.entity.StudentClassManualBean;
import com.example.goapplication.mvp.model.entity.TeacherClassBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class ClassManagementModel extends BaseModel implements ClassManagementContract.Model {
    /**
     * Package-private so the injector in this package can assign it directly after construction.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ClassManagementModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown; any use of either field after onDestroy would hit null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<TeacherClassBean> getTeacherClassListModel(String id) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getTeacherClassList(id);
    }

    @Override
    public Observable<StudentClassManualBean> getStudentClassListModel(String id) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getStudentClassList(id);
    }

    @Override
    public Observable<DefultResultBean> exitClassModel(String userId) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).exitClass(userId);
    }

    @Override
    public Observable<StudentClassManualBean> studentBindClassModel(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).studentBindClass(params);
    }
}
