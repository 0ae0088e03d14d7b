/*
 * Supplies a Record5Activity with its presenter. injectMembers takes one Record5Presenter from the
 * provider and passes it to BaseActivity_MembersInjector.injectMPresenter to set on the activity.
 * create is a factory that wraps the provider in a new injector.
 */
package com.example.goapplication.mvp.ui.activity;

import com.example.goapplication.mvp.presenter.Record5Presenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Record5Activity_MembersInjector implements MembersInjector<Record5Activity> {
  private final Provider<Record5Presenter> mPresenterProvider;

  public Record5Activity_MembersInjector(Provider<Record5Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<Record5Activity> create(
      Provider<Record5Presenter> mPresenterProvider) {
    return new Record5Activity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(Record5Activity instance) {
    // The provider's scope decides whether each call returns a new presenter or a shared one.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
