/*
 * Fills the Gson and Application fields of a TakePhotosModel that already exists by plain field
 * assignment. The instance method injectMembers pulls a fresh value from each stored Provider and
 * hands it to the matching static setter. Callers that already hold the values can call the static
 * setters directly and skip the Provider step.
 */
package com.example.goapplication.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TakePhotosModel_MembersInjector implements MembersInjector<TakePhotosModel> {
  // Kept for the life of this injector and queried again on every injectMembers call, so whether
  // models share one Gson depends on how this provider is scoped.
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TakePhotosModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TakePhotosModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TakePhotosModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TakePhotosModel instance) {
    // Gson is set before Application, but neither setter reads the other field, so swapping the
    // order would not change the result.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // Stores whatever it is given, null included, with no check.
  public static void injectMGson(TakePhotosModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TakePhotosModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
