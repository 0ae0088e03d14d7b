/*
 * Builds a RegiserInformationModel on request from three providers. The repository manager goes to
 * the constructor, then Gson and Application are written into the fields through the members
 * injector's static setters. Every get() call asks each provider again and returns a new object,
 * and the factory itself keeps no instance.
 */
package com.example.goapplication.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegiserInformationModel_Factory implements Factory<RegiserInformationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RegiserInformationModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RegiserInformationModel get() {
    // The object has to exist before the field setters can run; Gson is injected first, then
    // Application.
    RegiserInformationModel instance = newInstance(repositoryManagerProvider.get());
    RegiserInformationModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RegiserInformationModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RegiserInformationModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RegiserInformationModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls the constructor only, so mGson and mApplication stay null until someone injects them.
   */
  public static RegiserInformationModel newInstance(IRepositoryManager repositoryManager) {
    return new RegiserInformationModel(repositoryManager);
  }
}
