/*
 * Holds four injected fields for its screen, filled after the constructor runs and set back to
 * null in onDestroy after base teardown. Besides passing the model and view to BasePresenter, it
 * has no request methods or other behaviour.
 */
package com.example.goapplication.mvp.presenter;

import android.app.Application;

import com.example.goapplication.mvp.contract.FamlousContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class FamlousPresenter extends BasePresenter<FamlousContract.Model, FamlousContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public FamlousPresenter(FamlousContract.Model model, FamlousContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs before the fields are nulled, matching ClassManagementPresenter's
        // teardown order.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
