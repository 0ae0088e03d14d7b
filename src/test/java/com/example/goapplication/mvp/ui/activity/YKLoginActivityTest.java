/*
 * Drives YKLoginActivity against an account seeded on the stub server. Empty fields are refused on
 * the screen, and a wrong password is refused by the server. A correct sign-in opens Main and
 * stores the user type, the account and password, and a non-empty UserToken.
 */
package com.example.goapplication.mvp.ui.activity;

import static com.example.goapplication.mvp.ui.activity.AccountSteps.awaitToast;
import static com.example.goapplication.mvp.ui.activity.AccountSteps.click;
import static com.example.goapplication.mvp.ui.activity.AccountSteps.nextStarted;
import static com.example.goapplication.mvp.ui.activity.AccountSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.example.goapplication.AppTestSupport;
import com.example.goapplication.R;
import com.jess.arms.utils.DataHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class YKLoginActivityTest {
    private final StubServer server = AppTestSupport.server();

    /** Job 4: a Yike account signs in; what MainActivity's token refresh reads is stored; a wrong password is refused. */
    @Test
    public void yikeLogin() {
        server.addYikeAccount("13800000401", "yike401");
        YKLoginActivity a = Robolectric.buildActivity(YKLoginActivity.class).setup().get();
        click(a, R.id.yk_login_btn);
        // With both fields empty, the refusal is a synchronous local toast.
        assertEquals("请输入弈客账号和密码", ShadowToast.getTextOfLatestToast());
        type(a, R.id.yk_account_et, "13800000401");
        type(a, R.id.yk_password_et, "wrong");
        click(a, R.id.yk_login_btn);
        // A wrong password reaches the server, so the test waits for the asynchronous toast.
        awaitToast("弈客账号或密码错误");

        type(a, R.id.yk_password_et, "yike401");
        click(a, R.id.yk_login_btn);
        assertEquals(MainActivity.class.getName(), nextStarted(a).getComponent().getClassName());
        // The user type is stored as "YK" in device data, while the account and password go to the
        // shared preferences.
        assertEquals("YK", DataHelper.getDeviceData(a, "userType"));
        assertEquals("13800000401", DataHelper.getStringSF(a, "account"));
        assertEquals("yike401", DataHelper.getStringSF(a, "password"));
        assertFalse(((String) DataHelper.getDeviceData(a, "UserToken")).isEmpty());
    }
}
