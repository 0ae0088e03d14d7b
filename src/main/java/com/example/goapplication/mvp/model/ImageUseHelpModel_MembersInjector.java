/*
 * Fills the Gson and Application fields of an existing ImageUseHelpModel. injectMembers pulls one
 * value from each provider and delegates to the static setters, which ImageUseHelpModel_Factory
 * also uses.
 */
package com.example.goapplication.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImageUseHelpModel_MembersInjector implements MembersInjector<ImageUseHelpModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ImageUseHelpModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ImageUseHelpModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ImageUseHelpModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Order is Gson then Application, with each provider queried once per call; a null from a
   * provider is stored as is.
   */
  @Override
  public void injectMembers(ImageUseHelpModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ImageUseHelpModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Direct field write; needs the field to stay package-visible.
   */
  public static void injectMApplication(ImageUseHelpModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
