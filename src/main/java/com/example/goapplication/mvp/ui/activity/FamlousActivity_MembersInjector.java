/*
 * Fills in FamlousActivity's presenter. create wraps a Provider, and injectMembers takes a
 * presenter from it on each call and hands it to BaseActivity_MembersInjector, which sets the base
 * class's mPresenter.
 */
package com.example.goapplication.mvp.ui.activity;

import com.example.goapplication.mvp.presenter.FamlousPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FamlousActivity_MembersInjector implements MembersInjector<FamlousActivity> {
  private final Provider<FamlousPresenter> mPresenterProvider;

  public FamlousActivity_MembersInjector(Provider<FamlousPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FamlousActivity> create(Provider<FamlousPresenter> mPresenterProvider) {
    return new FamlousActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FamlousActivity instance) {
    // get() is called on every injection, so whether two activities share a presenter depends on
    // the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
