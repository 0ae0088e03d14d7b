/*
 * Produces a new RetrieveModel on each get(). The repository-manager provider feeds the
 * constructor. The Gson and Application providers feed the field setters in
 * RetrieveModel_MembersInjector, so every dependency is fetched again on each request.
 */
package com.example.goapplication.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetrieveModel_Factory implements Factory<RetrieveModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RetrieveModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RetrieveModel get() {
    // The constructor argument is resolved first, then the two fields are filled; reordering would
    // try to inject into an object that does not yet exist.
    RetrieveModel instance = newInstance(repositoryManagerProvider.get());
    RetrieveModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RetrieveModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RetrieveModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RetrieveModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Uses the constructor alone; the returned model has null Gson and Application until injected.
   */
  public static RetrieveModel newInstance(IRepositoryManager repositoryManager) {
    return new RetrieveModel(repositoryManager);
  }
}
