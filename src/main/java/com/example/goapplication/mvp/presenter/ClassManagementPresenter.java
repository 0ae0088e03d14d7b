/*
 * Drives the class-management screen: each of the four request methods calls one model method,
 * subscribes on the io scheduler, applies RxUtils.applySchedulers with the view, loading dialog
 * and fragment manager, and hands the result to the matching view callback. Failures go to an
 * ErrorHandleSubscriber built around the injected mErrorHandler and are then logged at debug
 * level. The four injected fields are filled after the constructor runs, and onDestroy sets them
 * back to null, so after destruction any new request would pass a null mErrorHandler to its
 * subscriber.
 */
package com.example.goapplication.mvp.presenter;

import android.app.Application;
import android.app.FragmentManager;
import android.util.Log;

import com.example.goapplication.app.utils.RxUtils;
import com.example.goapplication.mvp.contract.ClassManagementContract;
import com.example.goapplication.mvp.model.entity.DefultResultBean;
import com.example.goapplication.mvp.model.entity.StudentClassManualBean;
import com.example.goapplication.mvp.model.entity.TeacherClassBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.loading.dialog.IOSLoadingDialog;

import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ClassManagementPresenter extends BasePresenter<ClassManagementContract.Model, ClassManagementContract.View> {
    /**
     * Filled by field injection after construction, so it is still null while the constructor body
     * runs.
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
    public ClassManagementPresenter(ClassManagementContract.Model model, ClassManagementContract.View rootView) {
        super(model, rootView);
    }

    /**
     * UserID is passed to getTeacherClassListModel unchanged; this method returns at once and the
     * result arrives later through the subscriber.
     */
    public void requestGetTeacherClassListPresenter(String UserID, IOSLoadingDialog mLoadingDialog, FragmentManager supportFragmentManager) {
        // subscribeOn(Schedulers.io()) makes the model call's upstream work start on the io
        // scheduler, whatever the composed transformer does downstream.
        mModel.getTeacherClassListModel(UserID)
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.applySchedulers(mRootView,mLoadingDialog,supportFragmentManager))
                .subscribe(new ErrorHandleSubscriber<TeacherClassBean>(mErrorHandler) {
                    @Override
                    public void onNext(TeacherClassBean bean) {
                        // The bean is forwarded as received; no status or null check is made here
                        // before the view sees it.
                        mRootView.getTeacherClassListView(bean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError runs first so the injected handler gets the error; the log
                        // line then only records the message, which prints as null when the
                        // throwable has none.
                        super.onError(t);
                        Log.d(TAG, "onError: "+t.getMessage());
                    }

                });
    }

    /**
     * Same flow as the teacher request, but calls getStudentClassListModel and delivers a
     * StudentClassManualBean to getStudentClassListView.
     */
    public void requestGetStudentClassListPresenter(String UserID, IOSLoadingDialog mLoadingDialog, FragmentManager supportFragmentManager) {
        mModel.getStudentClassListModel(UserID)
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.applySchedulers(mRootView,mLoadingDialog,supportFragmentManager))
                .subscribe(new ErrorHandleSubscriber<StudentClassManualBean>(mErrorHandler) {
                    @Override
                    public void onNext(StudentClassManualBean bean) {
                        mRootView.getStudentClassListView(bean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Log.d(TAG, "onError: "+t.getMessage());
                    }

                });
    }

    /**
     * userId goes to the model unchanged.
     */
    public void requestExitClassPresenter(String userId, IOSLoadingDialog mLoadingDialog, FragmentManager supportFragmentManager) {
        mModel.exitClassModel(userId)
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.applySchedulers(mRootView,mLoadingDialog,supportFragmentManager))
                .subscribe(new ErrorHandleSubscriber<DefultResultBean>(mErrorHandler) {
                    @Override
                    public void onNext(DefultResultBean bean) {
                        // The exit result is passed to exitClassView as a DefultResultBean without
                        // inspecting it here.
                        mRootView.exitClassView(bean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Log.d(TAG, "onError: "+t.getMessage());
                    }

                });
    }

    /**
     * The map goes to studentBindClassModel as built by the caller; the keys and values it must
     * contain are set outside this method.
     */
    public void requestStudentBindClassPresenter(Map<String, String> map, IOSLoadingDialog mLoadingDialog, FragmentManager supportFragmentManager) {
        mModel.studentBindClassModel(map)
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.applySchedulers(mRootView,mLoadingDialog,supportFragmentManager))
                .subscribe(new ErrorHandleSubscriber<StudentClassManualBean>(mErrorHandler) {
                    @Override
                    public void onNext(StudentClassManualBean bean) {
                        // Binding returns the same StudentClassManualBean type as the student list
                        // request, delivered to studentBindClassView instead.
                        mRootView.studentBindClassView(bean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Log.d(TAG, "onError: "+t.getMessage());
                    }

                });
    }

    @Override
    public void onDestroy() {
        // Base teardown runs before the injected fields are cleared, so nothing in it can find
        // them already null.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
