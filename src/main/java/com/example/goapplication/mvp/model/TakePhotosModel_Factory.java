/*
 * Builds a TakePhotosModel on each get(). The repository manager goes to the constructor, then
 * Gson and Application are set through the model's members-injector setters. The factory stores
 * only the three providers and creates a new model every time it is asked.
 */
package com.example.goapplication.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TakePhotosModel_Factory implements Factory<TakePhotosModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TakePhotosModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TakePhotosModel get() {
    // Creating the instance comes first because both setter calls write into it; the fields are
    // filled Gson first, then Application.
    TakePhotosModel instance = newInstance(repositoryManagerProvider.get());
    TakePhotosModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TakePhotosModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TakePhotosModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TakePhotosModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Uses the constructor only; Gson and Application remain null until injected separately.
   */
  public static TakePhotosModel newInstance(IRepositoryManager repositoryManager) {
    return new TakePhotosModel(repositoryManager);
  }
}
