/*
 * Three requests each subscribe on the IO scheduler and pass through the shared RxUtils
 * transformer with the caller's dialog and fragment manager. queryEntityModel returns a String for
 * queryEntityView, postMessageInModel returns a LiveQipu for postMessageInView, and
 * uploadChessManualModel returns a DefultResultBean for uploadChessManualView. Only the upload
 * also tells the view when it fails; the other two leave failures to the injected RxErrorHandler.
 */
package com.example.goapplication.mvp.presenter;

import android.app.Application;
import android.app.FragmentManager;

import com.example.goapplication.app.utils.RxUtils;
import com.example.goapplication.mvp.contract.Record5Contract;
import com.example.goapplication.mvp.model.entity.DefultResultBean;
import com.example.goapplication.mvp.model.entity.LiveQipu;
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

import okhttp3.RequestBody;

/**
 * Queries the live-game entity (plain text answer), posts the live game's moves and uploads a recorded game.
 */
@ActivityScope
public class Record5Presenter extends BasePresenter<Record5Contract.Model, Record5Contract.View> {
    /**
     * Injected after construction. Every subscriber, including the upload one, receives the value
     * current when its request starts.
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
    public Record5Presenter(Record5Contract.Model model, Record5Contract.View rootView) {
        super(model, rootView);
    }

    /**
     * The body is sent as given and the String answer is passed on untouched. A failure reaches
     * only mErrorHandler.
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
     * The body goes to postMessageInModel unchanged, and the LiveQipu that comes back is handed to
     * postMessageInView as it is.
     */
    public void postMessageInPresenter(RequestBody body, IOSLoadingDialog mLoadingDialog, FragmentManager supportFragmentManager) {
        mModel.postMessageInModel(body)
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.applySchedulers(mRootView, mLoadingDialog, supportFragmentManager))
                .subscribe(new ErrorHandleSubscriber<LiveQipu>(mErrorHandler) {
                    @Override
                    public void onNext(LiveQipu bean) {
                        mRootView.postMessageInView(bean);
                    }
                });
    }

    /**
     * The map with mixed value types is passed to the model unchanged. This is the one call here
     * whose failure the view learns about.
     */
    public void requestUploadChessManualPresenter(Map<String, Object> map, IOSLoadingDialog mLoadingDialog, FragmentManager supportFragmentManager) {
        mModel.uploadChessManualModel(map)
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.applySchedulers(mRootView, mLoadingDialog, supportFragmentManager))
                .subscribe(new ErrorHandleSubscriber<DefultResultBean>(mErrorHandler) {
                    @Override
                    public void onNext(DefultResultBean bean) {
                        mRootView.uploadChessManualView(bean);
                    }

                    // super.onError runs first, so mErrorHandler still receives the error. Only
                    // then is the view told through uploadChessManualFailed. That method takes no
                    // argument, so the view learns that the upload failed but not why.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.uploadChessManualFailed();
                    }
                });
    }

    /**
     * Base teardown first, then the four helpers are released. After this an upload would build
     * its subscriber with a null handler.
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
