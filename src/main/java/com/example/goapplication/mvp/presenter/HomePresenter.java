/*
 * Presenter for the home tab fragment. requestMyChessListPresenter passes the query map to the
 * model's myChessListModel and runs the request on an io thread. It applies
 * RxUtils.applySchedulers with the view, loading dialog and fragment manager, and gives each
 * DefultChessBean page to the view's myChessListView. Failures go to the injected RxErrorHandler
 * instead of the view, and onDestroy drops the injected helpers.
 */
package com.example.goapplication.mvp.presenter;

import android.app.Application;
import android.app.FragmentManager;

import com.example.goapplication.app.utils.RxUtils;
import com.example.goapplication.mvp.contract.HomeContract;
import com.example.goapplication.mvp.model.entity.DefultChessBean;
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
 * Loads a page of the user's chess records for the home tab.
 */
@FragmentScope
public class HomePresenter extends BasePresenter<HomeContract.Model, HomeContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public HomePresenter(HomeContract.Model model, HomeContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The map takes Object values, so non-string parameters can be sent without converting them
     * first.
     */
    public void requestMyChessListPresenter(Map<String, Object> map, IOSLoadingDialog mLoadingDialog, FragmentManager supportFragmentManager) {
        mModel.myChessListModel(map)
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.applySchedulers(mRootView, mLoadingDialog, supportFragmentManager))
                .subscribe(new ErrorHandleSubscriber<DefultChessBean>(mErrorHandler) {
                    @Override
                    public void onNext(DefultChessBean bean) {
                        // Each page is forwarded as is. Joining pages or using count to stop
                        // loading more is left to the view.
                        mRootView.myChessListView(bean);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base cleanup so the fragment-scoped presenter holds none of these once
        // destroyed.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
