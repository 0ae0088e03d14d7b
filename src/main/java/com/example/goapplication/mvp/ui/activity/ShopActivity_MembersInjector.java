/*
 * Injects a ShopPresenter into a ShopActivity. Each injectMembers call takes a value from the
 * provider given to create or the constructor and passes it to the base activity's presenter
 * injector, which sets the field ShopActivity reads as mPresenter.
 */
package com.example.goapplication.mvp.ui.activity;

import com.example.goapplication.mvp.presenter.ShopPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopActivity_MembersInjector implements MembersInjector<ShopActivity> {
  private final Provider<ShopPresenter> mPresenterProvider;

  public ShopActivity_MembersInjector(Provider<ShopPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShopActivity> create(Provider<ShopPresenter> mPresenterProvider) {
    return new ShopActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ShopActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
