/*
 * Sets the two field dependencies of a RetrieveModel from stored providers. The static setters
 * assign package-visible fields directly and are also called by the factory. The instance method
 * runs both setters for callers that already hold a constructed model.
 */
package com.example.goapplication.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RetrieveModel_MembersInjector implements MembersInjector<RetrieveModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RetrieveModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RetrieveModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new RetrieveModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(RetrieveModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(RetrieveModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(RetrieveModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
