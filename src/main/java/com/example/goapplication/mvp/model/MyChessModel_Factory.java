/*
 * Supplies MyChessModel instances. It constructs each one with a repository manager, then sets
 * Gson and Application through MyChessModel_MembersInjector. The three providers are stored at
 * construction and queried on every get call, so if the providers are unscoped, each call returns
 * a new model with fresh dependencies.
 */
package com.example.goapplication.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyChessModel_Factory implements Factory<MyChessModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyChessModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyChessModel get() {
    // Constructor injection comes first because the field setters below need an object to write
    // into.
    MyChessModel instance = newInstance(repositoryManagerProvider.get());
    MyChessModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyChessModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyChessModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Only stores the providers; it does not check that they are non-null and does not read them
    // yet.
    return new MyChessModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Exposes the bare constructor call, so a model created here has no Gson or Application until
   * they are injected.
   */
  public static MyChessModel newInstance(IRepositoryManager repositoryManager) {
    return new MyChessModel(repositoryManager);
  }
}
