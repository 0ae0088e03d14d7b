/*
 * Runs the launch screen, which starts from a stored consent flag. Once consent is stored, it
 * preloads a splash ad, reads a display setting, optionally hides the system bars, then fetches
 * and shows an ad in the container with this activity as the ad listener. Without consent, it
 * shows a privacy dialog and a follow-up refusal dialog; agreeing stores the flag, runs SDK
 * initialisation and opens LoginActivity. After an ad closes, or after a no-ad wait of at least
 * 2000 ms, the user goes to LoginActivity when no user ID is stored, otherwise to MainActivity.
 * The canJump flag, shared by next(), onPause and onResume, keeps navigation from happening while
 * the activity is in the background.
 */
package com.example.goapplication.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.goapplication.R;
import com.example.goapplication.app.AppLifecyclesImpl;
import com.example.goapplication.app.utils.ADUtil;
import com.example.goapplication.app.utils.DemoBiddingC2SUtils;
import com.example.goapplication.app.utils.DownloadConfirmHelper;
import com.example.goapplication.app.widget.PricacyDialog;
import com.example.goapplication.app.widget.RefuseDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.NetBroadcastReceiver;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.comm.util.AdError;

/**
 * 开屏页
 */
public class SplashActivity extends BaseActivity implements SplashADListener {

    /**
     * Ad created by fetchSplashAD; onADLoaded reads eCPM and extra info from this field, so it
     * must be set before that callback. The ad preloaded in initData is a separate local object.
     */
    private SplashAD splashAD;
    private ViewGroup container;
    /**
     * Navigation gate: next() only leaves when this is already true, and otherwise just sets it.
     * Trace: onResume sets it true, so a dismissal while visible navigates at once; a click pauses
     * the activity (false), the dismissal then sets it true, and the next onResume sees true and
     * calls next().
     */
    public boolean canJump = false;
    private Intent mIntent;
    private String mToken;
    private PricacyDialog mPricacyDialog;
    private RefuseDialog mRefuseDialog;
    private String mIsAgree;


    /**
     * Shortest time in ms the splash stays up when no ad arrives; onNoAD waits out the rest of it.
     */
    private int minSplashTimeWhenNoAD = 2000;

    /**
     * Moment fetchSplashAD started, in ms; onNoAD subtracts it from the current time.
     */
    private long fetchSplashADTime = 0;
    /**
     * Bound to the main looper so the delayed navigation in onNoAD runs on the UI thread; its
     * queue is cleared in onDestroy.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * When true, the system bars are hidden while the ad shows; refreshed from preferences by
     * getSplashAdSettings.
     */
    private boolean isNotchAdaptation = true;
    private boolean loadAdOnly = false;
    private NetBroadcastReceiver netBroadcastReceiver;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Registration here is paired with unregisterReceiver in onDestroy; both must stay in
        // place, or the receiver leaks or the unregister call fails.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        netBroadcastReceiver = new NetBroadcastReceiver();
        registerReceiver(netBroadcastReceiver, intentFilter);

        mPricacyDialog = new PricacyDialog(this).builder();
        mPricacyDialog.setCancelable(false);

        mRefuseDialog = new RefuseDialog(this).builder();
        mRefuseDialog.setCancelable(false);
        container = this.findViewById(R.id.splash_container);
        mIsAgree = DataHelper.getStringSF(this, "isAgree");
        // A stored value of "true" takes the ad path; a missing or other value shows the consent
        // dialog instead.
        if ("true".equals(mIsAgree) || mIsAgree == "true") {
            DataHelper.setStringSF(this, "isAgree", "true");

            mToken = (String) DataHelper.getDeviceData(SplashActivity.this, "userID");

            /**
             *  注意预加载广告的时候也要携带广告位ID等参数。
             */
            SplashAD splashAD = new SplashAD(this, "YOUR_SPLASH_POS_ID", null);
            LoadAdParams loadAdParams = new LoadAdParams();
            loadAdParams.setLoginAppId("testAppId");
            loadAdParams.setLoginOpenid("testOpenId");
            loadAdParams.setUin("testUin");
            splashAD.setLoadAdParams(loadAdParams);
            splashAD.preLoad();
            /**
             * demo的功能设置读取
             */
            getSplashAdSettings();

            if (isNotchAdaptation) {
                hideSystemUI();
            }
            // Passing this activity as the listener routes onADDismissed, onNoAD and the other
            // callbacks back here.
            fetchSplashAD(this, container, "YOUR_SPLASH_POS_ID", this);
        } else {
            // Refusing does not exit directly; it opens a second dialog that offers either exiting
            // the app or the same agree path as the positive button.
            mPricacyDialog.setGone()
                    .setMsg()
                    .setNegativeButton("拒绝", R.color.C0C0C0, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mRefuseDialog.setGone()
                                    .setMsg()
                                    .setNegativeButton("不同意并退出", R.color.C0C0C0, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            ArmsUtils.exitApp();
                                        }
                                    }).setPositiveButton("同意并继续", R.color.B7AFA2, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Consent is saved before SDK init, so the next launch takes
                                    // the ad branch.
                                    DataHelper.setStringSF(SplashActivity.this, "isAgree", "true");

                                    new AppLifecyclesImpl().SDKInit(getApplication());

                                    mIntent = new Intent(SplashActivity.this, LoginActivity.class);
                                    startActivity(mIntent);
                                    finish();
                                }
                            }).show();
                        }
                    }).setPositiveButton("同意", R.color.B7AFA2, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same agree path as in the refusal dialog: store the flag, initialise the
                    // SDK, open LoginActivity and close the splash.
                    DataHelper.setStringSF(SplashActivity.this, "isAgree", "true");

                    new AppLifecyclesImpl().SDKInit(getApplication());

                    mIntent = new Intent(SplashActivity.this, LoginActivity.class);
                    startActivity(mIntent);
                    finish();
                }
            }).show();
        }

    }

    private void hideSystemUI() {
        // KitKat and newer use sticky immersive mode, so swiped-in bars hide again; older versions
        // fall back to low-profile flags.
        int uiOptions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ?
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                : View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_LOW_PROFILE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN;
        final Window window = getWindow();
        window.getDecorView().setSystemUiVisibility(uiOptions);
        // Any change to bar visibility runs setSystemUi again, so the chosen hidden or shown state
        // is restored.
        window.getDecorView().setOnSystemUiVisibilityChangeListener(
                new View.OnSystemUiVisibilityChangeListener() {
                    @Override
                    public void onSystemUiVisibilityChange(int visibility) {
                        setSystemUi();
                    }
                });
        // On API 28 and newer, content may extend into display cutouts on the short edges.
        if (Build.VERSION.SDK_INT >= 28) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(lp);
        }
    }

    private void setSystemUi() {
        // Bars are shown when only fetching, or when notch adaptation is off; otherwise they are
        // hidden again.
        if (loadAdOnly || !isNotchAdaptation) {
            showSystemUI();
        } else {
            hideSystemUI();
        }
    }

    private void showSystemUI() {
        final Window window = getWindow();
        // Only the stable-layout flag is kept, which clears the hide and fullscreen flags set by
        // hideSystemUI.
        int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        window.getDecorView().setSystemUiVisibility(uiOptions);
        window.getDecorView().setOnSystemUiVisibilityChangeListener(
                new View.OnSystemUiVisibilityChangeListener() {
                    @Override
                    public void onSystemUiVisibilityChange(int visibility) {
                        setSystemUi();
                    }
                });
    }

    private void fetchSplashAD(Activity activity, ViewGroup adContainer,
                               String posId, SplashADListener adListener) {
        // Recorded before the request so that onNoAD can measure the whole wait.
        fetchSplashADTime = System.currentTimeMillis();
        splashAD = getSplashAd(activity, posId, adListener, null, null);
        setSystemUi();
        // Fetch-only loads without a container; otherwise the ad is loaded and shown in
        // adContainer.
        if (loadAdOnly) {
            splashAD.fetchAdOnly();
        } else {
            splashAD.fetchAndShowIn(adContainer);
        }
    }

    /**
     * A non-empty token selects the constructor that takes a token, and a null fetchDelay becomes
     * 0. fetchSplashAD passes null for both, so it gets the token-less constructor with delay 0.
     */
    protected SplashAD getSplashAd(Activity activity, String posId, SplashADListener adListener, Integer fetchDelay, String token) {
        SplashAD splashAD;
        if (!TextUtils.isEmpty(token)) {
            splashAD = new SplashAD(activity, posId, adListener, fetchDelay == null ? 0 : fetchDelay, token);
        } else {
            splashAD = new SplashAD(activity, posId, adListener, fetchDelay == null ? 0 : fetchDelay);
        }
        //获取自定义渠道等参数，这里为demo参数，需要替换
        splashAD.setLoadAdParams(ADUtil.getLoadAdParams("splash"));
        return splashAD;
    }

    private void getSplashAdSettings() {
        // A missing key falls back to "true"; parseBoolean yields true only for "true" in any
        // letter case, so any other stored text turns adaptation off.
        isNotchAdaptation = Boolean.parseBoolean(getSharedPreferences("com.qq.e.union.demo.debug", Context.MODE_PRIVATE)
                .getString("splashAdNotchAdaptation", "true"));
    }

    private void reportBiddingResult(SplashAD splashAD) {
        DemoBiddingC2SUtils.reportBiddingWinLoss(splashAD);
        // The fixed bid eCPM is set only when ADUtil reports that it is needed; the win/loss
        // report above is always sent.
        if (ADUtil.isNeedSetBidECPM()) {
            splashAD.setBidECPM(300);
        }
    }

    /**
     * Called from onADDismissed and from onResume; see canJump for how the two calls combine.
     */
    private void next() {
        if (canJump) {
            // An empty or null user ID means not logged in, which leads to LoginActivity; any
            // other value leads to MainActivity.
            if ("".equals(mToken) || mToken == null) {
                mIntent = new Intent(SplashActivity.this, LoginActivity.class);
                startActivity(mIntent);
            } else {
                mIntent = new Intent(SplashActivity.this, MainActivity.class);
                startActivity(mIntent);
            }
            finish();
        } else {
            canJump = true;
        }
    }

    /**
     * 广告关闭回调
     */
    @Override
    public void onADDismissed() {
        next();
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Clearing the gate makes a dismissal that arrives while paused only re-arm the flag, so
        // navigation waits for onResume.
        canJump = false;
    }

    @Override
    public void onNoAD(AdError adError) {
        // Delay = max(0, 2000 − elapsed). A no-ad result 500 ms after the fetch waits 1500 ms
        // more; one at 2500 ms leaves at once.
        long alreadyDelaySpendTime = System.currentTimeMillis() - fetchSplashADTime;
        long shouldDelayTime = alreadyDelaySpendTime > minSplashTimeWhenNoAD ? 0 : minSplashTimeWhenNoAD - alreadyDelaySpendTime;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    if ("".equals(mToken) || mToken == null) {
                        mIntent = new Intent(SplashActivity.this, LoginActivity.class);
                        startActivity(mIntent);
                    } else {
                        mIntent = new Intent(SplashActivity.this, MainActivity.class);
                        startActivity(mIntent);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Outside the try, so the splash closes even when starting the next activity
                // throws.
                finish();
            }
        }, shouldDelayTime);
    }

    @Override
    public void onADPresent() {
        Log.i("AD_DEMO", "SplashADPresent");
    }

    @Override
    public void onADClicked() {
        Log.i("AD_DEMO", "SplashADClicked");
    }

    /**
     * 倒计时回调，返回广告还将被展示的剩余时间。
     * 通过这个接口，开发者可以自行决定是否显示倒计时提示，或者还剩几秒的时候显示倒计时
     *
     * @param millisUntilFinished 剩余毫秒数
     */
    @Override
    public void onADTick(long millisUntilFinished) {
        Log.i("AD_DEMO", "SplashADTick " + millisUntilFinished + "ms");
    }

    @Override
    public void onADExposure() {
        Log.i("AD_DEMO", "SplashADExposure");
    }

    @Override
    public void onADLoaded(long expireTimestamp) {
        Log.i(
                "AD_DEMO",
                "SplashADFetch expireTimestamp: " + String.valueOf(expireTimestamp)
                        + ", eCPMLevel = " + splashAD.getECPMLevel()
                        + ", ECPM: " + splashAD.getECPM()
                        + ", testExtraInfo:" + splashAD.getExtraInfo().get("mp")
                        + ", request_id:" + splashAD.getExtraInfo().get("request_id"));

        // The custom confirm listener is attached only when DownloadConfirmHelper enables it.
        if (DownloadConfirmHelper.USE_CUSTOM_DIALOG) {
            splashAD.setDownloadConfirmListener(DownloadConfirmHelper.DOWNLOAD_CONFIRM_LISTENER);
        }
        //上报竞胜信息
        reportBiddingResult(splashAD);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Settings are read again on each resume, so a changed preference affects the next
        // setSystemUi call.
        getSplashAdSettings();
        // Navigates when the ad was dismissed while paused; then sets the gate true so a later
        // dismissal navigates at once.
        if (canJump) {
            next();
        }
        canJump = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the delayed navigation posted by onNoAD, so it cannot start an activity after this
        // one is destroyed.
        handler.removeCallbacksAndMessages(null);
        unregisterReceiver(netBroadcastReceiver);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled by the superclass; Home is consumed here by returning true; all other
        // keys go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                return super.onKeyDown(keyCode, event);
            }
            return true;

        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void initNetChange(int netType) {

    }

}
