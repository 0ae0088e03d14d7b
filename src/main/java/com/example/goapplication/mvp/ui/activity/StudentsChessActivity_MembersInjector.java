/*
 * Dagger members injector for StudentsChessActivity: it keeps a presenter provider and, on each
 * injectMembers call, takes one presenter from it and stores it in the activity's presenter field
 * via BaseActivity_MembersInjector.
 */
package com.example.goapplication.mvp.ui.activity;

import com.example.goapplication.mvp.presenter.StudentsChessPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudentsChessActivity_MembersInjector
        implements MembersInjector<StudentsChessActivity> {
    private final Provider<StudentsChessPresenter> mPresenterProvider;

    public StudentsChessActivity_MembersInjector(
            Provider<StudentsChessPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * Factory that is equivalent to the constructor.
     */
    public static MembersInjector<StudentsChessActivity> create(
            Provider<StudentsChessPresenter> mPresenterProvider) {
        return new StudentsChessActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(StudentsChessActivity instance) {
        // Each call asks the provider for a presenter, so the provider's scope decides whether it
        // is a new or a shared instance.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
