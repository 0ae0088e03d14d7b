/*
 * Sets the Gson and Application fields of a Record5Model that already exists. It works either as
 * an instance holding two providers, through injectMembers, or through the static setters that
 * Record5Model_Factory calls directly.
 */
package com.example.goapplication.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Record5Model_MembersInjector implements MembersInjector<Record5Model> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public Record5Model_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<Record5Model> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new Record5Model_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(Record5Model instance) {
    // Both providers are read on every call, so the fields take whatever they return at that
    // moment; Gson is assigned before Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-visible field directly, with no null check, so a null argument leaves the
   * field null.
   */
  public static void injectMGson(Record5Model instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(Record5Model instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
