/*
 * Creates a RegistrationModel for each get() call. It builds the object with the repository
 * manager, then sets Gson and Application through RegistrationModel_MembersInjector's static
 * setters. The three providers are stored once and queried anew on every call, and the factory
 * caches no result.
 */
package com.example.goapplication.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrationModel_Factory implements Factory<RegistrationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RegistrationModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RegistrationModel get() {
    // Construction comes before field injection because the setters need an instance to write to;
    // skipping the two setter calls would leave both fields null.
    RegistrationModel instance = newInstance(repositoryManagerProvider.get());
    RegistrationModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RegistrationModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RegistrationModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RegistrationModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model with its constructor dependency only; field injection is left to the caller.
   */
  public static RegistrationModel newInstance(IRepositoryManager repositoryManager) {
    return new RegistrationModel(repositoryManager);
  }
}
