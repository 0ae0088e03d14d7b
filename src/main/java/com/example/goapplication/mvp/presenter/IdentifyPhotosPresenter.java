/*
 * Presenter for the photo-recognition screen. pzszPresenter sends an already built okhttp
 * RequestBody through the model's pzszModel on an io thread. It applies RxUtils.applySchedulers
 * with the view, loading dialog and fragment manager, and passes the PzszBean reply to the view's
 * paszView. Errors are routed to the injected RxErrorHandler, not to the view, and onDestroy drops
 * the injected helpers.
 */
package com.example.goapplication.mvp.presenter;

import android.app.Application;
import android.app.FragmentManager;

import com.example.goapplication.app.utils.RxUtils;
import com.example.goapplication.mvp.contract.IdentifyPhotosContract;
import com.example.goapplication.mvp.model.entity.PzszBean;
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
 * Sends the recognised board for counting and hands the result to the view.
 */
@ActivityScope
public class IdentifyPhotosPresenter extends BasePresenter<IdentifyPhotosContract.Model, IdentifyPhotosContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public IdentifyPhotosPresenter(IdentifyPhotosContract.Model model, IdentifyPhotosContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The caller builds the body, including its media type, so this method neither inspects nor
     * changes what is sent.
     */
    public void pzszPresenter(RequestBody body, IOSLoadingDialog mLoadingDialog, FragmentManager supportFragmentManager) {
        mModel.pzszModel(body)
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.applySchedulers(mRootView, mLoadingDialog, supportFragmentManager))
                .subscribe(new ErrorHandleSubscriber<PzszBean>(mErrorHandler) {
                    @Override
                    public void onNext(PzszBean bean) {
                        // The reply is forwarded without checking; interpreting it belongs to the
                        // view.
                        mRootView.paszView(bean);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulled after super.onDestroy so the base class finishes its own cleanup first.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
