/*
 * Dagger injector for MatchActivity: injectMembers asks the held provider for a presenter on every
 * call and hands it to the base activity's helper, which fills the activity's presenter; create
 * only wraps the constructor.
 */
package com.example.goapplication.mvp.ui.activity;

import com.example.goapplication.mvp.presenter.MatchPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MatchActivity_MembersInjector implements MembersInjector<MatchActivity> {
  private final Provider<MatchPresenter> mPresenterProvider;

  public MatchActivity_MembersInjector(Provider<MatchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MatchActivity> create(
      Provider<MatchPresenter> mPresenterProvider) {
    return new MatchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MatchActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
