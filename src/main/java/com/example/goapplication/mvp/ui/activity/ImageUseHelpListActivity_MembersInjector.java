/*
 * Injects ImageUseHelpListActivity's presenter by getting an instance from the supplied Provider.
 * The field write is delegated to BaseActivity_MembersInjector, which sets mPresenter on the base
 * class.
 */
package com.example.goapplication.mvp.ui.activity;

import com.example.goapplication.mvp.presenter.ImageUseHelpListPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImageUseHelpListActivity_MembersInjector implements MembersInjector<ImageUseHelpListActivity> {
  private final Provider<ImageUseHelpListPresenter> mPresenterProvider;

  public ImageUseHelpListActivity_MembersInjector(
      Provider<ImageUseHelpListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ImageUseHelpListActivity> create(
      Provider<ImageUseHelpListPresenter> mPresenterProvider) {
    return new ImageUseHelpListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ImageUseHelpListActivity instance) {
    // A presenter is requested from the provider each time this injection runs. Its scope decides
    // whether the instance is shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
