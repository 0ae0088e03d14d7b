/*
 * Sets the Gson and Application fields on an existing TakePictureModel. injectMembers reads each
 * Provider once per call and passes the value to a static setter. TakePictureModel_Factory calls
 * those same setters right after construction, so both ways of producing a model end in the same
 * two assignments.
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
public final class TakePictureModel_MembersInjector implements MembersInjector<TakePictureModel> {
  // Asked for a value on each injectMembers call rather than once at construction.
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TakePictureModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TakePictureModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TakePictureModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TakePictureModel instance) {
    // The order of the two setters does not matter, because each one writes a separate field and
    // reads nothing.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // Assigns the argument as given, so a null Gson is stored without complaint.
  public static void injectMGson(TakePictureModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TakePictureModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
