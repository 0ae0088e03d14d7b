/*
 * Supplies TakePhotosFragment with its presenter: create wraps a provider, and injectMembers takes
 * a presenter from it and stores it through the base fragment's injector.
 */
package com.example.goapplication.mvp.ui.fragment;

import com.example.goapplication.mvp.presenter.TakePhotosPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TakePhotosFragment_MembersInjector implements MembersInjector<TakePhotosFragment> {
  private final Provider<TakePhotosPresenter> mPresenterProvider;

  public TakePhotosFragment_MembersInjector(Provider<TakePhotosPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TakePhotosFragment> create(
      Provider<TakePhotosPresenter> mPresenterProvider) {
    return new TakePhotosFragment_MembersInjector(mPresenterProvider);
  }

  /**
   * get is called on every injection, so the provider's scope decides whether the fragment gets a
   * shared or a fresh presenter.
   */
  @Override
  public void injectMembers(TakePhotosFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
