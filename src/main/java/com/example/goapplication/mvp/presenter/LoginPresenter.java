/*
 * Presenter for the login screen with two independent requests. requestLoginIn sends the account
 * map through getLoginInModel and returns the reply to loginIn. requestOtherLogin sends the
 * third-party map through otherLoginModel and returns it to otherLoginView. Both subscribe on an
 * io thread, pass through RxUtils.applySchedulers with the view, loading dialog and fragment
 * manager, and send errors to the injected RxErrorHandler. Neither checks the status; branching on
 * it happens in the view.
 */
package com.example.goapplication.mvp.presenter;

import android.app.Application;
import android.app.FragmentManager;
import android.content.Context;

import com.example.goapplication.app.utils.RxUtils;
import com.example.goapplication.mvp.contract.LoginContract;
import com.example.goapplication.mvp.model.entity.LoginInBean;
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

/**
 * Password login and third-party login; both answers are LoginInBean.
 */
@ActivityScope
public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public LoginPresenter(LoginContract.Model model, LoginContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Each call starts a new subscription, and nothing in this method stops a second call while
     * the first is still pending.
     */
    public void requestLoginIn(Context context, Map<String, String> map, IOSLoadingDialog mLoadingDialog, FragmentManager supportFragmentManager) {
        mModel.getLoginInModel(map)
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.applySchedulers(mRootView, mLoadingDialog, supportFragmentManager))
                .subscribe(new ErrorHandleSubscriber<LoginInBean>(mErrorHandler) {
                    @Override
                    public void onNext(LoginInBean bean) {
                        mRootView.loginIn(bean);
                    }
                });
    }

    /**
     * Kept separate from requestLoginIn so the two replies reach different view methods, even
     * though both are LoginInBean.
     */
    public void requestOtherLogin(Map<String, String> map, IOSLoadingDialog mLoadingDialog, FragmentManager supportFragmentManager) {
        mModel.otherLoginModel(map)
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.applySchedulers(mRootView, mLoadingDialog, supportFragmentManager))
                .subscribe(new ErrorHandleSubscriber<LoginInBean>(mErrorHandler) {
                    @Override
                    public void onNext(LoginInBean bean) {
                        // The reply goes to the view unchanged, so a status asking to bind a phone
                        // is handled there, not here.
                        mRootView.otherLoginView(bean);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released after the base cleanup; the presenter is not meant to start requests once
        // destroyed.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
