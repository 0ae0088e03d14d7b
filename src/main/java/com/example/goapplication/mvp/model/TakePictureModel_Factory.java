/*
 * Builds a fully injected TakePictureModel in two phases. The constructor gets the repository
 * manager, and then TakePictureModel_MembersInjector's static setters fill mGson and mApplication.
 * Every get() asks all three providers again and returns a new model, so any reuse comes from the
 * providers or an outer scope.
 */
package com.example.goapplication.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link TakePictureModel}.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TakePictureModel_Factory implements Factory<TakePictureModel> {
  // Only this provider's value reaches the constructor; the other two are applied afterwards as
  // field injection.
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TakePictureModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TakePictureModel get() {
    // The instance must exist before the setters can run, so mGson and mApplication stay null
    // until the two following statements complete.
    TakePictureModel instance = newInstance(repositoryManagerProvider.get());
    TakePictureModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TakePictureModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TakePictureModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TakePictureModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Builds the model from the repository manager alone, leaving mGson and mApplication null.
  public static TakePictureModel newInstance(IRepositoryManager repositoryManager) {
    return new TakePictureModel(repositoryManager);
  }
}
