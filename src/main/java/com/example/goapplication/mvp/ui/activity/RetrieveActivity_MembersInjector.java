/*
 * Supplies a RetrievePresenter to a RetrieveActivity. create wraps a provider, and each
 * injectMembers call takes a presenter from it and passes it to the base activity's presenter
 * injector, which sets the activity's presenter field.
 */
package com.example.goapplication.mvp.ui.activity;

import com.example.goapplication.mvp.presenter.RetrievePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RetrieveActivity_MembersInjector implements MembersInjector<RetrieveActivity> {
  private final Provider<RetrievePresenter> mPresenterProvider;

  public RetrieveActivity_MembersInjector(Provider<RetrievePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RetrieveActivity> create(
      Provider<RetrievePresenter> mPresenterProvider) {
    return new RetrieveActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RetrieveActivity instance) {
    // get is called on every injection, so whether activities share one presenter depends on how
    // the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
