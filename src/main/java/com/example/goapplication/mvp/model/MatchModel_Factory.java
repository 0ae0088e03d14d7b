/*
 * Creates MatchModel instances. get() runs newInstance with the provider's repository manager,
 * then sets Gson and Application via MatchModel_MembersInjector's static setters. With only
 * providers stored and no instance cached, each get() returns a new model.
 */
package com.example.goapplication.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MatchModel_Factory implements Factory<MatchModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MatchModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MatchModel get() {
    // Both injected fields are still null at this point and are filled by the following calls.
    MatchModel instance = newInstance(repositoryManagerProvider.get());
    MatchModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MatchModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static counterpart to the constructor taking the same three providers.
   */
  public static MatchModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MatchModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Bypasses field injection, so the returned model has null Gson and Application.
   */
  public static MatchModel newInstance(IRepositoryManager repositoryManager) {
    return new MatchModel(repositoryManager);
  }
}
