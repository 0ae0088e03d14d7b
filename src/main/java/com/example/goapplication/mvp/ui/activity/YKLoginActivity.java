/*
 * Signs in with an account and password. initData wires the back and login buttons to onClick. A
 * login tap checks the network flag and that both trimmed fields are non-empty, then packs them
 * into a JSON string for the presenter together with the loading dialog and fragment manager. The
 * presenter answers through bindYKView: status 1 stores the user info, the entered credentials and
 * the token, then replaces this screen with MainActivity; any other status shows the server's
 * message. mAccount and mPassword are fields so that bindYKView can save the exact values the
 * request sent.
 */
package com.example.goapplication.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.goapplication.R;
import com.example.goapplication.app.utils.CommonValues;
import com.example.goapplication.di.component.DaggerYKLoginComponent;
import com.example.goapplication.mvp.contract.YKLoginContract;
import com.example.goapplication.mvp.model.entity.LoginInBean;
import com.example.goapplication.mvp.presenter.YKLoginPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.loading.dialog.IOSLoadingDialog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 弈客账号登录
 */
public class YKLoginActivity extends BaseActivity<YKLoginPresenter> implements YKLoginContract.View, View.OnClickListener {

    /**
     * Only -1 is treated as offline; it starts at 0, so a login tapped before any initNetChange
     * call goes ahead.
     */
    private int mIsHaveNet;
    private String mAccount;
    private String mPassword;
    private EditText mAccountEt;
    private EditText mPasswordEt;
    /**
     * One dialog with touch-outside dismissal turned off, reused for every login attempt.
     */
    private IOSLoadingDialog mIos = new IOSLoadingDialog().setOnTouchOutside(false);//等待加载

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerYKLoginComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_yklogin;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mAccountEt = findViewById(R.id.yk_account_et);
        mPasswordEt = findViewById(R.id.yk_password_et);
        RelativeLayout backIv = findViewById(R.id.back_iv);
        Button loginBtn = findViewById(R.id.yk_login_btn);
        backIv.setOnClickListener(this);
        loginBtn.setOnClickListener(this);
    }

    @Override
    protected void initNetChange(int isHave) {
        mIsHaveNet = isHave;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.yk_login_btn://登录
                if (mIsHaveNet == -1) {
                    ArmsUtils.makeText(this, getString(R.string.no_network_str));
                    return;
                }
                // Trimmed before the empty check, so an input of only spaces counts as empty and
                // is saved without surrounding spaces.
                mAccount = mAccountEt.getText().toString().trim();
                mPassword = mPasswordEt.getText().toString().trim();
                if ("".equals(mAccount) || "".equals(mPassword)) {
                    ArmsUtils.makeText(this, "请输入弈客账号和密码");
                    return;
                }
                // The request body is an object with keys "account" and "password".
                JSONObject credentials = new JSONObject();
                try {
                    credentials.put("account", mAccount);
                    credentials.put("password", mPassword);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The presenter receives the JSON text along with the dialog and the platform
                // fragment manager.
                mPresenter.requestBindYKPresenter(credentials.toString(), mIos, getFragmentManager());
                break;
            default:
                break;
        }
    }

    @Override
    public void bindYKView(LoginInBean loginInBean) {
        // Only status 1 counts as success; every other value shows getMessage as a toast and keeps
        // the user here.
        if (loginInBean.getStatus() == 1) {
            CommonValues.saveUserInf(loginInBean.getResult(), this);
            // MainActivity 用它们刷新弈客的 token
            DataHelper.setStringSF(this, "account", mAccount);
            DataHelper.setStringSF(this, "password", mPassword);
            // The token is stored through saveDeviceData, apart from the two credentials written
            // with setStringSF.
            DataHelper.saveDeviceData(this, "UserToken", loginInBean.getResult().getUserToken());
            startActivity(new Intent(this, MainActivity.class));
            // Finishing removes the login screen, so Back from MainActivity does not return here.
            finish();
        } else {
            ArmsUtils.makeText(this, loginInBean.getMessage());
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }
}
