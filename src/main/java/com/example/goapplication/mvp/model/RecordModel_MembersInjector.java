/*
 * Sets the Gson and Application fields of a RecordModel that already exists. It works either as an
 * instance holding two providers, through injectMembers, or through the static setters that
 * RecordModel_Factory calls directly.
 */
package com.example.goapplication.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecordModel_MembersInjector implements MembersInjector<RecordModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RecordModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RecordModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RecordModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(RecordModel instance) {
    // The providers are read on every call, so the values assigned are what they return at that
    // moment; Gson is set before Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct assignment to the package-visible field, with no null check, so a null argument leaves
   * the field null.
   */
  public static void injectMGson(RecordModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(RecordModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
