/*
 * Fills the two injected fields of an existing RegiserInformationModel from providers. The static
 * setters assign the package-visible fields directly, which only works from the same package. The
 * factory calls these setters itself rather than going through an injector instance.
 */
package com.example.goapplication.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegiserInformationModel_MembersInjector implements MembersInjector<RegiserInformationModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RegiserInformationModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RegiserInformationModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new RegiserInformationModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(RegiserInformationModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(RegiserInformationModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(RegiserInformationModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
