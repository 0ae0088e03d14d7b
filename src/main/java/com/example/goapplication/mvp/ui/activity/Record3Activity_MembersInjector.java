/*
 * Supplies a Record3Activity with its presenter. injectMembers takes one Record3Presenter from the
 * provider and passes it to BaseActivity_MembersInjector.injectMPresenter to set on the activity.
 * create is a factory that wraps the provider in a new injector.
 */
package com.example.goapplication.mvp.ui.activity;

import com.example.goapplication.mvp.presenter.Record3Presenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Record3Activity_MembersInjector implements MembersInjector<Record3Activity> {
  private final Provider<Record3Presenter> mPresenterProvider;

  public Record3Activity_MembersInjector(Provider<Record3Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<Record3Activity> create(
      Provider<Record3Presenter> mPresenterProvider) {
    return new Record3Activity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(Record3Activity instance) {
    // The provider's scope decides whether each call returns a new presenter or a shared one.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
