/*
 * Sets the Gson and Application fields of a Record2Model that already exists. It works either as
 * an instance holding two providers, through injectMembers, or through the static setters that
 * Record2Model_Factory calls directly.
 */
package com.example.goapplication.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Record2Model_MembersInjector implements MembersInjector<Record2Model> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public Record2Model_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<Record2Model> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new Record2Model_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(Record2Model instance) {
    // Both providers are read on every call, so the fields take whatever they return at that
    // moment; Gson is assigned before Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-visible field directly, with no null check, so a null argument leaves the
   * field null.
   */
  public static void injectMGson(Record2Model instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(Record2Model instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
