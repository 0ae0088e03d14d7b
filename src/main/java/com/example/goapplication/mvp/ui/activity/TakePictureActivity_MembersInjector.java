/*
 * Dagger members injector for TakePictureActivity: each injectMembers call takes one presenter
 * from the stored provider and writes it into the activity through BaseActivity_MembersInjector.
 */
package com.example.goapplication.mvp.ui.activity;

import com.example.goapplication.mvp.presenter.TakePicturePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TakePictureActivity_MembersInjector
        implements MembersInjector<TakePictureActivity> {
    private final Provider<TakePicturePresenter> mPresenterProvider;

    public TakePictureActivity_MembersInjector(
            Provider<TakePicturePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * Static factory with the same effect as the constructor.
     */
    public static MembersInjector<TakePictureActivity> create(
            Provider<TakePicturePresenter> mPresenterProvider) {
        return new TakePictureActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(TakePictureActivity instance) {
        // The presenter is fetched from the provider at injection time, not when the injector is
        // built.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
