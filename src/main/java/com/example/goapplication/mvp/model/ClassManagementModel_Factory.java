/*
 * Builds a ClassManagementModel for Dagger in two steps: the repository manager goes to the
 * constructor, then the Gson and Application values are written into fields through the members
 * injector. The three providers are held for the factory's lifetime and queried once each per get
 * call.
 */
package com.example.goapplication.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassManagementModel_Factory implements Factory<ClassManagementModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ClassManagementModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ClassManagementModel get() {
    // Constructor first, fields second, so the model's constructor cannot rely on mGson or
    // mApplication, which are still null there.
    ClassManagementModel instance = newInstance(repositoryManagerProvider.get());
    ClassManagementModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ClassManagementModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    // Each call returns a new instance; this factory keeps no reference to it.
    return instance;
  }

  public static ClassManagementModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ClassManagementModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ClassManagementModel newInstance(IRepositoryManager repositoryManager) {
    return new ClassManagementModel(repositoryManager);
  }
}
