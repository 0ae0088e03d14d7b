/*
 * Gives a MyChessActivity its presenter: create wraps a provider, and injectMembers fetches a
 * presenter from it on each call and sets it through the base activity's injector. queryChess
 * sends nothing until this has set mPresenter.
 */
package com.example.goapplication.mvp.ui.activity;

import com.example.goapplication.mvp.presenter.MyChessPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyChessActivity_MembersInjector implements MembersInjector<MyChessActivity> {
  private final Provider<MyChessPresenter> mPresenterProvider;

  public MyChessActivity_MembersInjector(Provider<MyChessPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyChessActivity> create(
      Provider<MyChessPresenter> mPresenterProvider) {
    return new MyChessActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyChessActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
