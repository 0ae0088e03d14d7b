/*
 * Completes an IdentifyPhotosModel after construction by assigning its Gson and Application
 * fields, either from the two providers given at creation or from values passed to the static
 * setters, which the factory calls directly.
 */
package com.example.goapplication.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IdentifyPhotosModel_MembersInjector implements MembersInjector<IdentifyPhotosModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public IdentifyPhotosModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<IdentifyPhotosModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new IdentifyPhotosModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(IdentifyPhotosModel instance) {
    // Each invocation asks both providers again, so repeated calls may assign new objects if the
    // providers hand out new ones.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Depends on mGson being package-private.
   */
  public static void injectMGson(IdentifyPhotosModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(IdentifyPhotosModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
