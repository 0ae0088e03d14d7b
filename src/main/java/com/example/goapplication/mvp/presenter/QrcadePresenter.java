/*
 * Dagger constructs the presenter with the contract's model and view and fills four helper fields
 * afterwards. onDestroy lets the base class tear down first and then clears those fields.
 */
package com.example.goapplication.mvp.presenter;

import android.app.Application;

import com.example.goapplication.mvp.contract.QrcadeContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * No request methods: the screen makes no requests. It only holds the injected helpers and clears
 * them on destroy.
 */
@ActivityScope
public class QrcadePresenter extends BasePresenter<QrcadeContract.Model, QrcadeContract.View> {
    /**
     * Null until Dagger injects it after construction, and null again after onDestroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Hands the model and view to the base class, which keeps them.
     */
    @Inject
    public QrcadePresenter(QrcadeContract.Model model, QrcadeContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
