/*
 * Supplies a Record2Activity with its presenter. injectMembers takes one Record2Presenter from the
 * provider and passes it to BaseActivity_MembersInjector.injectMPresenter to set on the activity.
 * create is a factory that wraps the provider in a new injector.
 */
package com.example.goapplication.mvp.ui.activity;

import com.example.goapplication.mvp.presenter.Record2Presenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Record2Activity_MembersInjector implements MembersInjector<Record2Activity> {
  private final Provider<Record2Presenter> mPresenterProvider;

  public Record2Activity_MembersInjector(Provider<Record2Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<Record2Activity> create(
      Provider<Record2Presenter> mPresenterProvider) {
    return new Record2Activity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(Record2Activity instance) {
    // Each call asks the provider again, so the provider's scope decides whether it returns a new
    // presenter or a shared one.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
