/*
 * Fetches a VipStateBean for a user id and forwards it to the view. The model's observable is
 * subscribed on the IO scheduler and composed with RxUtils.applySchedulers using the view, loading
 * dialog and fragment manager. Errors go to the injected RxErrorHandler. The fragment scope ties
 * one instance to the fragment's component rather than an activity's.
 */
package com.example.goapplication.mvp.presenter;

import android.app.Application;
import android.app.FragmentManager;

import com.example.goapplication.app.utils.RxUtils;
import com.example.goapplication.mvp.contract.TakePhotosContract;
import com.example.goapplication.mvp.model.entity.VipStateBean;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.loading.dialog.IOSLoadingDialog;

import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Asks for the VIP state before a photo count; the fragment keeps the chosen source itself, so
 * selectType is not sent.
 */
@FragmentScope
public class TakePhotosPresenter extends BasePresenter<TakePhotosContract.Model, TakePhotosContract.View> {
    /**
     * Dagger injects this field after construction. The request hands it to its
     * ErrorHandleSubscriber.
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
    public TakePhotosPresenter(TakePhotosContract.Model model, TakePhotosContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The dialog and fragment manager are used only by RxUtils.applySchedulers. The result goes
     * straight to getVipStateView.
     */
    public void requestGetVipStatePresenter(String userId, int selectType, IOSLoadingDialog mLoadingDialog, FragmentManager supportFragmentManager) {
        mModel.getVipStateModel(userId)
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.applySchedulers(mRootView, mLoadingDialog, supportFragmentManager))
                .subscribe(new ErrorHandleSubscriber<VipStateBean>(mErrorHandler) {
                    @Override
                    public void onNext(VipStateBean bean) {
                        mRootView.getVipStateView(bean);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected references are dropped after the base class has torn down.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
