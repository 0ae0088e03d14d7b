/*
 * Two requests each subscribe on the IO scheduler, pass through the shared RxUtils transformer
 * with the caller's dialog and fragment manager, and call the view only on success. The list call
 * forwards a map with mixed value types to myChessListModel and hands the DefultChessBean to
 * myChessListView. The delete call sends just the record id to the model. The list position stays
 * inside the presenter and comes back alongside the answer.
 */
package com.example.goapplication.mvp.presenter;

import android.app.Application;
import android.app.FragmentManager;
import android.content.Context;

import com.example.goapplication.app.utils.RxUtils;
import com.example.goapplication.mvp.contract.MyChessContract;
import com.example.goapplication.mvp.model.entity.DefultChessBean;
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
 * Pages through a user's chess records and deletes one; the deleted row's position goes back to
 * the view with the answer.
 */
@ActivityScope
public class MyChessPresenter extends BasePresenter<MyChessContract.Model, MyChessContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public MyChessPresenter(MyChessContract.Model model, MyChessContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Only the map reaches the model. Failures go to mErrorHandler alone, so the view must not
     * wait on a callback that a failed request never sends.
     */
    public void requestMyChessListPresenter(Context context, Map<String, Object> map, IOSLoadingDialog mLoadingDialog, FragmentManager supportFragmentManager) {
        mModel.myChessListModel(map)
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.applySchedulers(mRootView, mLoadingDialog, supportFragmentManager))
                .subscribe(new ErrorHandleSubscriber<DefultChessBean>(mErrorHandler) {
                    @Override
                    public void onNext(DefultChessBean bean) {
                        mRootView.myChessListView(bean);
                    }
                });
    }

    /**
     * The anonymous subscriber captures position, so the value given at call time is returned
     * unchanged. For example, deleting at position 3 returns 3 with the bean, even if the list
     * changed while the request was running.
     */
    public void requestDeleteChessManualPresenter(String chessId, int position, IOSLoadingDialog mLoadingDialog, FragmentManager supportFragmentManager) {
        mModel.deleteChessManualModel(chessId)
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.applySchedulers(mRootView, mLoadingDialog, supportFragmentManager))
                .subscribe(new ErrorHandleSubscriber<DefultResultBean>(mErrorHandler) {
                    @Override
                    public void onNext(DefultResultBean bean) {
                        mRootView.deleteChessManualView(bean, position);
                    }
                });
    }

    /**
     * Base teardown first, then the helper references are dropped.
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
