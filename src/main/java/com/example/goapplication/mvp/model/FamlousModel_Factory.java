/*
 * Supplies FamlousModel instances to Dagger: get constructs the model with the repository manager,
 * then fills its Gson and Application fields using the static setters of
 * FamlousModel_MembersInjector. create and newInstance are static shortcuts for the factory
 * constructor and the model constructor.
 */
package com.example.goapplication.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FamlousModel_Factory implements Factory<FamlousModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FamlousModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public FamlousModel get() {
    // Field injection follows construction, so during the FamlousModel constructor both injected
    // fields are still null.
    FamlousModel instance = newInstance(repositoryManagerProvider.get());
    FamlousModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FamlousModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static FamlousModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FamlousModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model with only the repository manager set; the caller must inject the fields
   * itself.
   */
  public static FamlousModel newInstance(IRepositoryManager repositoryManager) {
    return new FamlousModel(repositoryManager);
  }
}
