/*
 * Supplies NotationFragment's presenter through Dagger: injectMembers takes a NotationPresenter
 * from the stored Provider and passes it, with the fragment, to BaseFragment's injector, which
 * sets the fragment's mPresenter; create is a static factory for the same injector.
 */
package com.example.goapplication.mvp.ui.fragment;

import com.example.goapplication.mvp.presenter.NotationPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class NotationFragment_MembersInjector implements MembersInjector<NotationFragment> {
  private final Provider<NotationPresenter> mPresenterProvider;

  public NotationFragment_MembersInjector(Provider<NotationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NotationFragment> create(
      Provider<NotationPresenter> mPresenterProvider) {
    return new NotationFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NotationFragment instance) {
    // The provider is asked on every call, so whether a fragment gets a new or a shared presenter
    // depends on that provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
