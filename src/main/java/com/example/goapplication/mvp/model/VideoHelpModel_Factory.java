/*
 * Creates a VideoHelpModel by first calling its constructor with the repository manager, then
 * setting mGson and mApplication through VideoHelpModel_MembersInjector's static setters. Each
 * get() pulls from all three providers and yields a separate model. Whether those dependencies are
 * shared is decided by the providers, not by this factory.
 */
package com.example.goapplication.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link VideoHelpModel}.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoHelpModel_Factory implements Factory<VideoHelpModel> {
  // Supplies the single constructor argument; its value is fetched anew on every get().
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VideoHelpModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public VideoHelpModel get() {
    // Field injection needs a built object, so construction comes first; until the next two
    // statements run, both injected fields are null.
    VideoHelpModel instance = newInstance(repositoryManagerProvider.get());
    VideoHelpModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    VideoHelpModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static VideoHelpModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VideoHelpModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Makes a model with only the repository manager set, leaving its injected fields null.
  public static VideoHelpModel newInstance(IRepositoryManager repositoryManager) {
    return new VideoHelpModel(repositoryManager);
  }
}
