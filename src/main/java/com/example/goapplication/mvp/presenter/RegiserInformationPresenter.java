/*
 * Two multipart requests take the same inputs, a map of named RequestBody parts plus one file
 * part. They differ only in model call and result type: registerModel returns a DefultResultBean
 * for regiserView, and modifyPersonalInformationModel returns a ModifyInformationBean for
 * modifyPersonalInformationView. Both subscribe on the IO scheduler, pass through the shared
 * RxUtils transformer with the caller's dialog and fragment manager, and leave failures to the
 * injected RxErrorHandler.
 */
package com.example.goapplication.mvp.presenter;

import android.app.Application;
import android.app.FragmentManager;

import com.example.goapplication.app.utils.RxUtils;
import com.example.goapplication.mvp.contract.RegiserInformationContract;
import com.example.goapplication.mvp.model.entity.DefultResultBean;
import com.example.goapplication.mvp.model.entity.ModifyInformationBean;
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

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Registers a user or changes the profile; the head picture part may be null.
 */
@ActivityScope
public class RegiserInformationPresenter extends BasePresenter<RegiserInformationContract.Model, RegiserInformationContract.View> {
    /**
     * Field-injected after construction and cleared by onDestroy.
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
    public RegiserInformationPresenter(RegiserInformationContract.Model model, RegiserInformationContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Here the loading dialog comes first in the argument list, unlike in the other presenters.
     * The parts map and file part are forwarded untouched, so the caller sets their names and
     * media types.
     */
    public void requestRegisterPersenter(IOSLoadingDialog mLoadingDialog, Map<String, RequestBody> map, MultipartBody.Part file, FragmentManager supportFragmentManager) {
        mModel.registerModel(map, file)
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.applySchedulers(mRootView, mLoadingDialog, supportFragmentManager))
                .subscribe(new ErrorHandleSubscriber<DefultResultBean>(mErrorHandler) {
                    @Override
                    public void onNext(DefultResultBean bean) {
                        mRootView.regiserView(bean);
                    }
                });
    }

    /**
     * Takes the same inputs as registration, but the answer type differs, so the view has a
     * separate callback for each call. Failures give no view callback.
     */
    public void requestModifyPersonalInformationPersenter(IOSLoadingDialog mLoadingDialog, Map<String, RequestBody> map, MultipartBody.Part file, FragmentManager supportFragmentManager) {
        mModel.modifyPersonalInformationModel(map, file)
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.applySchedulers(mRootView, mLoadingDialog, supportFragmentManager))
                .subscribe(new ErrorHandleSubscriber<ModifyInformationBean>(mErrorHandler) {
                    @Override
                    public void onNext(ModifyInformationBean bean) {
                        mRootView.modifyPersonalInformationView(bean);
                    }
                });
    }

    /**
     * The base teardown runs first, and then the helper references are dropped.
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
