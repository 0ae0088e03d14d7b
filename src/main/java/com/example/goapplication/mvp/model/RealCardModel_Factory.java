/*
 * Builds RealCardModel instances: get() calls the constructor with the repository manager from its
 * provider, then sets the Gson and Application fields through RealCardModel_MembersInjector. The
 * three providers are kept from construction and read on every get(), and newInstance always uses
 * new, so no instance is reused between calls.
 */
package com.example.goapplication.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealCardModel_Factory implements Factory<RealCardModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RealCardModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RealCardModel get() {
    // The instance must exist before its fields can be set; between this line and the next two,
    // mGson and mApplication are null.
    RealCardModel instance = newInstance(repositoryManagerProvider.get());
    RealCardModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RealCardModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; nothing is read from them until get() is called.
   */
  public static RealCardModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RealCardModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model from a repository manager alone; its Gson and Application fields stay null
   * unless the injector's setters are called.
   */
  public static RealCardModel newInstance(IRepositoryManager repositoryManager) {
    return new RealCardModel(repositoryManager);
  }
}
