/*
 * Injects the Gson and Application values into an existing FriendModel; injectMembers reads both
 * providers, while the static setters accept values directly and are also used by
 * FriendModel_Factory.
 */
package com.example.goapplication.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FriendModel_MembersInjector implements MembersInjector<FriendModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FriendModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FriendModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new FriendModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(FriendModel instance) {
    // Gson is assigned before Application; both are read from their providers at the moment of
    // each call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field directly, which only works from inside this package.
   */
  public static void injectMGson(FriendModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(FriendModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
