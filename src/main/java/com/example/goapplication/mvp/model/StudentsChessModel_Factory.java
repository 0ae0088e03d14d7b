/*
 * Supplies StudentsChessModel objects. Each get() builds a new one from the repository manager,
 * then fills the Gson and Application fields through StudentsChessModel_MembersInjector's static
 * setters. The three providers are held for the factory's lifetime and queried on every call.
 */
package com.example.goapplication.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudentsChessModel_Factory implements Factory<StudentsChessModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StudentsChessModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public StudentsChessModel get() {
    // Construction must precede injection because the setters write into this instance; omitting
    // them would leave both fields null.
    StudentsChessModel instance = newInstance(repositoryManagerProvider.get());
    StudentsChessModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    StudentsChessModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static StudentsChessModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StudentsChessModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model with the constructor only, leaving field injection to the caller.
   */
  public static StudentsChessModel newInstance(IRepositoryManager repositoryManager) {
    return new StudentsChessModel(repositoryManager);
  }
}
