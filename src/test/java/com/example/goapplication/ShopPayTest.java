package com.example.goapplication;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;


import com.example.goapplication.app.AppLifecyclesImpl;
import com.example.goapplication.mvp.ui.activity.PayActivity;
import com.example.goapplication.wxapi.WXPayEntryActivity;
import com.jess.arms.utils.DataHelper;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Shop, payment and WeChat's pay result, against the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class ShopPayTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** The intent WeChat starts WXPayEntryActivity with, carrying a pay response. */
    private Intent weChatPayResult(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.content = "weixin://sendresp";
        args.bundle = bundle;
        MMessageActV2.send(app, args);
        return shadowOf(app).getNextStartedActivity();
    }

    /** Clicks a view and lets the main looper run what follows (ButterKnife re-enables clicks there). */
    static void click(android.app.Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void payNeedsAMethod() {
        PayActivity pay = Robolectric.buildActivity(PayActivity.class,
                new Intent(app, PayActivity.class).putExtra("price", "30")).setup().get();
        assertEquals("30.00元", ((TextView) pay.findViewById(R.id.pay_order_textView)).getText().toString());
        click(pay, R.id.pay_finish_button);
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
        click(pay, R.id.wechatpay_rl);
        click(pay, R.id.pay_finish_button);
        assertEquals("请安装微信APP后再试!!!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void weChatPayFailureSaysSo() {
        new AppLifecyclesImpl().SDKInit(app);
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class, weChatPayResult(-2)).setup().get();
        assertEquals("支付失败!", ShadowToast.getTextOfLatestToast());
        assertEquals(true, entry.isFinishing());
    }
}
