/*
 * Dagger members injector for VideoHelpActivity: it stores a presenter provider and, each time
 * injectMembers runs, puts one presenter from it into the activity through
 * BaseActivity_MembersInjector.
 */
package com.example.goapplication.mvp.ui.activity;

import com.example.goapplication.mvp.presenter.VideoHelpPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoHelpActivity_MembersInjector
        implements MembersInjector<VideoHelpActivity> {
    private final Provider<VideoHelpPresenter> mPresenterProvider;

    public VideoHelpActivity_MembersInjector(
            Provider<VideoHelpPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * Static factory that matches the constructor.
     */
    public static MembersInjector<VideoHelpActivity> create(
            Provider<VideoHelpPresenter> mPresenterProvider) {
        return new VideoHelpActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(VideoHelpActivity instance) {
        // One provider.get() call per injection.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
