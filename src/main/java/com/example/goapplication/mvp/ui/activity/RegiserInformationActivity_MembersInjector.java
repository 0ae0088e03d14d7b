/*
 * Injects a RegiserInformationActivity's presenter. It asks the stored provider for a
 * RegiserInformationPresenter and hands it to the base activity's injector, which sets the
 * activity's presenter field.
 */
package com.example.goapplication.mvp.ui.activity;

import com.example.goapplication.mvp.presenter.RegiserInformationPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({"unused", "unchecked"})
public final class RegiserInformationActivity_MembersInjector implements MembersInjector<RegiserInformationActivity> {
  private final Provider<RegiserInformationPresenter> mPresenterProvider;

  public RegiserInformationActivity_MembersInjector(
      Provider<RegiserInformationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RegiserInformationActivity> create(
      Provider<RegiserInformationPresenter> mPresenterProvider) {
    return new RegiserInformationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RegiserInformationActivity instance) {
    // The provider is queried on each call; this class keeps no presenter of its own between
    // calls.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
