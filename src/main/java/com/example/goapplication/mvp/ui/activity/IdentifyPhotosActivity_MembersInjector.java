/*
 * Dagger members injector for the activity: it holds a presenter Provider and, on each injection,
 * assigns one presenter from it to the activity's mPresenter field through the base activity's
 * injector.
 */
package com.example.goapplication.mvp.ui.activity;

import com.example.goapplication.mvp.presenter.IdentifyPhotosPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IdentifyPhotosActivity_MembersInjector implements MembersInjector<IdentifyPhotosActivity> {
    private final Provider<IdentifyPhotosPresenter> mPresenterProvider;

    public IdentifyPhotosActivity_MembersInjector(Provider<IdentifyPhotosPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<IdentifyPhotosActivity> create(Provider<IdentifyPhotosPresenter> mPresenterProvider) {
        return new IdentifyPhotosActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(IdentifyPhotosActivity instance) {
        // Each call takes a presenter from the provider; whether it is a new instance depends on
        // the provider's scope.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
