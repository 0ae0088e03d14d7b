/*
 * Creates ModifyClassModel objects in two steps. It calls the constructor with a repository
 * manager from its provider, then passes the instance to ModifyClassModel_MembersInjector to set
 * Gson and Application. All three providers are held from construction onward and are read afresh
 * on every get call, so this factory adds no caching or scoping of its own.
 */
package com.example.goapplication.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifyClassModel_Factory implements Factory<ModifyClassModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ModifyClassModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ModifyClassModel get() {
    // newInstance runs the constructor only, so at this point the Gson and Application fields are
    // still unset.
    ModifyClassModel instance = newInstance(repositoryManagerProvider.get());
    ModifyClassModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // After this line the instance has all three dependencies and is safe to hand to a presenter.
    ModifyClassModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ModifyClassModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ModifyClassModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Static helper that skips field injection, so callers get a model whose Gson and Application
   * are null.
   */
  public static ModifyClassModel newInstance(IRepositoryManager repositoryManager) {
    return new ModifyClassModel(repositoryManager);
  }
}
