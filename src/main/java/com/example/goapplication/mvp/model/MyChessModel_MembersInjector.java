/*
 * Writes Gson and Application into an existing MyChessModel. injectMembers draws both values from
 * the providers given at creation, and the static setters let MyChessModel_Factory supply values
 * it has already fetched.
 */
package com.example.goapplication.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyChessModel_MembersInjector implements MembersInjector<MyChessModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyChessModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyChessModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MyChessModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MyChessModel instance) {
    // The two assignments are independent, so swapping their order would change nothing.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MyChessModel instance, Gson mGson) {
    // Direct write to the model's package-visible field, replacing whatever was there, null
    // included.
    instance.mGson = mGson;
  }

  public static void injectMApplication(MyChessModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
