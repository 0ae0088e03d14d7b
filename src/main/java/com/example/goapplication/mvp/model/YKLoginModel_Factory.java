/*
 * Produces a YKLoginModel with its constructor argument and both injected fields set. get() builds
 * the model from the repository manager, which bindYKModel later uses to look up the network
 * service, then fills mGson and mApplication through YKLoginModel_MembersInjector. Every call asks
 * each provider again and returns a new model.
 */
package com.example.goapplication.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link YKLoginModel}.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class YKLoginModel_Factory implements Factory<YKLoginModel> {
  // The value passed to the constructor ends up as the repository manager that the model's network
  // call reads.
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public YKLoginModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public YKLoginModel get() {
    // Constructing first is required, because the setters write into an existing instance; mGson
    // and mApplication are null until they run.
    YKLoginModel instance = newInstance(repositoryManagerProvider.get());
    YKLoginModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    YKLoginModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static YKLoginModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new YKLoginModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Bypasses field injection: the returned model has a repository manager but null mGson and
  // mApplication.
  public static YKLoginModel newInstance(IRepositoryManager repositoryManager) {
    return new YKLoginModel(repositoryManager);
  }
}
