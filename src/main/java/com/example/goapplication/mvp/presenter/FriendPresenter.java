/*
 * Presenter for the friend screen. requestAddFriendPresenter passes the request map to the model's
 * addFriend1Model and subscribes on an io thread. It applies RxUtils.applySchedulers with the
 * view, loading dialog and fragment manager, then hands each reply bean to the view's
 * addFriend1View. Errors go to the injected RxErrorHandler through ErrorHandleSubscriber, not to
 * the view. onDestroy drops the injected helpers after the base cleanup.
 */
package com.example.goapplication.mvp.presenter;

import android.app.Application;
import android.app.FragmentManager;

import com.example.goapplication.app.utils.RxUtils;
import com.example.goapplication.mvp.contract.FriendContract;
import com.example.goapplication.mvp.model.entity.DefultResultBean;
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
 * Sends a friend request and hands the reply to the view.
 */
@ActivityScope
public class FriendPresenter extends BasePresenter<FriendContract.Model, FriendContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public FriendPresenter(FriendContract.Model model, FriendContract.View rootView) {
        super(model, rootView);
    }

    public void requestAddFriendPresenter(Map<String, String> map, IOSLoadingDialog mLoadingDialog, FragmentManager supportFragmentManager) {
        // subscribeOn keeps the network call off the main thread. Whatever applySchedulers adds is
        // applied after that and before subscribe, so keep this order.
        mModel.addFriend1Model(map)
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.applySchedulers(mRootView, mLoadingDialog, supportFragmentManager))
                .subscribe(new ErrorHandleSubscriber<DefultResultBean>(mErrorHandler) {
                    @Override
                    public void onNext(DefultResultBean bean) {
                        // The bean is forwarded unchecked; reading its status and message is the
                        // view's job.
                        mRootView.addFriend1View(bean);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy so the presenter keeps no references to these once the
        // screen is gone.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
