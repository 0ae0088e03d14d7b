/*
 * Fills the Gson and Application fields of an already built FamlousModel, taking values from two
 * providers in injectMembers or from explicit arguments in the static setters.
 */
package com.example.goapplication.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FamlousModel_MembersInjector implements MembersInjector<FamlousModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FamlousModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FamlousModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new FamlousModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(FamlousModel instance) {
    // One get per provider on every call; the providers themselves decide whether the same object
    // comes back each time.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(FamlousModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Plain field write with no null check, so a null argument leaves the field null.
   */
  public static void injectMApplication(FamlousModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
