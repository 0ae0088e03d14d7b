/*
 * Supplies ClassManagementActivity's presenter for Dagger. injectMembers takes a presenter from
 * the provider and stores it in the inherited mPresenter field through BaseActivity's injector.
 */
package com.example.goapplication.mvp.ui.activity;

import com.example.goapplication.mvp.presenter.ClassManagementPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassManagementActivity_MembersInjector implements MembersInjector<ClassManagementActivity> {
  private final Provider<ClassManagementPresenter> mPresenterProvider;

  public ClassManagementActivity_MembersInjector(
      Provider<ClassManagementPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ClassManagementActivity> create(
      Provider<ClassManagementPresenter> mPresenterProvider) {
    return new ClassManagementActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ClassManagementActivity instance) {
    // Each call asks the provider again, so whether the presenter is shared depends on that
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
