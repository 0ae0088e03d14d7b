/*
 * Creates a FriendModel per get call by passing the repository manager to the constructor and then
 * setting the Gson and Application fields with the members injector's static methods. The three
 * providers are final and fixed when the factory is constructed.
 */
package com.example.goapplication.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FriendModel_Factory implements Factory<FriendModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FriendModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public FriendModel get() {
    // The model exists before its fields are set, so FriendModel's constructor sees null for mGson
    // and mApplication.
    FriendModel instance = newInstance(repositoryManagerProvider.get());
    FriendModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FriendModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static shortcut that wraps the three providers in a new factory.
   */
  public static FriendModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FriendModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static FriendModel newInstance(IRepositoryManager repositoryManager) {
    return new FriendModel(repositoryManager);
  }
}
