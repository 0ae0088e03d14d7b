/*
 * Runs two independent requests: one keyed by a user id string and one by a parameter map. Each
 * subscribes the model's observable on the IO scheduler and passes it through
 * RxUtils.applySchedulers with the view, loading dialog and fragment manager. The ShoppingMallBean
 * and BuyMemberBean results go to matching view callbacks, and errors go to the injected
 * RxErrorHandler. The two calls share no state.
 */
package com.example.goapplication.mvp.presenter;

import android.app.Application;
import android.app.FragmentManager;

import com.example.goapplication.app.utils.RxUtils;
import com.example.goapplication.mvp.contract.ShopContract;
import com.example.goapplication.mvp.model.entity.BuyMemberBean;
import com.example.goapplication.mvp.model.entity.ShoppingMallBean;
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
 * Loads the shop for a user and buys a membership.
 */
@ActivityScope
public class ShopPresenter extends BasePresenter<ShopContract.Model, ShopContract.View> {
    /**
     * Dagger sets this field after the constructor returns, and each subscriber below receives it.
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
    public ShopPresenter(ShopContract.Model model, ShopContract.View rootView) {
        super(model, rootView);
    }

    /**
     * userId is passed to the model exactly as given; no null or empty check happens here.
     */
    public void requestShoppingMallPresenter(String userId, IOSLoadingDialog mLoadingDialog, FragmentManager supportFragmentManager) {
        mModel.shoppingMallModel(userId)
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.applySchedulers(mRootView, mLoadingDialog, supportFragmentManager))
                .subscribe(new ErrorHandleSubscriber<ShoppingMallBean>(mErrorHandler) {
                    @Override
                    public void onNext(ShoppingMallBean bean) {
                        mRootView.shoppingMallView(bean);
                    }
                });
    }

    /**
     * The purchase has its own result type, so it gets a separate subscriber; onNext forwards the
     * bean to buyMemberView.
     */
    public void requestBuyMemberPresenter(Map<String, String> map, IOSLoadingDialog mLoadingDialog, FragmentManager supportFragmentManager) {
        mModel.buyMemberModel(map)
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.applySchedulers(mRootView, mLoadingDialog, supportFragmentManager))
                .subscribe(new ErrorHandleSubscriber<BuyMemberBean>(mErrorHandler) {
                    @Override
                    public void onNext(BuyMemberBean bean) {
                        mRootView.buyMemberView(bean);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The helpers are released once the base class has finished its own teardown.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
