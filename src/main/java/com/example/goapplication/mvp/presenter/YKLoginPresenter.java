/*
 * Sends an account JSON string to the model and gives the LoginInBean result to the view through
 * bindYKView. The observable is subscribed on the IO scheduler and passed through
 * RxUtils.applySchedulers with the view, loading dialog and fragment manager. Failures go to the
 * injected RxErrorHandler.
 */
package com.example.goapplication.mvp.presenter;

import android.app.Application;
import android.app.FragmentManager;

import com.example.goapplication.app.utils.RxUtils;
import com.example.goapplication.mvp.contract.YKLoginContract;
import com.example.goapplication.mvp.model.entity.LoginInBean;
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
 * Logs in with a Yike account bound by phone number.
 */
@ActivityScope
public class YKLoginPresenter extends BasePresenter<YKLoginContract.Model, YKLoginContract.View> {
    /**
     * Dagger sets this field after the constructor returns, and the request's subscriber receives
     * it.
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
    public YKLoginPresenter(YKLoginContract.Model model, YKLoginContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The account is passed as one prepared JSON string rather than a map; building that string is
     * the caller's job.
     */
    public void requestBindYKPresenter(String accountJson, IOSLoadingDialog mLoadingDialog, FragmentManager supportFragmentManager) {
        mModel.bindYKModel(accountJson)
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.applySchedulers(mRootView, mLoadingDialog, supportFragmentManager))
                .subscribe(new ErrorHandleSubscriber<LoginInBean>(mErrorHandler) {
                    @Override
                    public void onNext(LoginInBean bean) {
                        mRootView.bindYKView(bean);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The references are cleared after the base teardown, so a login should not be started
        // afterwards.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
