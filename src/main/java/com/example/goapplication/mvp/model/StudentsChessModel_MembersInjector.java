/*
 * Fills the Gson and Application fields of an existing StudentsChessModel. The static setters
 * assign package-visible fields directly and are shared with the factory. injectMembers runs both,
 * Gson first.
 */
package com.example.goapplication.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudentsChessModel_MembersInjector implements MembersInjector<StudentsChessModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StudentsChessModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<StudentsChessModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new StudentsChessModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(StudentsChessModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(StudentsChessModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(StudentsChessModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
