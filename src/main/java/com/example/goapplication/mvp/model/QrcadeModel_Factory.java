/*
 * Builds QrcadeModel instances: get() takes a repository manager from its provider to call the
 * constructor, then sets the Gson and Application fields through the static setters of
 * QrcadeModel_MembersInjector. The three providers are kept from construction and read again on
 * every get(), and newInstance always uses new, so each call returns a fresh model.
 */
package com.example.goapplication.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QrcadeModel_Factory implements Factory<QrcadeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public QrcadeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public QrcadeModel get() {
    // Construction has to come first because the next two lines write fields of this instance;
    // until they run, mGson and mApplication are null, so the QrcadeModel constructor must not use
    // them.
    QrcadeModel instance = newInstance(repositoryManagerProvider.get());
    QrcadeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    QrcadeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static QrcadeModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new QrcadeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Takes the repository manager directly, without providers; the model it returns has no Gson or
   * Application set until the injector's setters are called on it.
   */
  public static QrcadeModel newInstance(IRepositoryManager repositoryManager) {
    return new QrcadeModel(repositoryManager);
  }
}
