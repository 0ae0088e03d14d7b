/*
 * Builds the QR code screen from values stored on the device: nickname, grade and head icon fill
 * the header, and the stored user id is encoded into a 400 by 400 QR image. Dagger injects the
 * presenter through setupActivityComponent. initData then does all view lookup and filling in one
 * pass, with no network call. The icon may be a web address or Base64 data, and each takes its own
 * Glide loading path.
 */
package com.example.goapplication.mvp.ui.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.goapplication.R;
import com.example.goapplication.app.widget.CircleImageView;
import com.example.goapplication.di.component.DaggerQrcadeComponent;
import com.example.goapplication.mvp.contract.QrcadeContract;
import com.example.goapplication.mvp.presenter.QrcadePresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DataHelper;
import com.uuzuche.lib_zxing.activity.CodeUtils;

/**
 * <p>二维码显示页面</p>
 */
public class QrcadeActivity extends BaseActivity<QrcadePresenter> implements QrcadeContract.View
{
    private String mLevel;
    private String mUserNickname;
    private  TextView mTitTv;
    private  RelativeLayout mBackRl;
    private  CircleImageView mUserIconIv;
    private  TextView mUsernameTv;
    private  TextView mLevelTv;
    private  ImageView mErcodeIv;
    private String mIcon;
    private Bitmap mBitmap;
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerQrcadeComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_qrcade;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // grade and userNickname are read as Strings; a stored headIcon goes through toString().trim(),
        // so whitespace around it is removed, and a missing one stays null.
        mLevel = (String)DataHelper.getDeviceData(this,"grade");
        mUserNickname = (String) DataHelper.getDeviceData(this,"userNickname");
        mIcon = DataHelper.getDeviceData(this,"headIcon") == null ? null : DataHelper.getDeviceData(this,"headIcon").toString().trim();
        mTitTv = (TextView) findViewById(R.id.title_tv);
        mBackRl = (RelativeLayout) findViewById(R.id.back_iv);
        mUserIconIv = (CircleImageView) findViewById(R.id.user_icon_iv);
        mUsernameTv = (TextView) findViewById(R.id.username_tv);
        mLevelTv = (TextView) findViewById(R.id.level_tv);
        mErcodeIv = (ImageView) findViewById(R.id.ercode_iv);
        mTitTv.setVisibility(View.VISIBLE);
        mTitTv.setText("我的二维码");
        // An empty nickname becomes a label with a number from 1000 to 9999: Math.random() in
        // [0,1) gives [1,10) after *9+1 and [1000,10000) after *1000, so 0.5 yields 5500.
        if ("".equals(mUserNickname)){
            mUserNickname = "棋手"+(int)((Math.random()*9+1)*1000);
        }
        mUsernameTv.setText(mUserNickname);

        // An empty or null grade both fall back to the default label.
        if ("".equals(mLevel) || mLevel==null){
            mLevelTv.setText("初学者");
        }else {
            mLevelTv.setText(mLevel);
        }

        // A null or blank icon shows the bundled account image.
        if (mIcon==null || "".equals(mIcon)){
            Glide.with(this)
                    .load(R.mipmap.account_01)
                    .into(mUserIconIv);
        }else {
            if (mIcon.startsWith("http")){//头像为网络地址
                // This pattern matches one literal backslash, so escaped slashes such as \/
                // collapse to a plain slash.
                mIcon = mIcon.replaceAll("\\\\","");
                // This pattern matches a newline character, which is removed along with the spaces
                // on the next line.
                mIcon = mIcon.replaceAll("\\\n","");
                mIcon = mIcon.replaceAll(" ","");
                Glide.with(this)
                        .load(mIcon)
                        .placeholder(R.mipmap.account_01)
                        .error(R.mipmap.account_01)
                        .into(mUserIconIv);
            }else {
                // Any icon not starting with http is decoded as Base64. Both Glide caches are
                // skipped, so each visit shows the currently stored data rather than a cached
                // image.
                Bitmap bitmap = DataHelper.base64ToBitmap(mIcon);
                Glide.with(this)
                        .asBitmap()
                        .load(bitmap).skipMemoryCache(true)//跳过内存缓存
                        .diskCacheStrategy(DiskCacheStrategy.NONE)//禁止缓存
                        .into(mUserIconIv);
            }
        }
        //退出页面
        mBackRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The stored userID is cast to String and encoded. The image is kept in mBitmap as well as
        // shown.
        mBitmap = CodeUtils.createImage((String) DataHelper.getDeviceData(this, "userID"), 400, 400, null);
        mErcodeIv.setImageBitmap(mBitmap);
    }

    @Override
    public void showMessage(String message) {
    }

    @Override
    public Activity getActivity() {
        return null;
    }

    @Override
    protected void initNetChange(int mIsHaveNet) {

    }
}
