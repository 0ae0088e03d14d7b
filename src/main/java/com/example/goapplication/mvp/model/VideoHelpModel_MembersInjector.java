/*
 * Assigns a Gson and an Application to the fields of an existing VideoHelpModel. injectMembers
 * fetches each value from its Provider and routes it through the matching static setter.
 * VideoHelpModel_Factory reuses the static setters after constructing a model, so both paths share
 * the same assignment code.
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
public final class VideoHelpModel_MembersInjector implements MembersInjector<VideoHelpModel> {
  // Queried once per injectMembers call, so repeated injection may hand out different objects if
  // the provider is unscoped.
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VideoHelpModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<VideoHelpModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VideoHelpModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(VideoHelpModel instance) {
    // The two setters touch separate fields and read nothing, so their order has no effect.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // Writes the given Gson straight into the field; null is accepted and stored.
  public static void injectMGson(VideoHelpModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(VideoHelpModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
