/*
 * Injects ImageUseHelpActivity's presenter by taking one from a Provider and handing it to
 * BaseActivity_MembersInjector, which writes the shared mPresenter field.
 */
package com.example.goapplication.mvp.ui.activity;

import com.example.goapplication.mvp.presenter.ImageUseHelpPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImageUseHelpActivity_MembersInjector implements MembersInjector<ImageUseHelpActivity> {
  private final Provider<ImageUseHelpPresenter> mPresenterProvider;

  public ImageUseHelpActivity_MembersInjector(Provider<ImageUseHelpPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ImageUseHelpActivity> create(
      Provider<ImageUseHelpPresenter> mPresenterProvider) {
    return new ImageUseHelpActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ImageUseHelpActivity instance) {
    // Calls get on every injection. Whether that returns a fresh presenter depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
