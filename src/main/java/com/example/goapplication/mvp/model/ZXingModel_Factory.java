/*
 * Assembles a ZXingModel by constructing it with the repository manager and then setting mGson and
 * mApplication through ZXingModel_MembersInjector's static setters. Every get() fetches from all
 * three providers and returns a distinct model. Any sharing of the injected objects comes from how
 * the providers are bound.
 */
package com.example.goapplication.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link ZXingModel}.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ZXingModel_Factory implements Factory<ZXingModel> {
  // The only dependency that goes to the constructor; it is re-fetched on each get().
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ZXingModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ZXingModel get() {
    // The setters below need this instance, so it is created first; until they run, both injected
    // fields are null.
    ZXingModel instance = newInstance(repositoryManagerProvider.get());
    ZXingModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ZXingModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ZXingModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ZXingModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Returns a model that has only its repository manager set.
  public static ZXingModel newInstance(IRepositoryManager repositoryManager) {
    return new ZXingModel(repositoryManager);
  }
}
