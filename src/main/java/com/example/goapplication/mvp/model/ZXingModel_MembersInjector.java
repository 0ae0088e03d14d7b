/*
 * Sets the Gson and Application fields on an existing ZXingModel. injectMembers draws one value
 * from each Provider per call and passes it to a static setter. The factory for this model calls
 * those same setters after construction.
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
public final class ZXingModel_MembersInjector implements MembersInjector<ZXingModel> {
  // Re-queried on every injectMembers call rather than read once.
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ZXingModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ZXingModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ZXingModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ZXingModel instance) {
    // Each setter writes its own field and reads nothing else, so the order between them is free.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // Stores the argument directly; a null Gson is kept as is.
  public static void injectMGson(ZXingModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ZXingModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
