/*
 * Writes a Gson and an Application into an existing YKLoginModel. injectMembers fetches one value
 * from each Provider per call and delegates to the static setters. YKLoginModel_Factory calls the
 * same setters, so field injection behaves the same whichever path creates the model.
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
public final class YKLoginModel_MembersInjector implements MembersInjector<YKLoginModel> {
  // Asked for a value each time injectMembers runs, not cached by this class.
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public YKLoginModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<YKLoginModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new YKLoginModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(YKLoginModel instance) {
    // The two writes are independent of each other, so their order does not affect the outcome.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // Plain field write with no null check.
  public static void injectMGson(YKLoginModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(YKLoginModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
