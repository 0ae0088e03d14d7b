/*
 * Dagger injector for MatchSecondActivity: each injectMembers call takes a presenter from the
 * stored provider and passes it, with the activity, to the base activity's injection helper;
 * create is a static factory that simply calls the constructor.
 */
package com.example.goapplication.mvp.ui.activity;

import com.example.goapplication.mvp.presenter.MatchSecondPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MatchSecondActivity_MembersInjector implements MembersInjector<MatchSecondActivity> {
  private final Provider<MatchSecondPresenter> mPresenterProvider;

  public MatchSecondActivity_MembersInjector(Provider<MatchSecondPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MatchSecondActivity> create(
      Provider<MatchSecondPresenter> mPresenterProvider) {
    return new MatchSecondActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MatchSecondActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
