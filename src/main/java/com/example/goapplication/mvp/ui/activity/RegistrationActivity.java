/*
 * Runs the first step of sign-up: the user enters a phone number, requests an SMS code, and then
 * enters the code and a password twice. Views come from ButterKnife bindings, and the presenter
 * comes from the Dagger component built in setupActivityComponent. A code request goes through the
 * presenter, which reports back through getVerificationCodeView. A successful send starts a
 * 60-second countdown that keeps the code button disabled. The next button only validates the
 * input locally and forwards phone, code and password in a bundle to RegiserInformationActivity,
 * with no network call at that point.
 */
package com.example.goapplication.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.goapplication.R;
import com.example.goapplication.di.component.DaggerRegistrationComponent;
import com.example.goapplication.mvp.contract.RegistrationContract;
import com.example.goapplication.mvp.model.entity.DefultResultBean;
import com.example.goapplication.mvp.presenter.RegistrationPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.loading.dialog.IOSLoadingDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * 注册
 */
public class RegistrationActivity extends BaseActivity<RegistrationPresenter> implements RegistrationContract.View {


    @BindView(R.id.back_iv)
    RelativeLayout mBackIv;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.register_phone_et)
    EditText mRegisterPhoneEt;
    @BindView(R.id.register_yzm_btn)
    Button mRegisterYzmBtn;
    @BindView(R.id.register_yzm_et)
    EditText mRegisterYzmEt;
    @BindView(R.id.register_password_et)
    EditText mRegisterPasswordEt;
    @BindView(R.id.register_password_et1)
    EditText mRegisterPasswordEt1;
    @BindView(R.id.register_btn)
    Button mRegisterBtn;
    /**
     * Loading dialog handed to the presenter with each code request; touching outside it does not
     * dismiss it.
     */
    private IOSLoadingDialog mIos = new IOSLoadingDialog().setOnTouchOutside(false);

    private String mPhoneNumber;
    private String mYzmNummber;
    private String mPassword;
    private String mPasswordOK;
    /**
     * Network state pushed in by the base class through initNetChange; the value -1 leads to the
     * no-network message instead of a request.
     */
    private int mIsHaveNet ;


    @Override
    protected void initNetChange(int mIsHaveNet) {
        this.mIsHaveNet = mIsHaveNet;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerRegistrationComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_registration;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Binding has to run before the title is touched, since mTitleTv stays null until then.
        ButterKnife.bind(this);
        mTitleTv.setVisibility(View.VISIBLE);
        mTitleTv.setText("注册");
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void getVerificationCodeView(DefultResultBean result) {
        // Status 1 starts the countdown and shows the next button. Any other status only shows the
        // server message and leaves the code button enabled for another try.
        if (result.getStatus() == 1) {
            timerStart();
            mRegisterBtn.setVisibility(View.VISIBLE);
            ArmsUtils.makeText(RegistrationActivity.this, "发送成功!!");
        } else {
            ArmsUtils.makeText(RegistrationActivity.this, result.getMessage());
        }
    }


    @OnClick({R.id.back_iv, R.id.register_btn, R.id.register_yzm_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                // finish() does not stop the timer by itself, so timerCancel follows it to stop
                // further ticks.
                finish();
                timerCancel();
                break;
            case R.id.register_btn://下一步
                mPhoneNumber = mRegisterPhoneEt.getText().toString().trim();
                mYzmNummber = mRegisterYzmEt.getText().toString().trim();
                mPassword = mRegisterPasswordEt.getText().toString().trim();
                mPasswordOK = mRegisterPasswordEt1.getText().toString().trim();
                // The checks run in a fixed order and stop at the first failure: a valid mobile
                // number, an entered code, both passwords entered, a length of at least 6, then
                // equality. For example, "abc12" in both fields fails on length before equality is
                // checked.
                if (!"".equals(mPhoneNumber) && (mPhoneNumber != null && ArmsUtils.isMobile(mPhoneNumber)) ) {
                    if (!"".equals(mYzmNummber) && mYzmNummber != null) {
                        if (!"".equals(mPassword) && mPassword != null && !"".equals(mPasswordOK) && mPasswordOK != null) {
                            if (mPassword.length() >= 6) {
                                if (mPassword == mPasswordOK || mPassword.equals(mPasswordOK)) {
                                    Intent intent = new Intent(this, RegiserInformationActivity.class);
                                    Bundle bundle = new Bundle();
                                    // type 1 and the three strings are the extras
                                    // RegiserInformationActivity receives.
                                    bundle.putInt("type",1);
                                    bundle.putString("phone", mPhoneNumber);
                                    bundle.putString("verificationCode", mYzmNummber);
                                    bundle.putString("password", mPassword);
                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                } else {
                                    ArmsUtils.makeText(RegistrationActivity.this, "两次密码不一致，请重新输入!");
                                }
                            } else {
                                ArmsUtils.makeText(RegistrationActivity.this, "密码长度最小为6位数，请重新输入!");
                            }
                        } else {
                            ArmsUtils.makeText(RegistrationActivity.this, "请输入密码!");
                        }
                    } else {
                        ArmsUtils.makeText(RegistrationActivity.this, "请获取验证码!");
                    }
                } else {
                    ArmsUtils.makeText(RegistrationActivity.this, "请输入正确的手机号码!");
                }
                break;
            case R.id.register_yzm_btn://获取验证码
                if (mIsHaveNet == -1) {
                    ArmsUtils.makeText(this, getString(R.string.no_network_str));
                } else {
                    mPhoneNumber = mRegisterPhoneEt.getText().toString().trim();
                    // The number is checked with isMobile before a code is requested; the
                    // presenter receives type 1 and the phone.
                    if (ArmsUtils.isMobile(mPhoneNumber)) {
                        Map<String, String> param = new HashMap<>(2);
                        param.put("type", "1");
                        param.put("phone", mPhoneNumber);
                        mPresenter.requestGetVerificationCode(param, mIos, getFragmentManager());
                    } else {
                        ArmsUtils.makeText(RegistrationActivity.this, "请输入正确手机号");
                    }
                }

                break;
            default:
                break;

        }
    }

    /**
     * Counts down 60 s in 1 s steps. Each tick shows the remaining seconds and keeps the code
     * button disabled, and onFinish enables it again.
     */
    private CountDownTimer timer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Skips the update if the button field has been cleared by unbind while the timer is
            // still running.
            if (mRegisterYzmBtn != null) {
                mRegisterYzmBtn.setText("" + formatTime(millisUntilFinished));
                mRegisterYzmBtn.setEnabled(false);
            }
        }

        @Override
        public void onFinish() {
            if (mRegisterYzmBtn != null) {
                mRegisterYzmBtn.setText("请重新获取验证码！");
                mRegisterYzmBtn.setEnabled(true);
            }
        }
    };

    //调用启动
    public void timerStart() {
        timer.start();
    }

    public void timerCancel() {
        // The button is reset here directly, because a cancelled CountDownTimer does not call
        // onFinish.
        timer.cancel();
        mRegisterYzmBtn.setText("获取验证码！");
        mRegisterYzmBtn.setEnabled(true);
    }

    public String formatTime(long ms) {
        // Keeps only the seconds within the current minute: 45300 ms gives 45, shown as "45s重新获取".
        int ss = (int) (ms / 1000 % 60);
        return ss + "s重新获取";
    }


}
