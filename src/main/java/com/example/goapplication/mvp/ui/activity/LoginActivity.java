/*
 * Login screen offering account and password sign-in, QQ sign-in and a WeChat authorization
 * request, with links to guest login, password recovery and registration. Clicks are routed
 * through onClick, and the network actions check mIsHaveNet, which initNetChange keeps current. QQ
 * sign-in runs in two steps inside BaseUiListener: the authorization result sets the openid and
 * token on mTencent, then a user-info request fills the profile fields and hands them to the
 * presenter. otherLoginView then enters MainActivity or forwards those profile fields to
 * PhoneActivity, so the fields must be filled before it runs.
 */
package com.example.goapplication.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.goapplication.R;
import com.example.goapplication.app.AppLifecyclesImpl;
import com.example.goapplication.app.utils.CommonValues;
import com.example.goapplication.di.component.DaggerLoginComponent;
import com.example.goapplication.mvp.contract.LoginContract;
import com.example.goapplication.mvp.model.entity.LoginInBean;
import com.example.goapplication.mvp.presenter.LoginPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.loading.dialog.IOSLoadingDialog;
import com.tencent.connect.UserInfo;
import com.tencent.connect.auth.QQToken;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View, View.OnClickListener {

    /**
     * Time of the last back press that showed the exit hint. Because it starts at 0, the first
     * press always shows the hint: the current time is far more than 2000 ms past zero.
     */
    private long exitTime = 0;
    /**
     * Last network state from initNetChange. Only -1 blocks the network actions, so the default 0
     * lets them run before any callback arrives.
     */
    private int mIsHaveNet;
    private TextView mForgetTv;
    private TextView mRegisterTv;
    private Button mLoginBtn;
    /**
     * One loading dialog for the whole activity, passed with each presenter request; touches
     * outside it do not close it.
     */
    private IOSLoadingDialog mIos = new IOSLoadingDialog().setOnTouchOutside(false);//等待加载

    private static final String APP_ID = "YOUR_QQ_APP_ID";

    private Tencent mTencent;/**登录**/
    private UserInfo mUserInfo;/**详细信息**/
    /**
     * Created anew on each QQ click and kept so that onActivityResult can hand the SDK result to
     * that same listener.
     */
    private BaseUiListener mIUiListener;
    private String mUserName;
    private String mPassWord;
    /**
     * Profile data from the QQ user-info response. It is written in BaseUiListener and read by
     * otherLoginView when the status is 2 and the flow moves to PhoneActivity.
     */
    private String mProvince;
    private String mCity;
    private String mNickname;
    private String mHeadIcon;
    private String mGender;
    /**
     * QQ openid, set when authorization succeeds; it is sent to the presenter and later passed on
     * under the key "uninoid".
     */
    private String mOpenID;
    private EditText mLoginUsername;
    private EditText mLoginPassword;
    private ImageView mYKLoginIvYk;
    private ImageView mQqLoginIvYk;
    private ImageView mWechatLoginIvYk;
    private ImageView mQqloginIv;
    private ImageView mWechatloginIv;
    private RelativeLayout mOtherRl;
    private RelativeLayout mOtherRlYk;
    private CheckBox mCheckBox;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects this
        // activity's fields, including the mPresenter used by the click handlers.
        DaggerLoginComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The Tencent instance is created here because the QQ click handler calls mTencent.login
        // on it.
        mTencent = Tencent.createInstance(APP_ID, this.getApplicationContext());

        mLoginUsername = findViewById(R.id.login_username);
        mLoginPassword = findViewById(R.id.login_password);
        mCheckBox = findViewById(R.id.switch_cb);
        mOtherRl = findViewById(R.id.other_rl);
        mOtherRlYk = findViewById(R.id.other_rl_yk);
        mYKLoginIvYk = findViewById(R.id.yklogin_iv_yk);
        mQqLoginIvYk = findViewById(R.id.qqlogin_iv_yk);
        mWechatLoginIvYk = findViewById(R.id.wechatlogin_iv_yk);
        mQqloginIv = findViewById(R.id.qqlogin_iv);
        mWechatloginIv = findViewById(R.id.wechatlogin_iv);
        mForgetTv = findViewById(R.id.forget_tv);
        mRegisterTv = findViewById(R.id.register_tv);
        mLoginBtn = findViewById(R.id.login_btn);

        // All eight clickable views share this activity as their listener, and onClick tells them
        // apart by view id.
        mYKLoginIvYk.setOnClickListener(this);
        mQqloginIv.setOnClickListener(this);
        mQqLoginIvYk.setOnClickListener(this);
        mWechatLoginIvYk.setOnClickListener(this);
        mWechatloginIv.setOnClickListener(this);
        mForgetTv.setOnClickListener(this);
        mRegisterTv.setOnClickListener(this);
        mLoginBtn.setOnClickListener(this);

        mCheckBox.setEnabled(true);
        // In either branch the first layout shows mOtherRlYk and hides mOtherRl. The box itself is
        // then hidden, and its listener swaps the two layouts when its checked state changes:
        // checked shows mOtherRlYk and unchecked shows mOtherRl.
        if (mCheckBox.isChecked()) {
            mOtherRl.setVisibility(View.GONE);
            mOtherRlYk.setVisibility(View.VISIBLE);
        } else {
            mOtherRl.setVisibility(View.GONE);
            mOtherRlYk.setVisibility(View.VISIBLE);
        }
        mCheckBox.setVisibility(View.GONE);
        mCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                mOtherRl.setVisibility(View.GONE);
                mOtherRlYk.setVisibility(View.VISIBLE);
            } else {
                mOtherRl.setVisibility(View.VISIBLE);
                mOtherRlYk.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout id for this screen; the findViewById lookups in initData need these ids to exist
        // in it.
        return R.layout.activity_login;
    }

    @Override
    public void loginIn(LoginInBean loginInBean) {
        // Status 1 means success: the result is saved through CommonValues and MainActivity opens,
        // but this screen stays on the back stack, unlike the success path in otherLoginView. Any
        // other status only shows the server message.
        if (loginInBean.getStatus() == 1) {
            CommonValues.saveUserInf(loginInBean.getResult(), this);
            startActivity(new Intent(this, MainActivity.class));
        } else {
            ArmsUtils.makeText(this, loginInBean.getMessage());
        }
    }

    @Override
    public void otherLoginView(LoginInBean loginInBean) {
        // Status 1 saves the user and enters MainActivity. Status 2 opens PhoneActivity with the
        // QQ data gathered in BaseUiListener. Any other value shows the message. Both navigating
        // cases finish this screen.
        if (loginInBean.getStatus() == 1) {
            CommonValues.saveUserInf(loginInBean.getResult(), this);
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else if (loginInBean.getStatus() == 2) {
            Intent intent = new Intent(this, PhoneActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("from", "qq");
            // UserID falls back to an empty string when the result or its id is null, so this key
            // never holds null.
            bundle.putString("UserID", loginInBean.getResult() != null && loginInBean.getResult().getUserID() != null ? loginInBean.getResult().getUserID() : "");
            bundle.putString("uninoid", mOpenID);
            bundle.putString("ProvinceName", mProvince);
            bundle.putString("UserNickname", mNickname);
            bundle.putString("CityName", mCity);
            bundle.putString("HeadIcon", mHeadIcon);
            bundle.putString("gender", mGender);
            intent.putExtras(bundle);
            startActivity(intent);
            finish();
        } else {
            ArmsUtils.makeText(this, loginInBean.getMessage());
        }
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    protected void initNetChange(int isHave) {
        mIsHaveNet = isHave;
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.qqlogin_iv:
            case R.id.qqlogin_iv_yk:
                // The listener must exist before login because the SDK returns through
                // onActivityResult, which delivers the result to mIUiListener.
                if (mIsHaveNet != -1) { // 调用QQ登录
                    mIUiListener = new BaseUiListener();
                    mTencent.login(this, "all", mIUiListener);
                } else {
                    ArmsUtils.makeText(this, getString(R.string.no_network_str));
                }
                break;
            case R.id.wechatlogin_iv:
            case R.id.wechatlogin_iv_yk:
                if (mIsHaveNet != -1) {
                    // The request goes out only if CommonValues reports the WeChat app installed;
                    // otherwise a toast asks the user to install it. It is sent through the shared
                    // wx_api held by AppLifecyclesImpl.
                    if (CommonValues.isWeixinAvilible(this)) {
                        // send oauth request
                        final SendAuth.Req req = new SendAuth.Req();
                        req.scope = "snsapi_userinfo";
                        req.state = "wechat_sdk_demo_test";
                        AppLifecyclesImpl.wx_api.sendReq(req);
                    } else {
                        ArmsUtils.makeText(this, "请安装微信APP后重试!!!");
                    }
                } else {
                    ArmsUtils.makeText(this, getString(R.string.no_network_str));
                }
                break;
            case R.id.yklogin_iv_yk:
                startActivity(new Intent(this, YKLoginActivity.class));
                break;
            case R.id.forget_tv://忘记密码
                intent = new Intent(this, RetrieveActivity.class);
                startActivity(intent);
                break;
            case R.id.register_tv://注册
                startActivity(new Intent(this, RegistrationActivity.class));
                break;
            case R.id.login_btn://登录
                if (mIsHaveNet != -1) {
                    // Both fields are read at click time and sent as entered, empty strings
                    // included, since nothing checks them here. The map is sized for its two keys.
                    mUserName = mLoginUsername.getText().toString();
                    mPassWord = mLoginPassword.getText().toString();
                    HashMap<String, String> loginMap = new HashMap<>(2);
                    loginMap.put("userName", mUserName);
                    loginMap.put("password", mPassWord);
                    // The shared loading dialog and the fragment manager go to the presenter along
                    // with the credentials.
                    mPresenter.requestLoginIn(this, loginMap, mIos, getFragmentManager());

                } else {
                    ArmsUtils.makeText(this, getString(R.string.no_network_str));
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // QQ登录的请求码
        if (requestCode == 11101) {
            // Hands the QQ result to mIUiListener, the same listener given to mTencent.login;
            // super still runs for every request code.
            Tencent.onActivityResultData(requestCode, resultCode, data, mIUiListener);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Listener for the QQ authorization step. On success it stores the openid and token on
     * mTencent, then asks the SDK for the user's profile through a nested listener. When the
     * profile arrives, it sends a type "1" third-party login to the presenter. A missing JSON key
     * at either step throws JSONException, which is only printed, and no login request is sent.
     */
    private class BaseUiListener implements IUiListener {
        @Override
        public void onComplete(Object o) {
            JSONObject object = (JSONObject) o;
            try {
                mOpenID = object.getString("openid");
                String access_token = object.getString("access_token");
                String expires_in = object.getString("expires_in");
                // The openid and token must be set on mTencent before getQQToken, because the
                // UserInfo request is built from that token.
                mTencent.setOpenId(mOpenID);
                mTencent.setAccessToken(access_token, expires_in);
                QQToken qqToken = mTencent.getQQToken();
                mUserInfo = new UserInfo(getApplicationContext(), qqToken);
                mUserInfo.getUserInfo(new IUiListener() {
                    @Override
                    public void onComplete(Object o) {
                        JSONObject object = (JSONObject) o;
                        try {
                            mProvince = object.getString("province");
                            mNickname = object.getString("nickname");
                            mCity = object.getString("city");
                            mHeadIcon = object.getString("figureurl_qq_2");
                            mGender = object.getString("gender");
                            // The map for requestOtherLogin holds type "1", the openid, the
                            // nickname and the avatar. Province, city and gender stay in fields
                            // for a later hand-off to PhoneActivity.
                            Map<String, String> otherLongMap = new HashMap<>(4);
                            otherLongMap.put("type", "1");
                            otherLongMap.put("openId", mOpenID);
                            otherLongMap.put("nickName", mNickname);
                            otherLongMap.put("headIcon", mHeadIcon);
                            mPresenter.requestOtherLogin(otherLongMap, mIos, getFragmentManager());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(UiError uiError) {
                    }

                    @Override
                    public void onCancel() {
                        Log.e(TAG, "登录取消");
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onError(UiError uiError) {
            // Authorization errors and cancellation only show a toast, and the profile request is
            // never made.
            ArmsUtils.makeText(LoginActivity.this, "授权失败");
        }

        @Override
        public void onCancel() {
            ArmsUtils.makeText(LoginActivity.this, "授权取消");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here: false is returned without calling super, so the press never
        // closes the screen directly and exit decides instead.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void exit() {
        // Two presses within 2000 ms exit the app. Example: a press at time 10,000 with exitTime 0
        // gives 10,000 > 2000, so the hint shows and exitTime becomes 10,000. A press at 11,500
        // then gives 1,500 and ArmsUtils.exitApp runs, while a press at 12,500 would give 2,500
        // and only show the hint again.
        if (System.currentTimeMillis() - exitTime > 2000) {
            ArmsUtils.makeText(this, "再按一次退出程序");
            exitTime = System.currentTimeMillis();
        } else {
            ArmsUtils.exitApp();
        }
    }
}
