/*
 * Sets the two injected fields of an ImageUseHelpListModel that already exists. injectMembers
 * reads one value from each provider and hands it to the static setters, which the factory also
 * calls directly after construction.
 */
package com.example.goapplication.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImageUseHelpListModel_MembersInjector implements MembersInjector<ImageUseHelpListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ImageUseHelpListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ImageUseHelpListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ImageUseHelpListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ImageUseHelpListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field directly, which works only while this class and the model
   * share a package and the field is not private.
   */
  public static void injectMGson(ImageUseHelpListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ImageUseHelpListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
