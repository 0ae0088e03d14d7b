/*
 * Builds ClassManagementPresenter instances from six providers. get() first constructs the
 * presenter from the model and view providers, then sets its four injected fields through
 * ClassManagementPresenter_MembersInjector's static methods, in the same order injectMembers uses.
 * Every get() call asks every provider again and returns a new presenter; whether the supplied
 * objects are shared depends on the providers themselves. create is a static way to build the
 * factory with the same arguments as the constructor.
 */
package com.example.goapplication.mvp.presenter;

import android.app.Application;

import com.example.goapplication.mvp.contract.ClassManagementContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ClassManagementPresenter_Factory
    implements Factory<ClassManagementPresenter> {
  /**
   * Providers are stored rather than their values, so nothing is resolved until get() is called.
   */
  private final Provider<ClassManagementContract.Model> modelProvider;

  private final Provider<ClassManagementContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ClassManagementPresenter_Factory(
      Provider<ClassManagementContract.Model> modelProvider,
      Provider<ClassManagementContract.View> rootViewProvider,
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
  public ClassManagementPresenter get() {
    // Constructor arguments come first, so the four injected fields are still null during the
    // presenter's constructor and are set only after it returns.
    ClassManagementPresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    // These four calls set the same fields injectMembers sets and in the same order, so a
    // presenter from get() ends up with the same state as one built by newInstance and then passed
    // to injectMembers.
    ClassManagementPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ClassManagementPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ClassManagementPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ClassManagementPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ClassManagementPresenter_Factory create(
      Provider<ClassManagementContract.Model> modelProvider,
      Provider<ClassManagementContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ClassManagementPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Only constructs the presenter; it does not set the four injected fields, so a caller using it
   * alone gets a presenter whose mErrorHandler and other fields are null.
   */
  public static ClassManagementPresenter newInstance(
      ClassManagementContract.Model model, ClassManagementContract.View rootView) {
    return new ClassManagementPresenter(model, rootView);
  }
}
