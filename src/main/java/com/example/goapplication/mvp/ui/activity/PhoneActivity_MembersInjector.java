/*
 * Sets PhoneActivity's presenter by taking one PhonePresenter from the stored provider on each
 * injectMembers call and passing it to the base activity's injector. create and the constructor
 * only keep the provider.
 */
package com.example.goapplication.mvp.ui.activity;

import com.example.goapplication.mvp.presenter.PhonePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneActivity_MembersInjector implements MembersInjector<PhoneActivity> {
  private final Provider<PhonePresenter> mPresenterProvider;

  public PhoneActivity_MembersInjector(Provider<PhonePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PhoneActivity> create(Provider<PhonePresenter> mPresenterProvider) {
    return new PhoneActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PhoneActivity instance) {
    // get() runs on every injection, so the instance injected depends on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
