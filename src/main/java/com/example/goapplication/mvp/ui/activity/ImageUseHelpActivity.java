/*
 * Shows one help image inside a gesture view that can be zoomed and panned, under a title bar with
 * a back button. The drawable resource id comes from the int extra "img", which
 * ImageUseHelpListActivity puts from the tapped HelpBean. setupActivityComponent injects the
 * presenter through Dagger, and initView supplies the layout. initData then fills the bound views,
 * so it relies on the ButterKnife fields being bound already.
 */
package com.example.goapplication.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alexvasilkov.gestures.Settings;
import com.alexvasilkov.gestures.views.GestureImageView;
import com.example.goapplication.R;
import com.example.goapplication.di.component.DaggerImageUseHelpComponent;
import com.example.goapplication.mvp.contract.ImageUseHelpContract;
import com.example.goapplication.mvp.presenter.ImageUseHelpPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * ================================================
 * Description:使用帮助
 * ================================================
 */
public class ImageUseHelpActivity extends BaseActivity<ImageUseHelpPresenter> implements ImageUseHelpContract.View {
    @BindView(R.id.back_iv)
    RelativeLayout mBackIv;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.long_iv)//长图
            GestureImageView mLongIv;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects the presenter
        // into this activity.
        DaggerImageUseHelpComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_image_use_help;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mTitleTv.setVisibility(View.VISIBLE);
        mTitleTv.setText("使用帮助");
        // Falls back to 0 when the extra is absent, and that value goes straight to
        // setImageResource below.
        int img = getIntent().getIntExtra("img", 0);
        Settings settings = mLongIv.getController().getSettings();
        // Limits zoom to between 1.5x and 2x of the fitted size and disables rotation. INSIDE fit
        // with TOP gravity places the start of a tall image at the top of the view.
        settings.setMinZoom(1.5f)  //最小缩放比例
                .setMaxZoom(2.0f) //最大缩放比例
                .setDoubleTapZoom(-1f)
                .setPanEnabled(true)//是否允许平移
                .setZoomEnabled(true)//是否允许缩放
                .setDoubleTapEnabled(true)//双击事件开启
                .setRotationEnabled(false) //不开启旋转事件
                .setRestrictRotation(false)
                .setOverscrollDistance(0f, 0f)
                .setOverzoomFactor(2.0f)
                .setFillViewport(false)
                .setFitMethod(Settings.Fit.INSIDE)
                .setGravity(Gravity.TOP);
        // The image is set only after the controller settings are configured.
        mLongIv.setImageResource(img);
    }

    @Override
    public void showMessage(String message) {
        // Throws on a null message before any snackbar is attempted.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    protected void initNetChange(int netStatus) {

    }

    @OnClick(R.id.back_iv)
    public void onViewClicked() {
        finish();
    }
}
