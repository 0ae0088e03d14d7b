/*
 * Fetches one result for a user id and passes it to the view. The model's observable is subscribed
 * on the IO scheduler and wrapped by RxUtils.applySchedulers with the view, loading dialog and
 * fragment manager. The StudentChessBean from onNext goes straight to
 * getStudentChessManulListView, and failures go to the injected RxErrorHandler.
 */
package com.example.goapplication.mvp.presenter;

import android.app.Application;
import android.app.FragmentManager;

import com.example.goapplication.app.utils.RxUtils;
import com.example.goapplication.mvp.contract.StudentsChessContract;
import com.example.goapplication.mvp.model.entity.StudentChessBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.loading.dialog.IOSLoadingDialog;

import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Loads the chess records of a teacher's students.
 */
@ActivityScope
public class StudentsChessPresenter extends BasePresenter<StudentsChessContract.Model, StudentsChessContract.View> {
    /**
     * Dagger injects this field after the constructor runs, so it is available only from the
     * request method onward.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public StudentsChessPresenter(StudentsChessContract.Model model, StudentsChessContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The user id reaches the model unchanged. Only a successful result calls back into the view.
     */
    public void requestGetStudentChessManulListPresenter(String userId, IOSLoadingDialog mLoadingDialog, FragmentManager supportFragmentManager) {
        mModel.getStudentChessManulListModel(userId)
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.applySchedulers(mRootView, mLoadingDialog, supportFragmentManager))
                .subscribe(new ErrorHandleSubscriber<StudentChessBean>(mErrorHandler) {
                    @Override
                    public void onNext(StudentChessBean bean) {
                        mRootView.getStudentChessManulListView(bean);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The fields are cleared after super.onDestroy, so no request should run past this point.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
