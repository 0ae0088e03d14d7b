/*
 * Dagger injector for ManualActivity: each injectMembers call takes one presenter from the held
 * provider and passes it, with the activity, to the base activity's injection helper, so the
 * activity never builds its presenter itself; create is a static shortcut for the constructor.
 */
package com.example.goapplication.mvp.ui.activity;

import com.example.goapplication.mvp.presenter.ManualPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManualActivity_MembersInjector implements MembersInjector<ManualActivity> {
  private final Provider<ManualPresenter> mPresenterProvider;

  public ManualActivity_MembersInjector(Provider<ManualPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ManualActivity> create(
      Provider<ManualPresenter> mPresenterProvider) {
    return new ManualActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ManualActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
