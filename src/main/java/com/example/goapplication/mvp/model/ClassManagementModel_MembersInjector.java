/*
 * Writes the Gson and Application dependencies into an existing ClassManagementModel's fields,
 * either from its stored providers through injectMembers or from given values through the static
 * setters that the factory also calls.
 */
package com.example.goapplication.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassManagementModel_MembersInjector implements MembersInjector<ClassManagementModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ClassManagementModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ClassManagementModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ClassManagementModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ClassManagementModel instance) {
    // Pulls one value from each provider per call and assigns them in Gson, then Application
    // order.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, so it relies on the field staying package-private in this package.
   */
  public static void injectMGson(ClassManagementModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ClassManagementModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
