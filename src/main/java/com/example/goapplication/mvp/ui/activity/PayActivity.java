/*
 * Runs the order payment screen. initData reads the "price" extra, shows it with two decimals and
 * starts a 30-minute countdown. The user picks WeChat (payWay 1) or Alipay (payWay 2), and the pay
 * button sends the type, user id, nickname and sum to the presenter. The presenter answers through
 * payView, which either starts Alipay's payV2 on a worker thread or builds and sends a WeChat
 * PayReq. The Alipay result comes back through mHandler, where a success status triggers a second
 * request, requestSaveSumPresenter, which is answered in saveSumView. initData must run before any
 * click, because payValue, mUserID and mNickName are filled there.
 */
package com.example.goapplication.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.example.goapplication.R;
import com.example.goapplication.app.utils.CommonValues;
import com.example.goapplication.di.component.DaggerPayComponent;
import com.example.goapplication.mvp.AliPay.PayResult;
import com.example.goapplication.mvp.contract.PayContract;
import com.example.goapplication.mvp.model.entity.DefultResultBean;
import com.example.goapplication.mvp.model.entity.PayBean;
import com.example.goapplication.mvp.presenter.PayPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;
import com.loading.dialog.IOSLoadingDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * <Pre>
 *     Description : 订单支付页面
 * </Pre>
 */
public class PayActivity extends BaseActivity<PayPresenter> implements PayContract.View {

    @BindView(R.id.back_iv)
    RelativeLayout mBackIv;
    @BindView(R.id.title_tv)
    TextView mTitleTv;

    @BindView(R.id.pay_order_textView)
    TextView mPayOrderTextView;
    @BindView(R.id.pay_time_textView)
    TextView mPayTimeTextView;
    @BindView(R.id.alp_iv)
    ImageView mAlpIv;
    @BindView(R.id.alp_select_iv)
    ImageView mAlpSelectIv;
    @BindView(R.id.alp_rl)
    RelativeLayout mAlpRl;
    @BindView(R.id.wechat_iv)
    ImageView mWechatIv;
    @BindView(R.id.wechat_select_iv)
    ImageView mWechatSelectIv;
    @BindView(R.id.wechatpay_rl)
    RelativeLayout mWechatpayRl;
    @BindView(R.id.pay_finish_button)
    Button mPayFinishButton;

    private float mPrice;
    /**
     * Set only by initNetChange. The value -1 blocks the pay button. Before the first callback it
     * holds the int default 0.
     */
    private int mIsHaveNet;
    private String mUserID, mNickName;
    /**
     * The price as a two-decimal string. It is sent as "sum" in both presenter requests and stored
     * as "wxPayValue" on the WeChat path.
     */
    private String payValue;
    private int payWay = -1;//支付方式 1---微信  2---支付宝
    /**
     * A single loading dialog that is passed to every presenter request this screen makes.
     */
    private IOSLoadingDialog mIos = new IOSLoadingDialog().setOnTouchOutside(false);


    //支付宝支付
    private static final int SDK_PAY_FLAG = 1;

    /**
     * 30 * 60 * 1000 = 1,800,000 ms, ticking once per second. It is started in initData and
     * cancelled in onDestroy, and also cancelled once an Alipay order has been handed to the
     * worker thread.
     */
    private CountDownTimer timer = new CountDownTimer(30 * 60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // For example, 1,799,000 ms left is shown as "29:59".
            mPayTimeTextView.setText("请在30分钟内付款：" + formatTime(millisUntilFinished));
        }

        @Override
        public void onFinish() {
            // Only the text changes when time runs out. The pay button stays usable.
            mPayTimeTextView.setText("请返回重新下单！");
        }
    };

    /**
     * Created with the activity, so it is bound to the looper of the thread that constructed it.
     * It receives the Alipay result posted from the worker thread in payAlipay, so the toast and
     * the presenter call run on that looper.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultInfo, "9000")) {
                        // Sends the same payValue that was paid, so the saved sum matches the
                        // amount shown on screen.
                        Map<String, String> map = new HashMap<>(2);
                        map.put("userId", mUserID);
                        map.put("sum", payValue);
                        mPresenter.requestSaveSumPresenter(map, mIos, getFragmentManager());
                    } else {
                        // Every other status, including cancellation, ends up here. No presenter
                        // call is made.
                        ArmsUtils.makeText(PayActivity.this, "支付失败!!!");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerPayComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_pay;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mTitleTv.setVisibility(View.VISIBLE);
        mTitleTv.setText("订单支付");

        Intent intent = getIntent();
        // A missing "price" extra makes parseFloat throw NullPointerException, and non-numeric
        // text makes it throw NumberFormatException.
        mPrice = Float.parseFloat(intent.getStringExtra("price"));
        // Rounds to two places, for example 12.5 becomes "12.50" and 9.999 becomes "10.00".
        payValue = String.format("%.2f", mPrice);

        mPayOrderTextView.setText(payValue + "元");

        timerStart();

        // getDeviceData returns Object, and the casts assume String values. Both values go into
        // the pay request as they are.
        mUserID = (String) DataHelper.getDeviceData(this, "userID");
        mNickName = (String) DataHelper.getDeviceData(this, "userNickname");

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

    /**
     * Tapping either payment row sets payWay and swaps the two indicator drawables, so only the
     * chosen method shows as selected. Tapping again keeps the choice.
     */
    @OnClick({R.id.back_iv, R.id.wechatpay_rl, R.id.alp_rl, R.id.pay_finish_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.wechatpay_rl://微信钱包
                mWechatSelectIv.setBackground(getResources().getDrawable(R.mipmap.pay_select_true));
                mAlpSelectIv.setBackground(getResources().getDrawable(R.mipmap.pay_select_false));
                payWay = 1;
                break;
            case R.id.alp_rl://支付宝钱包
                mWechatSelectIv.setBackground(getResources().getDrawable(R.mipmap.pay_select_false));
                mAlpSelectIv.setBackground(getResources().getDrawable(R.mipmap.pay_select_true));
                payWay = 2;
                break;
            case R.id.pay_finish_button:
                // The checks run in order: network, then a chosen method, then an installed WeChat
                // app (only when payWay is 1). The request is built only after all of them pass.
                if (mIsHaveNet == -1) {
                    ArmsUtils.makeText(this, getString(R.string.no_network_str));
                    return;
                }

                if (payWay == -1) {
                    ArmsUtils.makeText(this, "请选择支付方式");
                    return;
                }
                if (payWay == 1 && !CommonValues.isWeixinAvilible(this)) {
                    ArmsUtils.makeText(this, "请安装微信APP后再试!!!");
                    return;
                }
                Map<String, Object> map = new HashMap<>(4);
                // "type" is put as an Integer, while the other values are Strings.
                map.put("type", payWay);
                map.put("userId", mUserID);
                map.put("nickName", mNickName);
                map.put("sum", payValue);
                mPresenter.requestPayPresenter(map, mIos, getFragmentManager());

                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its ticks no longer touch the text view after the activity is
        // gone.
        timerCancel();
    }

    @Override
    protected void initNetChange(int netState) {
        mIsHaveNet = netState;
    }

    /**
     * For example, 605,000 ms gives 605 s, which becomes minute 10 and sec 5, so "10:05". 65,000
     * ms gives "01:05". Minutes never wrap into hours, and with this timer they are never above
     * 30.
     */
    public String formatTime(long millis) {
        long second = millis / 1000;
        int minute = (int) (second / 60);
        int sec = (int) (second % 60);
        if (minute < 10) {
            if (sec < 10) {
                return "0" + minute + ":0" + sec;
            } else {
                return "0" + minute + ":" + sec;
            }
        } else {
            if (sec < 10) {
                return minute + ":0" + sec;
            } else {
                return minute + ":" + sec;
            }
        }
    }

    public void timerCancel() {
        timer.cancel();
    }

    public void timerStart() {
        timer.start();
    }

    /**
     * Only status 1 proceeds. An Alipay order string takes precedence over a WeChat model. If both
     * are null, nothing is shown.
     */
    @Override
    public void payView(PayBean data) {
        if (data.getStatus() == 1) {
            if (data.getAlipayModel() != null) {
                payAlipay(data.getAlipayModel());
                // Runs right after the thread starts, so the countdown stops before the Alipay
                // result arrives.
                timerCancel();
            } else if (data.getWxpayModel() != null) {
                IWXAPI wxapi;
                wxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
                try {

                    PayReq request = new PayReq();
                    PayBean.WxpayModelBean wxpayBean = data.getWxpayModel();
                    if (wxpayBean != null) {

                        // A null or empty retcode means the prepay data can be used. Any other
                        // value shows retmsg instead.
                        if (wxpayBean.getRetcode() == null || "".equals(wxpayBean.getRetcode())) {
                            request.appId = wxpayBean.getAppid();
                            request.partnerId = wxpayBean.getPartnerid();
                            request.prepayId = wxpayBean.getPrepay_id();
                            request.nonceStr = wxpayBean.getNonce_str();
                            request.timeStamp = wxpayBean.getTimestamp();
                            // packageValue is the fixed string "Sign=WXPay", and the other PayReq
                            // fields are copied from the server model.
                            request.packageValue = "Sign=WXPay";
                            request.sign = data.getWxpayModel().getSign();
                            wxapi.sendReq(request);
                            // Persists payValue under "wxPayValue". The WeChat result does not
                            // come back through mHandler, so no save-sum request is made here.
                            DataHelper.setStringSF(this, "wxPayValue", payValue);
                        } else {
                            ArmsUtils.makeText(this, "返回错误" + wxpayBean.getRetmsg());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        } else {
            ArmsUtils.makeText(this, data.getMessage());
        }
    }

    @Override
    public void saveSumView(DefultResultBean data) {
        // Reached only after an Alipay success, through mHandler and requestSaveSumPresenter.
        if (data.getStatus() == 1) {
            ArmsUtils.makeText(this, "支付成功!!!");
        } else {
            ArmsUtils.makeText(this, data.getMessage());
        }
    }

    /**
     * payV2 blocks until Alipay returns, so it runs on a new thread. The result map is then posted
     * to mHandler with SDK_PAY_FLAG.
     */
    public void payAlipay(String aliPayBody) {
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(this);
            Map<String, String> result = alipay.payV2(aliPayBody, true);
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

}
