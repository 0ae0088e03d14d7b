/*
 * Two independent requests feed the view. A map with mixed value types goes to getFriendListModel
 * and yields a FriendBean for getFriendListView, and a user id goes to getVipStateModel and yields
 * a VipStateBean for getVipStateView. Neither waits on the other, so when both are started their
 * callbacks may arrive in either order. Both subscribe on the IO scheduler, run through the shared
 * RxUtils transformer and leave failures to the injected RxErrorHandler.
 */
package com.example.goapplication.mvp.presenter;

import android.app.Application;
import android.app.FragmentManager;

import com.example.goapplication.app.utils.RxUtils;
import com.example.goapplication.mvp.contract.NotationContract;
import com.example.goapplication.mvp.model.entity.FriendBean;
import com.example.goapplication.mvp.model.entity.VipStateBean;
import com.jess.arms.di.scope.FragmentScope;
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
 * Loads the friend list and the user's VIP state for the record tab.
 */
@FragmentScope
public class NotationPresenter extends BasePresenter<NotationContract.Model, NotationContract.View> {
    /**
     * Injected by the fragment-scoped component after construction. Like the other helpers, it is
     * null before that and after onDestroy.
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
    public NotationPresenter(NotationContract.Model model, NotationContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The map is forwarded unchanged. A successful FriendBean goes to the view as received, and a
     * failure produces no view call.
     */
    public void requestGetFriendListPresenter(Map<String, Object> map, IOSLoadingDialog mLoadingDialog, FragmentManager supportFragmentManager) {
        mModel.getFriendListModel(map)
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.applySchedulers(mRootView, mLoadingDialog, supportFragmentManager))
                .subscribe(new ErrorHandleSubscriber<FriendBean>(mErrorHandler) {
                    @Override
                    public void onNext(FriendBean bean) {
                        mRootView.getFriendListView(bean);
                    }
                });
    }

    /**
     * The id is passed through unchecked, so a null or empty id reaches the model as it is.
     */
    public void requestGetVipStatePresenter(String userId, IOSLoadingDialog mLoadingDialog, FragmentManager supportFragmentManager) {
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

    /**
     * Runs the base teardown and then releases the four injected helpers.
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
