/*
 * Builds Record3Model instances: get() calls the constructor with the repository manager from its
 * provider, then sets the Gson and Application fields through Record3Model_MembersInjector. The
 * three providers are kept from construction and read on every get(), and newInstance always uses
 * new, so no instance is shared between calls.
 */
package com.example.goapplication.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Record3Model_Factory implements Factory<Record3Model> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public Record3Model_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public Record3Model get() {
    // The instance has to exist before its fields are written; until the next two lines run, mGson
    // and mApplication are null.
    Record3Model instance = newInstance(repositoryManagerProvider.get());
    Record3Model_MembersInjector.injectMGson(instance, mGsonProvider.get());
    Record3Model_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; nothing is read from them until get() is called.
   */
  public static Record3Model_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new Record3Model_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model from a repository manager alone; its Gson and Application stay null unless the
   * injector's setters are called.
   */
  public static Record3Model newInstance(IRepositoryManager repositoryManager) {
    return new Record3Model(repositoryManager);
  }
}
