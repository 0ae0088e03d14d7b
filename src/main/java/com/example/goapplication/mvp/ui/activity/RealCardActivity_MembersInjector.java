/*
 * Supplies RealCardActivity's presenter for Dagger. create wraps a provider, and each
 * injectMembers call takes one presenter from it and sets it on the activity through the base
 * activity's injector.
 */
package com.example.goapplication.mvp.ui.activity;

import com.example.goapplication.mvp.presenter.RealCardPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RealCardActivity_MembersInjector
    implements MembersInjector<RealCardActivity> {
  private final Provider<RealCardPresenter> mPresenterProvider;

  public RealCardActivity_MembersInjector(Provider<RealCardPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RealCardActivity> create(
      Provider<RealCardPresenter> mPresenterProvider) {
    return new RealCardActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RealCardActivity instance) {
    // Whether this returns a fresh presenter each time depends on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
