/*
 * Assigns Gson and Application to an existing NotationModel. injectMembers fetches them from
 * stored providers, while the static methods take given values and are also called by
 * NotationModel_Factory.
 */
package com.example.goapplication.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotationModel_MembersInjector implements MembersInjector<NotationModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NotationModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NotationModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NotationModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NotationModel instance) {
    // Both providers are read on each call, so repeated injection can replace the fields with new
    // objects.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NotationModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NotationModel instance, Application mApplication) {
    // Needs package access to NotationModel's field and overwrites any earlier value.
    instance.mApplication = mApplication;
  }
}
