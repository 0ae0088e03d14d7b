/*
 * Handles a password reset: the user enters a phone number, requests an SMS code, then enters the
 * code and a new password twice. Both actions check the network flag, build a parameter map and
 * pass it with the loading dialog to the presenter. The presenter answers through
 * getVerificationCodeView and changePasswordView. A successful code send starts a 60-second
 * countdown on the code button, and a successful change opens LoginActivity and closes this
 * screen. The two new-password fields are looked up with findViewById in initData, so they are
 * usable only after initData has run.
 */
package com.example.goapplication.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.goapplication.R;
import com.example.goapplication.di.component.DaggerRetrieveComponent;
import com.example.goapplication.mvp.contract.RetrieveContract;
import com.example.goapplication.mvp.model.entity.DefultResultBean;
import com.example.goapplication.mvp.presenter.RetrievePresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.loading.dialog.IOSLoadingDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * 找回密码
 */
public class RetrieveActivity extends BaseActivity<RetrievePresenter> implements RetrieveContract.View {


    @BindView(R.id.back_iv)
    RelativeLayout mBackIv;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.retrieve_phone_et)
    EditText mRetrievePhoneEt;
    @BindView(R.id.retrieve_yzm_btn)
    Button mRetrieveYzmBtn;
    @BindView(R.id.retrieve_yzm_et)
    EditText mRetrieveYzmEt;
    @BindView(R.id.retrieve_btn)
    Button mRetrieveBtn;

    private IOSLoadingDialog mIos = new IOSLoadingDialog().setOnTouchOutside(false);
    /**
     * Set by the base class through initNetChange; -1 makes both buttons show the no-network
     * message instead of calling the presenter.
     */
    private int mIsHaveNet;
    private String mPhoneNumber;
    private String mYzmNumber;
    private EditText mNewPassEt;
    private EditText mNewPassOkEt;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerRetrieveComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_retrieve;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // These two fields are not ButterKnife-bound, so they are looked up here after the layout
        // is in place.
        mNewPassEt = (EditText) findViewById(R.id.new_pass_et);
        mNewPassOkEt = (EditText) findViewById(R.id.new_pass_ok_et);
        mTitleTv.setVisibility(View.VISIBLE);
        mTitleTv.setText("忘记密码?");
    }

    @Override
    protected void initNetChange(int mIsHaveNet) {
        this.mIsHaveNet = mIsHaveNet;
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }


    @OnClick({R.id.back_iv, R.id.retrieve_btn, R.id.retrieve_yzm_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                timerCancel();
                break;
            case R.id.retrieve_btn://确认
                if (mIsHaveNet == -1) {
                    ArmsUtils.makeText(this, getString(R.string.no_network_str));
                } else {
                    String newPass = mNewPassEt.getText().toString().trim();
                    String newPassOk = mNewPassOkEt.getText().toString().trim();
                    Log.d(TAG, "onViewClicked");
                    // The only local check before the request is that the two trimmed entries are
                    // equal; phone and code are sent as typed. Two empty entries count as equal
                    // and pass.
                    if (newPassOk.equals(newPass)) {
                        mPhoneNumber = mRetrievePhoneEt.getText().toString().trim();
                        mYzmNumber = mRetrieveYzmEt.getText().toString().trim();
                        Map<String, String> param = new HashMap<>();
                        param.put("phone", mPhoneNumber);
                        param.put("verificationCode", mYzmNumber);
                        // newPassword comes from the confirmation field, which at this point
                        // equals the first entry.
                        param.put("newPassword", newPassOk);
                        mPresenter.requestChangePasswordPresenter(param, mIos, getFragmentManager());
                    } else {
                        ArmsUtils.makeText(this, "请确定修改密码是否准确!!!");
                    }
                }

                break;
            case R.id.retrieve_yzm_btn://获取验证码
                if (mIsHaveNet == -1) {
                    ArmsUtils.makeText(this, getString(R.string.no_network_str));
                } else {
                    mPhoneNumber = mRetrievePhoneEt.getText().toString().trim();
                    Map<String, String> param = new HashMap<>(2);
                    // type is 3 here and 1 in RegistrationActivity. The phone number is not
                    // checked locally before it is sent.
                    param.put("type", "3");
                    param.put("phone", mPhoneNumber);
                    mPresenter.requestGetVerificationCodePresenter(param, mIos, getFragmentManager());
                }

                break;
            default:
                break;

        }
    }

    @Override
    public void getVerificationCodeView(DefultResultBean result) {
        if (result.getStatus() == 1) {
            timerStart();
            ArmsUtils.makeText(this, "发送验证码成功,请注意接收!!");
        } else {
            ArmsUtils.makeText(this, result.getMessage());
        }
    }

    @Override
    public void changePasswordView(DefultResultBean result) {
        // Only status 1 opens login and finishes this screen; the server message is shown in both
        // cases.
        if (result.getStatus() == 1) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        }
        ArmsUtils.makeText(this, result.getMessage());
    }

    /**
     * Counts down 60 s in 1 s ticks, showing the remaining seconds on the code button and enabling
     * it again at the end.
     */
    private CountDownTimer timer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            mRetrieveYzmBtn.setText("" + formatTime(millisUntilFinished));
            mRetrieveYzmBtn.setEnabled(false);

        }

        @Override
        public void onFinish() {
            mRetrieveYzmBtn.setText("请重新获取验证码！");
            mRetrieveYzmBtn.setEnabled(true);
        }
    };

    //调用启动
    public void timerStart() {
        timer.start();
    }

    public void timerCancel() {
        timer.cancel();
        mRetrieveYzmBtn.setText("获取验证码！");
        mRetrieveYzmBtn.setEnabled(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen in any way stops the countdown and enables the code button. On return
        // the button is ready for a new request rather than showing the remaining seconds.
        timer.cancel();
        mRetrieveYzmBtn.setText("获取验证码!");
        mRetrieveYzmBtn.setEnabled(true);
    }

    public String formatTime(long ms) {
        // Keeps the seconds within the current minute: 9400 ms gives 9, so the text becomes
        // "9s重新获取", and 30000 ms gives 30.
        int ss = (int) (ms / 1000 % 60);
        String strTime;
        if (ss < 10) {
            strTime = ss + "s重新获取";
        } else {
            strTime = ss + "s重新获取";
        }
        return strTime;
    }


}
