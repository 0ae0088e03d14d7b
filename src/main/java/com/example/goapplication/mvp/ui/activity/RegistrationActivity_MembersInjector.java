/*
 * Supplies RegistrationActivity with its presenter. injectMembers takes a presenter from the
 * provider and stores it in the base activity's mPresenter field through
 * BaseActivity_MembersInjector. The component's inject(this) call in setupActivityComponent is
 * what triggers it.
 */
package com.example.goapplication.mvp.ui.activity;

import com.example.goapplication.mvp.presenter.RegistrationPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistrationActivity_MembersInjector
    implements MembersInjector<RegistrationActivity> {
  private final Provider<RegistrationPresenter> mPresenterProvider;

  public RegistrationActivity_MembersInjector(
      Provider<RegistrationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RegistrationActivity> create(
      Provider<RegistrationPresenter> mPresenterProvider) {
    return new RegistrationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RegistrationActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
