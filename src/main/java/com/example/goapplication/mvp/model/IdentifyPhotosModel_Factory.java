/*
 * Builds IdentifyPhotosModel instances for Dagger: get calls the constructor with a repository
 * manager from its provider, then writes Gson and Application into the new object's fields via
 * IdentifyPhotosModel_MembersInjector. The static create and newInstance methods let callers
 * obtain the factory, or a model without field injection.
 */
package com.example.goapplication.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IdentifyPhotosModel_Factory implements Factory<IdentifyPhotosModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public IdentifyPhotosModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public IdentifyPhotosModel get() {
    // The repository manager is fixed at construction while the two fields come afterwards, so
    // they are null inside the constructor.
    IdentifyPhotosModel instance = newInstance(repositoryManagerProvider.get());
    IdentifyPhotosModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    IdentifyPhotosModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    // A distinct model is returned on every call.
    return instance;
  }

  public static IdentifyPhotosModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new IdentifyPhotosModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static IdentifyPhotosModel newInstance(IRepositoryManager repositoryManager) {
    return new IdentifyPhotosModel(repositoryManager);
  }
}
