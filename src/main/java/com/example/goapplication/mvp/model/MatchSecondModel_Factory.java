/*
 * Builds MatchSecondModel instances for Dagger. It first constructs the model with an
 * IRepositoryManager, then sets its Gson and Application fields through the static helpers of
 * MatchSecondModel_MembersInjector before returning it. Each get call reads all three providers
 * again, so whether instances or dependencies are shared is decided by the providers passed in,
 * not by this class.
 */
package com.example.goapplication.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MatchSecondModel_Factory implements Factory<MatchSecondModel> {
  /**
   * Supplies the only constructor argument and is read once per get call.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MatchSecondModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MatchSecondModel get() {
    // Construction has to come first because the two field injections below need an existing
    // instance to write into.
    MatchSecondModel instance = newInstance(repositoryManagerProvider.get());
    MatchSecondModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MatchSecondModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the three providers; no provider is read until get is
   * called.
   */
  public static MatchSecondModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MatchSecondModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MatchSecondModel newInstance(IRepositoryManager repositoryManager) {
    return new MatchSecondModel(repositoryManager);
  }
}
