/*
 * Fills the four injected fields of an existing ClassManagementPresenter. injectMembers reads each
 * provider once and hands the value to one of the four static setters, which assign the field
 * directly. The static setters are also called by ClassManagementPresenter_Factory.get(), so both
 * paths set the fields in the same order.
 */
package com.example.goapplication.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ClassManagementPresenter_MembersInjector
    implements MembersInjector<ClassManagementPresenter> {
  /**
   * Each provider is read afresh on every injectMembers call, so injecting two presenters may give
   * them different objects or the same one, depending on the provider.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ClassManagementPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<ClassManagementPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ClassManagementPresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  @Override
  public void injectMembers(ClassManagementPresenter instance) {
    // Each field is set from a new provider read; a provider that throws leaves any fields later
    // in this sequence unset on the instance.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(ClassManagementPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Direct field assignment works because the presenter's fields are package-private and this
    // class sits in the same package; making them private would stop this from compiling.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ClassManagementPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(ClassManagementPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  /**
   * Sets mAppManager on the given instance, replacing any value already there.
   */
  public static void injectMAppManager(ClassManagementPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
