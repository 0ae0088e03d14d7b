/*
 * Builds FamlousPresenter instances from six providers in the same way as
 * ClassManagementPresenter_Factory. get() constructs the presenter from the model and view
 * providers through newInstance, then sets the four injected fields with
 * FamlousPresenter_MembersInjector's static methods. Each get() call reads every provider again
 * and returns a new presenter. create builds the factory from the same six providers as the
 * constructor.
 */
package com.example.goapplication.mvp.presenter;

import android.app.Application;

import com.example.goapplication.mvp.contract.FamlousContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FamlousPresenter_Factory implements Factory<FamlousPresenter> {
  /**
   * Only provider references are kept; model, view and the other dependencies are obtained when
   * get() runs, not when the factory is built.
   */
  private final Provider<FamlousContract.Model> modelProvider;

  private final Provider<FamlousContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public FamlousPresenter_Factory(
      Provider<FamlousContract.Model> modelProvider,
      Provider<FamlousContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public FamlousPresenter get() {
    // The presenter is fully constructed before any field is set, so its constructor cannot use
    // mErrorHandler, mApplication, mImageLoader or mAppManager.
    FamlousPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Error handler, application, image loader and app manager are then assigned in that order,
    // one provider read each.
    FamlousPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    FamlousPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    FamlousPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    FamlousPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static FamlousPresenter_Factory create(
      Provider<FamlousContract.Model> modelProvider,
      Provider<FamlousContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new FamlousPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Constructs without setting the injected fields; those stay null unless injected afterwards.
   */
  public static FamlousPresenter newInstance(
      FamlousContract.Model model, FamlousContract.View rootView) {
    return new FamlousPresenter(model, rootView);
  }
}
