/*
 * Drives the shop, payment and WeChat pay-result screens under Robolectric and checks them against
 * the coins, VIP state and payments kept by the StubServer from server(). Each test registers a
 * user, signs in, builds an activity, acts on its views and waits on the main looper with
 * idleUntil until a toast or text shows that the server has answered. PayTask.answerPaidForTests
 * is static and shared across tests, so the @After hook resets it. Clicks go through click() or
 * clickRow(), which idle the looper after each click.
 */
package com.example.goapplication;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.example.goapplication.app.AppLifecyclesImpl;
import com.example.goapplication.mvp.ui.activity.PayActivity;
import com.example.goapplication.mvp.ui.activity.ShopActivity;
import com.example.goapplication.wxapi.WXPayEntryActivity;
import com.jess.arms.utils.DataHelper;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.example.goapplication.AppTestSupport.enableClicks;
import static com.example.goapplication.AppTestSupport.idleUntil;
import static com.example.goapplication.AppTestSupport.server;
import static com.example.goapplication.AppTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Shop, payment and WeChat's pay result, against the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class ShopPayTest {
    /**
     * Robolectric's application for the running test; used to sign in, build intents and read
     * shared preferences.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs after every test so a test that sets the static pay flag to true cannot make Alipay
     * report paid in a later test.
     */
    @After
    public void unpaid() {
        PayTask.answerPaidForTests = false;
    }

    /** Clicks a view and lets the main looper run what follows (ButterKnife re-enables clicks there). */
    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Throws ClassCastException if the id names a view that is not a TextView, and
     * NullPointerException if the id is not in the layout.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * If no toast has been shown yet, getTextOfLatestToast is null; text.equals(null) is false, so
     * the wait simply continues.
     */
    static void idleUntilToast(String text) {
        idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Clicks row i of a shop list, laid out as on screen. */
    static void clickRow(Activity shop, int listId, int i) {
        RecyclerView list = shop.findViewById(listId);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(i).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Shop: catalogue, VIP card refused for lack of coins, bought with coins, recharge opens the payment. */
    @Test
    public void shopSellsVipForCoinsAndOpensRecharge() {
        // addUser returns the new user's id; signIn then makes later requests run as that user.
        String id = server().addUser("13800000001", "pw");
        signIn(app, id);
        // The controller is kept so the screen can later be paused and resumed.
        ActivityController<ShopActivity> c = Robolectric.buildActivity(ShopActivity.class, new Intent(app, ShopActivity.class)).setup();
        ShopActivity shop = c.get();
        RecyclerView vip = shop.findViewById(R.id.shop_vip_rv);
        // The adapter is set only after the catalogue arrives, so its item count can be checked
        // only after this wait.
        idleUntil(() -> vip.getAdapter() != null);
        assertEquals(4, vip.getAdapter().getItemCount());
        assertEquals("0金币", text(shop, R.id.shop_user_value));
        assertEquals("0天", text(shop, R.id.vip_days_tv));

        // Row 0 asks for confirmation in a dialog; pressing its positive button sends the
        // purchase, which the server refuses at 0 coins.
        clickRow(shop, R.id.shop_vip_rv, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        idleUntilToast("金币不足，请先充值");

        server().giveCoins(id, 100);
        // Pausing and resuming makes the screen fetch the user again, so the 100 coins given on
        // the server appear.
        c.pause().resume();
        idleUntil(() -> "100金币".equals(text(shop, R.id.shop_user_value)));
        clickRow(shop, R.id.shop_vip_rv, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        // 100 coins minus 70 means row 0 costs 30 coins, and it adds 30 VIP days.
        idleUntil(() -> "70金币".equals(text(shop, R.id.shop_user_value)));
        assertEquals("30天", text(shop, R.id.vip_days_tv));
        assertTrue(server().user(id).isVip());

        // The first recharge row opens PayActivity instead of buying. Its price travels as the
        // String extra "30", not as a number.
        clickRow(shop, R.id.shop_cz_rv, 0);
        Intent pay = shadowOf(shop).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("30", pay.getStringExtra("price"));
    }

    @Test
    public void payNeedsAMethod() {
        // Unlike the other tests here, this one calls enableClicks first and signs no user in.
        enableClicks();
        PayActivity pay = Robolectric.buildActivity(PayActivity.class,
                new Intent(app, PayActivity.class).putExtra("price", "30")).setup().get();
        // The String price "30" is shown with two decimals.
        assertEquals("30.00元", text(pay, R.id.pay_order_textView));
        // The countdown starts at 30 minutes and has ticked by the time of this check, so only the
        // prefix up to the tens of seconds is compared.
        assertTrue(text(pay, R.id.pay_time_textView).startsWith("请在30分钟内付款：29:5"));
        click(pay, R.id.pay_finish_button);
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
        // No WeChat app is installed under Robolectric, so choosing WeChat stops at the install
        // prompt.
        click(pay, R.id.wechatpay_rl);
        click(pay, R.id.pay_finish_button);
        assertEquals("请安装微信APP后再试!!!", ShadowToast.getTextOfLatestToast());
    }

    /** Alipay answers unpaid; a payment made paid by test code saves the sum and credits the coins. */
    @Test
    public void alipayUnpaidThenPaidSavesTheSum() {
        // Three steps are needed for a paid result: select Alipay, then make PayTask answer paid,
        // then mark the payment on the server.
        String id = server().addUser("13800000002", "pw");
        signIn(app, id);
        PayActivity pay = Robolectric.buildActivity(PayActivity.class,
                new Intent(app, PayActivity.class).putExtra("price", "30")).setup().get();
        click(pay, R.id.alp_rl);
        click(pay, R.id.pay_finish_button);
        idleUntilToast("支付失败!!!");
        assertEquals(0, server().user(id).coins);
        // A failed payment leaves PayActivity open, so the same button can be pressed again.
        assertFalse(pay.isFinishing());

        // With the flag set and 30 recorded on the server for this user, the next attempt succeeds
        // and credits 30 coins for the price of 30.
        PayTask.answerPaidForTests = true;
        server().markPaid(id, 30);
        click(pay, R.id.pay_finish_button);
        idleUntilToast("支付成功!!!");
        assertEquals(30, server().user(id).coins);
    }

    /** The intent WeChat starts WXPayEntryActivity with, carrying a pay response. */
    private Intent weChatPayResult(int errCode) {
        // The response is written into a bundle in the SDK's own format, so the entry activity can
        // read errCode back from the intent.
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
        // Robolectric records the activity that send starts instead of launching it, so
        // getNextStartedActivity returns that intent for the caller to build WXPayEntryActivity
        // from.
        MMessageActV2.send(app, args);
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void weChatPayResult() {
        String id = server().addUser("13800000003", "pw");
        signIn(app, id);
        // SDKInit runs on a fresh AppLifecyclesImpl before the entry activity is built.
        new AppLifecyclesImpl().SDKInit(app);
        // The non-zero errCode gives the failure toast at once, with no server call, and the entry
        // activity finishes itself.
        WXPayEntryActivity failed = Robolectric.buildActivity(WXPayEntryActivity.class, weChatPayResult(-2)).setup().get();
        assertEquals("支付失败!", ShadowToast.getTextOfLatestToast());
        assertTrue(failed.isFinishing());

        // The sum is saved under "wxPayValue" before the result arrives. On errCode 0 it is
        // credited as 30 coins and then removed, which the assertNull below checks.
        DataHelper.setStringSF(app, "wxPayValue", "30.00");
        server().markPaid(id, 30);
        WXPayEntryActivity paid = Robolectric.buildActivity(WXPayEntryActivity.class, weChatPayResult(0)).setup().get();
        idleUntilToast("支付成功!");
        assertTrue(paid.isFinishing());
        assertEquals(30, server().user(id).coins);
        assertNull(DataHelper.getStringSF(app, "wxPayValue"));
    }
}
