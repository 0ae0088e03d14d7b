/*
 * Injects a RecordActivity's presenter. It holds a provider, and each injectMembers call asks that
 * provider for a RecordPresenter and hands it to the base activity's presenter injector.
 */
package com.example.goapplication.mvp.ui.activity;

import com.example.goapplication.mvp.presenter.RecordPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({"unused", "unchecked"})
public final class RecordActivity_MembersInjector implements MembersInjector<RecordActivity> {
    private final Provider<RecordPresenter> mPresenterProvider;

    public RecordActivity_MembersInjector(
            Provider<RecordPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<RecordActivity> create(
            Provider<RecordPresenter> mPresenterProvider) {
        return new RecordActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(RecordActivity instance) {
        // A presenter is requested from the provider on every call; this class keeps none of its
        // own.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
