/*
 * Runs LoginActivity under Robolectric against the shared server from AppTestSupport, using the
 * AccountSteps helpers to type, click and wait. Password and QQ sign-ins are judged by the
 * activity they start and by the userID stored through DataHelper. The offline case nulls the
 * network and delivers the connectivity broadcast by hand before clicking. The icon test checks
 * the WeChat toast and the start of YKLoginActivity.
 */
package com.example.goapplication.mvp.ui.activity;

import static com.example.goapplication.mvp.ui.activity.AccountSteps.awaitToast;
import static com.example.goapplication.mvp.ui.activity.AccountSteps.click;
import static com.example.goapplication.mvp.ui.activity.AccountSteps.login;
import static com.example.goapplication.mvp.ui.activity.AccountSteps.nextStarted;
import static com.example.goapplication.mvp.ui.activity.AccountSteps.qqSignIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.example.goapplication.AppTestSupport;
import com.example.goapplication.R;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.NetBroadcastReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * This server is shared by all tests, so each test adds its own users with distinct phone
     * numbers.
     */
    private final StubServer server = AppTestSupport.server();

    /** Job 1: the right password stores the user and opens Main; a wrong one shows the server's message. */
    @Test
    public void passwordLogin() {
        String id = server.addUser("13800000101", "secret1");
        // The wrong attempt runs on its own LoginActivity and must end in the server's toast
        // before the correct login runs on a fresh screen. This keeps the two attempts from
        // mixing.
        login("13800000101", "secret9");
        awaitToast("密码错误");
        LoginActivity a = login("13800000101", "secret1");
        assertEquals(MainActivity.class.getName(), nextStarted(a).getComponent().getClassName());
        assertEquals(id, DataHelper.getDeviceData(a, "userID"));
        assertEquals("5", DataHelper.getDeviceData(a, "userType"));
    }

    /** Without network nothing is sent: the screen says so. */
    @Test
    public void noNetwork() {
        Context app = RuntimeEnvironment.getApplication();
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The receiver is called directly with CONNECTIVITY_ACTION after the network is nulled, so
        // the app hears of the change before the click instead of waiting for a real broadcast.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        new NetBroadcastReceiver().onReceive(app, new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        click(a, R.id.login_btn);
        // The toast is read right after the click, with no waiting, and no activity may have been
        // started.
        assertEquals(app.getString(R.string.no_network_str), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    /** Job 2: a QQ account the server doesn't know goes to PhoneActivity with its profile; a bound one opens Main. */
    @Test
    public void qqLogin() {
        // This first QQ sign-in runs before any user has this openid, so it must lead to
        // PhoneActivity, carrying the openid and nickname as extras.
        Intent phone = qqSignIn("QQOPENID0102", "QQ棋手甲");
        assertEquals(PhoneActivity.class.getName(), phone.getComponent().getClassName());
        assertEquals("qq", phone.getStringExtra("from"));
        assertEquals("QQOPENID0102", phone.getStringExtra("uninoid"));
        assertEquals("QQ棋手甲", phone.getStringExtra("UserNickname"));
        assertEquals("北京", phone.getStringExtra("ProvinceName"));

        String id = server.addUser("13800000102", "secret1");
        // The account is bound by setting qqId on the stored user directly. Signing in again with
        // the same openid must then open Main and store that user's id.
        server.user(id).qqId = "QQOPENID0102";
        assertEquals(MainActivity.class.getName(), qqSignIn("QQOPENID0102", "QQ棋手甲").getComponent().getClassName());
        assertEquals(id, DataHelper.getDeviceData(RuntimeEnvironment.getApplication(), "userID"));
    }

    /** Job 3's start: without the WeChat app no auth request goes out. Job 4's start: the Yike icon opens YKLoginActivity. */
    @Test
    public void weChatAndYikeIcons() {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // In the test environment there is no WeChat app, so the click ends in a toast and nothing
        // more.
        click(a, R.id.wechatlogin_iv_yk);
        assertEquals("请安装微信APP后重试!!!", ShadowToast.getTextOfLatestToast());
        click(a, R.id.yklogin_iv_yk);
        assertEquals(YKLoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
