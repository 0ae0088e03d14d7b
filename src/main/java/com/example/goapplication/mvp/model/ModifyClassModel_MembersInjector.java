/*
 * Injects Gson and Application into an existing ModifyClassModel. It has two routes: injectMembers
 * pulls values from the stored providers, and the static methods accept values directly.
 * ModifyClassModel_Factory uses the static route.
 */
package com.example.goapplication.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyClassModel_MembersInjector implements MembersInjector<ModifyClassModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ModifyClassModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ModifyClassModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ModifyClassModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ModifyClassModel instance) {
    // Each call reads the providers again, so calling this twice may replace the fields with
    // different objects if the providers are unscoped.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ModifyClassModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ModifyClassModel instance, Application mApplication) {
    // Plain field assignment that needs package access to ModifyClassModel and replaces any
    // previous value.
    instance.mApplication = mApplication;
  }
}
