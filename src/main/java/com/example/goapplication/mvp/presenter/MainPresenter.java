/*
 * Presenter for the main screen. requestAppUpdateOrNotPresenter sends the map through
 * appUpdateOrNotModel on an io thread and applies RxUtils.applySchedulers with the view, loading
 * dialog and fragment manager. It then gives the AppCodeBean reply to appUpdateOrNotView. A failed
 * check goes to the injected RxErrorHandler and is not passed to the view by this method.
 */
package com.example.goapplication.mvp.presenter;

import android.app.Application;
import android.app.FragmentManager;

import com.example.goapplication.app.utils.RxUtils;
import com.example.goapplication.mvp.contract.MainContract;
import com.example.goapplication.mvp.model.entity.AppCodeBean;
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
 * Asks whether a newer app version exists.
 */
@ActivityScope
public class MainPresenter extends BasePresenter<MainContract.Model, MainContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public MainPresenter(MainContract.Model model, MainContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The map takes Object values, so the caller can send non-string parameters as they are.
     */
    public void requestAppUpdateOrNotPresenter(Map<String, Object> map, IOSLoadingDialog mLoadingDialog, FragmentManager supportFragmentManager) {
        mModel.appUpdateOrNotModel(map)
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.applySchedulers(mRootView, mLoadingDialog, supportFragmentManager))
                .subscribe(new ErrorHandleSubscriber<AppCodeBean>(mErrorHandler) {
                    @Override
                    public void onNext(AppCodeBean bean) {
                        // Whether to prompt, judged by status and the result's url, is left to the
                        // view.
                        mRootView.appUpdateOrNotView(bean);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulled after super.onDestroy so the base class tears down first.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
