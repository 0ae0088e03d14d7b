/*
 * Drives PhoneActivity from the intent AccountSteps.qqSignIn returns for a QQ identity that has no
 * phone yet. The test enters a phone number, asks for a code, is refused a wrong code and binds
 * with the right one. It then checks that signing in by the same QQ identity goes straight to
 * Main.
 */
package com.example.goapplication.mvp.ui.activity;

import static com.example.goapplication.mvp.ui.activity.AccountSteps.awaitToast;
import static com.example.goapplication.mvp.ui.activity.AccountSteps.click;
import static com.example.goapplication.mvp.ui.activity.AccountSteps.nextStarted;
import static com.example.goapplication.mvp.ui.activity.AccountSteps.qqSignIn;
import static com.example.goapplication.mvp.ui.activity.AccountSteps.type;
import static org.junit.Assert.assertEquals;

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
public class PhoneActivityTest {
    /**
     * The stub server is shared through AppTestSupport; codes and user ids are read back from it.
     */
    private final StubServer server = AppTestSupport.server();

    /** Job 8: after QQ's status 2 a type-2 code binds the phone, stores the user and opens Main; the account then logs in by QQ. */
    @Test
    public void bindPhone() {
        PhoneActivity a = Robolectric.buildActivity(PhoneActivity.class, qqSignIn("QQOPENID0801", "QQ棋手乙")).setup().get();
        type(a, R.id.phone_et, "13800000801");
        click(a, R.id.phone_btn);
        // Pressing bind with no code is refused on the screen itself, so the toast is already
        // there and no wait is needed.
        assertEquals("请输入手机号验证码", ShadowToast.getTextOfLatestToast());
        click(a, R.id.yzm_btn);
        awaitToast("发送成功!!");
        // Putting "9" in front of the real type-2 code makes it wrong, so the server rejects it.
        type(a, R.id.yzm_et, "9" + server.smsCode("13800000801", "2"));
        click(a, R.id.phone_btn);
        awaitToast("验证码错误");
        type(a, R.id.yzm_et, server.smsCode("13800000801", "2"));
        click(a, R.id.phone_btn);
        assertEquals(MainActivity.class.getName(), nextStarted(a).getComponent().getClassName());
        // The bind created the account, so its id is looked up by phone number.
        String id = server.userIdOf("13800000801");
        assertEquals(id, DataHelper.getDeviceData(a, "userID"));
        assertEquals("QQ棋手乙", DataHelper.getDeviceData(a, "userNickname"));
        // The same openid now maps to a bound account, so the QQ sign-in intent is Main.
        assertEquals(MainActivity.class.getName(), qqSignIn("QQOPENID0801", "QQ棋手乙").getComponent().getClassName());
    }
}
