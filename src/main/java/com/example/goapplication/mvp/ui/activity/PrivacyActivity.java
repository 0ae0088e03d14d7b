/*
 * Shows one of two agreement pages in a WebView, chosen by the "tag" extra of the starting intent;
 * the back view closes the screen.
 */
package com.example.goapplication.mvp.ui.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.goapplication.R;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * <p> 隐私协议活动页面</p>
 */
public class PrivacyActivity extends BaseActivity {
    @BindView(R.id.privacy_tv)
    TextView mPrivacyTv;
    @BindView(R.id.wb)
    WebView mWb;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_privacy;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Fields marked with BindView stay null until this call binds them against the activity.
        ButterKnife.bind(this);
        //隐私或服务协议
        String tag = getIntent().getStringExtra("tag");
        // Only "fwxy" and "yszc" load a page, and a missing or other tag leaves the WebView blank;
        // calling equals on the literal keeps a null tag from throwing.
        if ("fwxy".equals(tag)){
            mWb.loadUrl("http://www.agreement-site.example/UserAgreement.html");
        }else if ("yszc".equals(tag)){
            mWb.loadUrl("http://www.agreement-site.example/YSZC.html");
        }
    }
    @OnClick(R.id.back_iv)
    public void onViewClicked() {
        finish();
    }
    @Override
    protected void initNetChange(int mIsHaveNet) {

    }


    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }
}
