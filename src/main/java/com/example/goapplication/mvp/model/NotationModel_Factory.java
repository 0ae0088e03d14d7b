/*
 * Produces NotationModel instances by calling the constructor with a repository manager, then
 * using NotationModel_MembersInjector to set Gson and Application. All three providers are kept
 * for the factory's lifetime and queried on every get call. Because of this, reuse of
 * NotationModel or its dependencies comes only from how the providers are scoped.
 */
package com.example.goapplication.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotationModel_Factory implements Factory<NotationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NotationModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NotationModel get() {
    // The instance exists here but its injected fields are still null until the next two lines
    // run.
    NotationModel instance = newInstance(repositoryManagerProvider.get());
    NotationModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // Application is set last; once get returns, both injected fields are filled.
    NotationModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NotationModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NotationModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Creates the model without field injection, so a caller using this alone must set Gson and
   * Application itself.
   */
  public static NotationModel newInstance(IRepositoryManager repositoryManager) {
    return new NotationModel(repositoryManager);
  }
}
