/*
 * Supplies a ModifyClassActivity with its presenter: create wraps the given provider, and
 * injectMembers asks it for a presenter on each call and stores it into mPresenter through the
 * base activity's injector. It must run before the activity uses mPresenter.
 */
package com.example.goapplication.mvp.ui.activity;

import com.example.goapplication.mvp.presenter.ModifyClassPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyClassActivity_MembersInjector implements MembersInjector<ModifyClassActivity> {
  private final Provider<ModifyClassPresenter> mPresenterProvider;

  public ModifyClassActivity_MembersInjector(Provider<ModifyClassPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ModifyClassActivity> create(
      Provider<ModifyClassPresenter> mPresenterProvider) {
    return new ModifyClassActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ModifyClassActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
