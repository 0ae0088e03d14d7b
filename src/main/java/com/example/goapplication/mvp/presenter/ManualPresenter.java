/*
 * Three requests share one pattern: a model call runs on the IO scheduler, passes through the
 * shared RxUtils transformer with the caller's loading dialog and fragment manager, and ends in
 * one matching view callback. getChessInformationModel feeds getChessInformationView, pzszModel
 * feeds paszView, and saveChessResultModel feeds saveChessResultView. Failures reach only the
 * injected RxErrorHandler. The injected helpers are shared state that onDestroy clears, so no
 * request may start after it.
 */
package com.example.goapplication.mvp.presenter;

import android.app.Application;
import android.app.FragmentManager;

import com.example.goapplication.app.utils.RxUtils;
import com.example.goapplication.mvp.contract.ManualContract;
import com.example.goapplication.mvp.model.entity.ChessContentBean;
import com.example.goapplication.mvp.model.entity.DefultResultBean;
import com.example.goapplication.mvp.model.entity.PzszBean;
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
 * Loads a game record, counts its final position and saves the game result.
 */
@ActivityScope
public class ManualPresenter extends BasePresenter<ManualContract.Model, ManualContract.View> {
    /**
     * Dagger sets this by field injection after the constructor returns, so it is still null
     * inside the constructor. Each subscriber below receives the value it holds when the request
     * starts.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Dagger supplies the contract's model and view. The base class keeps them as mModel and
     * mRootView, which every request method reads.
     */
    @Inject
    public ManualPresenter(ManualContract.Model model, ManualContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Results arrive only through onNext. Because onError is not overridden, a failed load gives
     * the view no callback and the error goes to mErrorHandler alone.
     */
    public void requestGetChessInformationPresenter(String chessId, IOSLoadingDialog mLoadingDialog, FragmentManager supportFragmentManager) {
        mModel.getChessInformationModel(chessId)
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.applySchedulers(mRootView, mLoadingDialog, supportFragmentManager))
                .subscribe(new ErrorHandleSubscriber<ChessContentBean>(mErrorHandler) {
                    @Override
                    public void onNext(ChessContentBean bean) {
                        mRootView.getChessInformationView(bean);
                    }
                });
    }

    /**
     * The body reaches pzszModel exactly as given, with no checks here. A successful answer is
     * handed unchanged to paszView.
     */
    public void pzszPresenter(RequestBody body, IOSLoadingDialog mLoadingDialog, FragmentManager supportFragmentManager) {
        mModel.pzszModel(body)
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.applySchedulers(mRootView, mLoadingDialog, supportFragmentManager))
                .subscribe(new ErrorHandleSubscriber<PzszBean>(mErrorHandler) {
                    @Override
                    public void onNext(PzszBean bean) {
                        mRootView.paszView(bean);
                    }
                });
    }

    public void requestSaveChessResultPresenter(Map<String, String> map, IOSLoadingDialog mLoadingDialog, FragmentManager supportFragmentManager) {
        mModel.saveChessResultModel(map)
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.applySchedulers(mRootView, mLoadingDialog, supportFragmentManager))
                .subscribe(new ErrorHandleSubscriber<DefultResultBean>(mErrorHandler) {
                    @Override
                    public void onNext(DefultResultBean bean) {
                        mRootView.saveChessResultView(bean);
                    }
                });
    }

    /**
     * The base teardown runs first, and then the four injected references are dropped. A request
     * method called after this would hand a null handler to its subscriber.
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
