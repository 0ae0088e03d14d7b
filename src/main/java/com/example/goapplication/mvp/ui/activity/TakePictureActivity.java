/*
 * Shows the rear camera preview in a texture view and, when the shutter view is tapped, takes the
 * frame currently on screen as the photo, saves it under a timestamp name and opens
 * IdentifyPhotosActivity with that file's absolute path. All camera work goes through
 * Camera2Util's static methods. initData configures it once. onResume starts its worker thread and
 * then either opens the camera at once or hands the texture view Camera2Util's listener for when
 * the surface appears. The permission callback opens the camera if permission arrives while the
 * surface is already available.
 */
package com.example.goapplication.mvp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.goapplication.R;
import com.example.goapplication.app.utils.BitmapUtil;
import com.example.goapplication.app.utils.FileUtil;
import com.example.goapplication.app.utils.camera2.Camera2Util;
import com.example.goapplication.app.widget.AutoFitTextureView;
import com.example.goapplication.di.component.DaggerTakePictureComponent;
import com.example.goapplication.mvp.contract.TakePictureContract;
import com.example.goapplication.mvp.presenter.TakePicturePresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 拍照：后置摄像头预览，点击拍照按钮把预览画面存为JPEG，交给IdentifyPhotosActivity识别。
 */
public class TakePictureActivity extends BaseActivity<TakePicturePresenter> implements TakePictureContract.View {
    @BindView(R.id.back_iv)
    RelativeLayout mBackIv;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.record_texture_view)
    AutoFitTextureView mRecordTextureView;
    @BindView(R.id.record_video)
    ImageView mRecordVideo;
    //TextureView的宽高最大值
    private static final int MAX_PREVIEW_WIDTH = 1280;
    /**
     * Paired with MAX_PREVIEW_WIDTH; the two are passed to Camera2Util in both orders in initData.
     */
    private static final int MAX_PREVIEW_HEIGHT = 720;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerTakePictureComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_take_picture;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mTitleTv.setVisibility(View.VISIBLE);
        mTitleTv.setText("拍照数子");
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // Request code 1 is not checked later: onRequestPermissionsResult acts on the first
            // grant result whatever the code.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
        }
        // Runs right after the permission request without waiting for its answer, so on first
        // launch the camera is configured before access is granted.
        Camera2Util.initCameraManager(mRecordTextureView, this, MAX_PREVIEW_HEIGHT, MAX_PREVIEW_WIDTH, MAX_PREVIEW_WIDTH, MAX_PREVIEW_HEIGHT, ImageFormat.YUV_420_888);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Called on every resume, before any openCamera call below.
        Camera2Util.initChildThread();
        // When the surface already exists, for example when coming back from the identify screen,
        // the camera is opened directly, because the availability callback would not fire again.
        if (mRecordTextureView.isAvailable()) {
            Camera2Util.openCamera(mRecordTextureView.getWidth(), mRecordTextureView.getHeight());
        } else {
            mRecordTextureView.setSurfaceTextureListener(Camera2Util.mTextureViewListener);
        }
    }

    /**
     * 权限获得后打开相机
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Opens the camera only if the first result is a grant and the surface is ready; if the
        // surface is not ready yet, the listener set in onResume covers it.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && mRecordTextureView.isAvailable()) {
            Camera2Util.openCamera(mRecordTextureView.getWidth(), mRecordTextureView.getHeight());
        }
    }

    @OnClick({R.id.back_iv, R.id.record_video})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.record_video:
                // 预览画面即拍到的照片
                Bitmap bitmap = mRecordTextureView.getBitmap();
                // TextureView.getBitmap returns null while its surface texture is not available,
                // so a tap before the preview starts ends here with a toast.
                if (bitmap == null) {
                    ArmsUtils.makeText(this, "相机未就绪,请重试!");
                    return;
                }
                // Twelve digits: two each for year, month, day, hour, minute and second, so two
                // taps within the same second produce the same name.
                String name = new SimpleDateFormat("yyMMddHHmmss").format(new Date());
                try {
                    BitmapUtil.saveMyBitmap(this, bitmap, name);
                } catch (IOException e) {
                    ArmsUtils.makeText(this, "照片保存失败,请重试!");
                    return;
                }
                Intent intent = new Intent(this, IdentifyPhotosActivity.class);
                // The path is rebuilt from FileUtil.getPicturePatch plus name and ".jpg", so it
                // must match the directory and extension that BitmapUtil.saveMyBitmap writes to.
                intent.putExtra("path", new File(FileUtil.getPicturePatch(this), name + ".jpg").getAbsolutePath());
                startActivity(intent);
                break;
        }
    }

    @Override
    public void showMessage(String message) {
        // Throws on a null message instead of showing an empty snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // Throws on a null intent before delegating to ArmsUtils.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Network type changes are ignored on this screen.
     */
    @Override
    protected void initNetChange(int netType) {

    }
}
