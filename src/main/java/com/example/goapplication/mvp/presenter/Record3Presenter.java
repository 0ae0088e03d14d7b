/*
 * One request sends a raw RequestBody to queryEntityModel, subscribes on the IO scheduler and
 * passes through the shared RxUtils transformer with the caller's dialog and fragment manager. It
 * then delivers the String result unchanged to queryEntityView. Failures go only to the injected
 * RxErrorHandler.
 */
package com.example.goapplication.mvp.presenter;

import android.app.Application;
import android.app.FragmentManager;

import com.example.goapplication.app.utils.RxUtils;
import com.example.goapplication.mvp.contract.Record3Contract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.loading.dialog.IOSLoadingDialog;

import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.RequestBody;

/**
 * Queries the live-game entity; the answer is plain text.
 */
@ActivityScope
public class Record3Presenter extends BasePresenter<Record3Contract.Model, Record3Contract.View> {
    /**
     * Field-injected after construction and nulled by onDestroy.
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
    public Record3Presenter(Record3Contract.Model model, Record3Contract.View rootView) {
        super(model, rootView);
    }

    /**
     * The subscriber is typed to String, so the model's stream must emit strings, and any parsing
     * of the text is left to the view. A failure produces no view callback.
     */
    public void queryEntityPresenter(RequestBody body, IOSLoadingDialog mLoadingDialog, FragmentManager supportFragmentManager) {
        mModel.queryEntityModel(body)
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.applySchedulers(mRootView, mLoadingDialog, supportFragmentManager))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String bean) {
                        mRootView.queryEntityView(bean);
                    }
                });
    }

    /**
     * Base teardown first, then the helper references are cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
