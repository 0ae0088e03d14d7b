/*
 * Fills in FriendActivity's presenter. create wraps a Provider, and each injectMembers call takes
 * one presenter from it and stores it through BaseActivity_MembersInjector into the base class's
 * mPresenter field.
 */
package com.example.goapplication.mvp.ui.activity;

import com.example.goapplication.mvp.presenter.FriendPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FriendActivity_MembersInjector implements MembersInjector<FriendActivity> {
  private final Provider<FriendPresenter> mPresenterProvider;

  public FriendActivity_MembersInjector(Provider<FriendPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FriendActivity> create(Provider<FriendPresenter> mPresenterProvider) {
    return new FriendActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FriendActivity instance) {
    // A new get() happens on every injection, so presenter sharing depends on the provider's
    // scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
