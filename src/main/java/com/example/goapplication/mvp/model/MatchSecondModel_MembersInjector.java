/*
 * Fills the Gson and Application fields of an already built MatchSecondModel. injectMembers reads
 * both stored providers, while the static helpers take ready values; MatchSecondModel_Factory uses
 * those helpers directly.
 */
package com.example.goapplication.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MatchSecondModel_MembersInjector implements MembersInjector<MatchSecondModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MatchSecondModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MatchSecondModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MatchSecondModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MatchSecondModel instance) {
    // Gson is set before Application, but neither field depends on the other, so the order has no
    // effect.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes straight to the package-visible field and overwrites any earlier value; a null argument
   * is stored as is.
   */
  public static void injectMGson(MatchSecondModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MatchSecondModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
