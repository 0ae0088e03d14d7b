/*
 * payModel takes a map with mixed value types and returns a PayBean to payView. saveSumModel takes
 * a string map and returns a DefultResultBean to saveSumView. Both chains subscribe on the IO
 * scheduler, pass through the shared RxUtils transformer with the caller's dialog and fragment
 * manager, and report failures only to the injected RxErrorHandler. The presenter keeps no state
 * between the two calls, so any order between them must be kept by the view.
 */
package com.example.goapplication.mvp.presenter;

import android.app.Application;
import android.app.FragmentManager;

import com.example.goapplication.app.utils.RxUtils;
import com.example.goapplication.mvp.contract.PayContract;
import com.example.goapplication.mvp.model.entity.DefultResultBean;
import com.example.goapplication.mvp.model.entity.PayBean;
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
 * Creates a payment order and reports a paid sum.
 */
@ActivityScope
public class PayPresenter extends BasePresenter<PayContract.Model, PayContract.View> {
    /**
     * Supplied by field injection after the constructor and cleared in onDestroy.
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
    public PayPresenter(PayContract.Model model, PayContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The PayBean is passed on exactly as received, and everything done with it happens in the
     * view.
     */
    public void requestPayPresenter(Map<String, Object> map, IOSLoadingDialog mLoadingDialog, FragmentManager supportFragmentManager) {
        mModel.payModel(map)
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.applySchedulers(mRootView, mLoadingDialog, supportFragmentManager))
                .subscribe(new ErrorHandleSubscriber<PayBean>(mErrorHandler) {
                    @Override
                    public void onNext(PayBean bean) {
                        mRootView.payView(bean);
                    }
                });
    }

    /**
     * Failures reach mErrorHandler only, so saveSumView runs solely for a successful answer.
     */
    public void requestSaveSumPresenter(Map<String, String> map, IOSLoadingDialog mLoadingDialog, FragmentManager supportFragmentManager) {
        mModel.saveSumModel(map)
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.applySchedulers(mRootView, mLoadingDialog, supportFragmentManager))
                .subscribe(new ErrorHandleSubscriber<DefultResultBean>(mErrorHandler) {
                    @Override
                    public void onNext(DefultResultBean bean) {
                        mRootView.saveSumView(bean);
                    }
                });
    }

    /**
     * Base teardown first, then the injected helpers are released.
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
