/*
 * Finishes a third-party login by binding a phone number. initData copies the profile fields
 * (source, user id, nickname, head icon, "uninoid", gender, province, city) from the intent.
 * yzm_btn asks the presenter to send a verification code, and on success getVerificationCodeViesw
 * starts a 60-second countdown that disables that button. phone_btn checks the phone and code and
 * sends them with all the profile fields. On a successful bind, otherLoginBindPhoneView saves the
 * user with CommonValues, opens MainActivity and finishes. mIsHaveNet, set by initNetChange, gates
 * both requests.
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
import butterknife.OnClick;

import com.example.goapplication.R;
import com.example.goapplication.app.utils.CommonValues;
import com.example.goapplication.di.component.DaggerPhoneComponent;
import com.example.goapplication.mvp.contract.PhoneContract;
import com.example.goapplication.mvp.model.entity.DefultResultBean;
import com.example.goapplication.mvp.model.entity.LoginInBean;
import com.example.goapplication.mvp.presenter.PhonePresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.loading.dialog.IOSLoadingDialog;

import java.util.HashMap;
import java.util.Map;

public class PhoneActivity extends BaseActivity<PhonePresenter> implements PhoneContract.View {

    @BindView(R.id.back_iv)
    RelativeLayout mBackIv;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.phone_et)
    EditText mPhoneEt;
    @BindView(R.id.yzm_et)
    EditText mYzmEt;
    @BindView(R.id.phone_btn)
    Button mPhoneBtn;
    @BindView(R.id.yzm_btn)
    Button mYzmBtn;
    private int mIsHaveNet;
    private String mPhoneNummber, mYzmNummber;
    /**
     * Filled from intent extras. Any of them is null when its extra is missing, and it is put into
     * the bind map unchanged.
     */
    private String mFrom, mUserName, mHeadIcon;
    private String mGender, mProvinceName, mUserNickname, mUninoid, mCityName, mUserID;
    private IOSLoadingDialog mIos = new IOSLoadingDialog().setOnTouchOutside(false);
    /**
     * 60,000 ms ticking every second. The null checks keep the callbacks from touching the button
     * after the views are released.
     */
    private CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            if (mYzmBtn != null) {
                // For example, 42,000 ms left shows "42s重新获取".
                mYzmBtn.setText(formatTime(millisUntilFinished) + "");
                mYzmBtn.setEnabled(false);
            }

        }

        @Override
        public void onFinish() {
            if (mYzmBtn != null) {
                mYzmBtn.setText("请重新获取验证码!");
                mYzmBtn.setEnabled(true);
            }
        }

    };

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerPhoneComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_phone;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mFrom = this.getIntent().getStringExtra("from");
        mUserID = this.getIntent().getStringExtra("UserID");
        mProvinceName = this.getIntent().getStringExtra("ProvinceName");
        mUserNickname = this.getIntent().getStringExtra("UserNickname");
        mHeadIcon = this.getIntent().getStringExtra("HeadIcon");
        mCityName = this.getIntent().getStringExtra("CityName");
        mUninoid = this.getIntent().getStringExtra("uninoid");
        mGender = this.getIntent().getStringExtra("gender");

        mTitleTv.setVisibility(View.VISIBLE);
        mTitleTv.setText("完善手机号");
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

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void getVerificationCodeViesw(DefultResultBean data) {
        // The countdown starts only when the server reports success, so a failed send leaves the
        // button enabled.
        if (data.getStatus() == 1) {
            timerStart();
            ArmsUtils.makeText(this, "发送成功!!");
        } else {
            ArmsUtils.makeText(this, data.getMessage());
        }
    }

    @Override
    public void otherLoginBindPhoneView(LoginInBean data) {
        if (data.getStatus() == 1) {
            CommonValues.saveUserInf(data.getResult(), this);
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            finish();
        }
        // The server message is shown in both outcomes, after the navigation on success.
        ArmsUtils.makeText(this, data.getMessage());
    }

    public void timerStart() {
        timer.start();
    }

    @Override
    protected void onDestroy() {
        // Cancels before the base teardown, so no tick fires during or after destruction.
        timer.cancel();
        super.onDestroy();
    }

    /**
     * Dereferences mYzmBtn directly, so it must be called while the views are still bound.
     */
    public void timerCancel() {
        timer.cancel();
        mYzmBtn.setText("获取验证码！");
        mYzmBtn.setEnabled(true);

    }

    @OnClick({R.id.back_iv, R.id.phone_btn, R.id.yzm_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                // finish() does not destroy the activity at once, so the button is still bound
                // when timerCancel resets it.
                timerCancel();
                break;
            case R.id.phone_btn:
                if (mIsHaveNet == -1) {
                    ArmsUtils.makeText(this, getString(R.string.no_network_str));
                } else {
                    // Both inputs are trimmed before the empty checks and before isMobile.
                    mPhoneNummber = mPhoneEt.getText().toString().trim();
                    mYzmNummber = mYzmEt.getText().toString().trim();

                    if ("".equals(mPhoneNummber) || mPhoneNummber == null || "".equals(mYzmNummber) || mYzmNummber == null) {
                        ArmsUtils.makeText(this, "请输入手机号验证码");
                        return;
                    } else {
                        if (ArmsUtils.isMobile(mPhoneNummber)) {
                            Map<String, String> map = new HashMap<>(10);
                            // "type" is "2" when the screen was opened with from="wx" and "1"
                            // otherwise.
                            map.put("type", "wx".equals(mFrom) ? "2" : "1");
                            map.put("phone", mPhoneNummber);
                            map.put("verificationCode", mYzmNummber);
                            map.put("openId", mUninoid);
                            map.put("headIcon", mHeadIcon);
                            map.put("userId", mUserID);
                            map.put("nickName", mUserNickname);
                            map.put("gender", mGender);
                            map.put("province", mProvinceName);
                            map.put("city", mCityName);
                            mPresenter.requestOtherLoginBindPhonePresenter(map, mIos, getFragmentManager());
                        } else {
                            ArmsUtils.makeText(this, "请输入正确手机号");
                        }
                    }

                }
                break;
            case R.id.yzm_btn:
                if (mIsHaveNet == -1) {
                    ArmsUtils.makeText(this, getString(R.string.no_network_str));
                } else {
                    // Sends the field text as entered, with a fixed type "2". The format check
                    // applies only to the bind request.
                    mPhoneNummber = mPhoneEt.getText().toString();
                    Map<String, String> map = new HashMap<>(2);
                    map.put("type", "2");
                    map.put("phone", mPhoneNummber);
                    mPresenter.requestGetVerificationCodePresenter(map, mIos, getFragmentManager());
                }
                break;
        }
    }

    /**
     * Only the seconds within the current minute are used. For example, 59,990 ms gives 59, so
     * "59s重新获取".
     */
    public String formatTime(long millis) {
        int second = (int) (millis / 1000 % 60);
        if (second < 10) {
            return second + "s重新获取";
        } else {
            return second + "s重新获取";
        }
    }

    @Override
    protected void initNetChange(int netState) {
        // -1 makes both buttons show the no-network message instead of calling the presenter.
        mIsHaveNet = netState;
    }

}
