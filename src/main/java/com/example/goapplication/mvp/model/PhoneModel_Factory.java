/*
 * Supplies PhoneModel instances. Each get constructs a model with a repository manager, then sets
 * Gson and Application through PhoneModel_MembersInjector. All three providers are queried on
 * every call, so whether instances are reused depends on how the providers are scoped.
 */
package com.example.goapplication.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneModel_Factory implements Factory<PhoneModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PhoneModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PhoneModel get() {
    // Only the constructor argument is applied here; the two fields are set just after.
    PhoneModel instance = newInstance(repositoryManagerProvider.get());
    PhoneModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PhoneModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PhoneModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Wraps the providers without reading or checking them.
    return new PhoneModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor-only creation; the returned model lacks Gson and Application until they are
   * injected.
   */
  public static PhoneModel newInstance(IRepositoryManager repositoryManager) {
    return new PhoneModel(repositoryManager);
  }
}
