/*
 * Lets Dagger fill in QrcadeActivity's presenter. The provider given to create or the constructor
 * is kept, and each injectMembers call asks it for one presenter and passes that to the base
 * activity's injector.
 */
package com.example.goapplication.mvp.ui.activity;

import com.example.goapplication.mvp.presenter.QrcadePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QrcadeActivity_MembersInjector
    implements MembersInjector<QrcadeActivity> {
  private final Provider<QrcadePresenter> mPresenterProvider;

  public QrcadeActivity_MembersInjector(Provider<QrcadePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<QrcadeActivity> create(
      Provider<QrcadePresenter> mPresenterProvider) {
    return new QrcadeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(QrcadeActivity instance) {
    // Whether each call gets a new presenter depends on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
