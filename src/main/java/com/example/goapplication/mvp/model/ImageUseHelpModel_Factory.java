/*
 * Creates ImageUseHelpModel objects. get() builds one through newInstance with the repository
 * manager from its provider, then sets Gson and Application via the members injector's static
 * methods. No instance is kept here, so each get() yields a new model and asks every provider
 * once.
 */
package com.example.goapplication.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageUseHelpModel_Factory implements Factory<ImageUseHelpModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ImageUseHelpModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ImageUseHelpModel get() {
    // Fields are written after this call, so the constructor must not rely on them.
    ImageUseHelpModel instance = newInstance(repositoryManagerProvider.get());
    ImageUseHelpModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ImageUseHelpModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static shortcut that only wraps the three providers in a new factory.
   */
  public static ImageUseHelpModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ImageUseHelpModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ImageUseHelpModel newInstance(IRepositoryManager repositoryManager) {
    return new ImageUseHelpModel(repositoryManager);
  }
}
