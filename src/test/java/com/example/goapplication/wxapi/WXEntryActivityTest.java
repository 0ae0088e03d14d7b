/*
 * Simulates WeChat's answer to a login request. signIn packs a SendAuth.Resp carrying a
 * stub-server code, sends it to this package through MMessageActV2, builds WXEntryActivity from
 * the intent that produces and waits for whatever it starts. A union id with no account leads to
 * PhoneActivity with the profile fields as extras. Once an account's wxId matches, the same
 * sign-in opens Main and stores that user's id. SDKInit has to run first.
 */
package com.example.goapplication.wxapi;

import static com.example.goapplication.AppTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.example.goapplication.AppTestSupport;
import com.example.goapplication.app.AppLifecyclesImpl;
import com.example.goapplication.mvp.ui.activity.MainActivity;
import com.example.goapplication.mvp.ui.activity.PhoneActivity;
import com.jess.arms.utils.DataHelper;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
    private final StubServer server = AppTestSupport.server();
    private final Application app = RuntimeEnvironment.getApplication();

    /** Job 3: WeChat's auth answer → OAuth code exchange → OtherLogin: a new account binds its phone with its WeChat profile, a bound one opens Main. */
    @Test
    public void weChatLogin() {
        new AppLifecyclesImpl().SDKInit(app);   // what the app does once the user has agreed
        // weChatCode registers a profile on the stub server (union id, nickname, sex, province,
        // city, last field) and returns the code to exchange.
        Intent phone = signIn(server.weChatCode("wxunion0201", "微信棋手", 2, "浙江", "杭州", ""));
        assertEquals(PhoneActivity.class.getName(), phone.getComponent().getClassName());
        assertEquals("wx", phone.getStringExtra("from"));
        assertEquals("wxunion0201", phone.getStringExtra("uninoid"));
        assertEquals("微信棋手", phone.getStringExtra("UserNickname"));
        assertEquals("浙江", phone.getStringExtra("ProvinceName"));   // the reply's province, not its country "CN"
        assertEquals("杭州", phone.getStringExtra("CityName"));
        // Sex 2 arrives as 女 in the gender extra.
        assertEquals("女", phone.getStringExtra("gender"));
        // a profile without its sex field
        assertEquals("", signIn(server.weChatCode("wxunion0202", "微信棋手", null, "", "", "")).getStringExtra("gender"));

        String id = server.addUser("13800000201", "secret1");
        // Setting wxId on the account binds it to that union id.
        server.user(id).wxId = "wxunion0201";
        assertEquals(MainActivity.class.getName(), signIn(server.weChatCode("wxunion0201", "微信棋手", 0, "", "", "")).getComponent().getClassName());
        assertEquals(id, DataHelper.getDeviceData(app, "userID"));
    }

    /** Starts WXEntryActivity as WeChat does with a SendAuth answer carrying the code; returns what it opens. */
    private Intent signIn(String code) {
        // The response's fields are written into a bundle the way the SDK writes them, with the
        // token key it expects.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        // The appid in the content is what marks the message as addressed to this app's
        // registration.
        args.content = "weixin://sendresp?appid=" + AppLifecyclesImpl.WX_APP_ID;
        args.bundle = bundle;
        // send starts an activity in this package, and the shadow application records that start
        // as an intent.
        MMessageActV2.send(app, args);
        Intent fromWeChat = shadowOf(app).getNextStartedActivity();
        WXEntryActivity a = Robolectric.buildActivity(WXEntryActivity.class, fromWeChat).setup().get();
        Intent[] next = new Intent[1];
        // A one-element array lets the lambda keep the intent it polls for, since a local captured
        // in a lambda cannot be reassigned.
        idleUntil(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);
        return next[0];
    }
}
