/*
 * Help screen that shows a fixed title and plays a video in a VideoView with standard media
 * controls. setupActivityComponent builds the Dagger component that injects the presenter, and
 * initData then sets up the title and starts playback. The back button finishes the activity, and
 * showMessage and launchActivity check their argument for null before handing it to ArmsUtils.
 */
package com.example.goapplication.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.goapplication.R;
import com.example.goapplication.di.component.DaggerVideoHelpComponent;
import com.example.goapplication.mvp.contract.VideoHelpContract;
import com.example.goapplication.mvp.presenter.VideoHelpPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * 描述：使用帮助
 */
public class VideoHelpActivity extends BaseActivity<VideoHelpPresenter> implements VideoHelpContract.View {

    @BindView(R.id.back_iv)
    RelativeLayout mBackIv;
    @BindView(R.id.title_tv)
    TextView mTitleTv;

    @BindView(R.id.video_view)
    VideoView mVideoView;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerVideoHelpComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_video_help;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTitleTv.setVisibility(View.VISIBLE);
        mTitleTv.setText("使用帮助");

        // Attaching the controller gives the user play, pause and seek controls over the video.
        MediaController mediaController = new MediaController(this);
        mVideoView.setMediaController(mediaController);
        mVideoView.start();
    }

    @Override
    protected void initNetChange(int netType) {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Fails fast on a null message before the snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @OnClick(R.id.back_iv)
    public void onViewClicked() {
        finish();
    }
}
