/*
 * Tests sign-up across RegistrationActivity and RegiserInformationActivity. register asks for a
 * type-1 code and waits for the countdown button. It then moves on with matching passwords,
 * submits a nickname only, and logs in with the new account. checks walks the screen's local
 * refusals one by one, then shows that a wrong code gets past this screen and is refused only when
 * the profile is submitted. codeAsked and next are shared helpers.
 */
package com.example.goapplication.mvp.ui.activity;

import static com.example.goapplication.AppTestSupport.idleUntil;
import static com.example.goapplication.mvp.ui.activity.AccountSteps.awaitToast;
import static com.example.goapplication.mvp.ui.activity.AccountSteps.click;
import static com.example.goapplication.mvp.ui.activity.AccountSteps.login;
import static com.example.goapplication.mvp.ui.activity.AccountSteps.nextStarted;
import static com.example.goapplication.mvp.ui.activity.AccountSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;

import com.example.goapplication.AppTestSupport;
import com.example.goapplication.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class RegistrationActivityTest {
    private final StubServer server = AppTestSupport.server();

    /** Job 5: a type-1 code, then RegiserInformationActivity registers (no avatar) and opens Login; the account logs in. */
    @Test
    public void register() {
        // codeAsked returns only after the send toast, so the code now exists on the server.
        RegistrationActivity a = codeAsked("13800000501");
        Button codeBtn = a.findViewById(R.id.register_yzm_btn);
        // After sending, the code button counts down with text ending in s重新获取 and stays disabled.
        idleUntil(() -> codeBtn.getText().toString().endsWith("s重新获取") && !codeBtn.isEnabled());
        // With the right code and matching passwords, the screen hands over to
        // RegiserInformationActivity with type 1.
        Intent info = next(a, server.smsCode("13800000501", "1"), "secret5", "secret5");
        assertEquals(RegiserInformationActivity.class.getName(), info.getComponent().getClassName());
        assertEquals(1, info.getIntExtra("type", 0));

        RegiserInformationActivity r = Robolectric.buildActivity(RegiserInformationActivity.class, info).setup().get();
        assertEquals("完善个人信息", ((android.widget.TextView) r.findViewById(R.id.title_tv)).getText().toString());
        type(r, R.id.name_tv, "新棋手");
        click(r, R.id.register_btn);
        // Submitting with just a nickname, and no avatar, registers the account and opens Login.
        assertEquals(LoginActivity.class.getName(), nextStarted(r).getComponent().getClassName());
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        assertEquals("新棋手", server.user(server.userIdOf("13800000501")).nickname);
        // The password chosen on the first screen is the one the new account logs in with.
        assertEquals(MainActivity.class.getName(), nextStarted(login("13800000501", "secret5")).getComponent().getClassName());
    }

    /** The screen refuses an invalid phone, a missing code or password, a short or unmatched password; the server a wrong code. */
    @Test
    public void checks() {
        RegistrationActivity a = Robolectric.buildActivity(RegistrationActivity.class).setup().get();
        // Ten digits is not a valid phone number. The code button and 下一步 refuse it with different
        // toasts, and nothing starts.
        type(a, R.id.register_phone_et, "1380000050");
        click(a, R.id.register_yzm_btn);
        assertEquals("请输入正确手机号", ShadowToast.getTextOfLatestToast());
        assertNull(next(a, "123456", "secret5", "secret5"));
        assertEquals("请输入正确的手机号码!", ShadowToast.getTextOfLatestToast());

        a = codeAsked("13800000502");
        // The local checks run in turn: an empty code, an empty confirmation field (reported as a
        // missing password), five characters against the six-character minimum, then a mismatch.
        assertNull(next(a, "", "secret5", "secret5"));
        assertEquals("请获取验证码!", ShadowToast.getTextOfLatestToast());
        assertNull(next(a, "123456", "secret5", ""));
        assertEquals("请输入密码!", ShadowToast.getTextOfLatestToast());
        assertNull(next(a, "123456", "abc12", "abc12"));
        assertEquals("密码长度最小为6位数，请重新输入!", ShadowToast.getTextOfLatestToast());
        assertNull(next(a, "123456", "secret5", "secret6"));
        assertEquals("两次密码不一致，请重新输入!", ShadowToast.getTextOfLatestToast());

        // A wrong code still passes this screen; the server refuses it on register, and no account
        // is created for the phone.
        Intent info = next(a, "9" + server.smsCode("13800000502", "1"), "secret5", "secret5");
        RegiserInformationActivity r = Robolectric.buildActivity(RegiserInformationActivity.class, info).setup().get();
        click(r, R.id.register_btn);
        awaitToast("验证码错误");
        assertNull(server.userIdOf("13800000502"));
    }

    /**
     * Builds a fresh screen, enters the phone number and waits for the send toast.
     */
    private RegistrationActivity codeAsked(String phone) {
        RegistrationActivity a = Robolectric.buildActivity(RegistrationActivity.class).setup().get();
        type(a, R.id.register_phone_et, phone);
        click(a, R.id.register_yzm_btn);
        awaitToast("发送成功!!");
        return a;
    }

    /** Fills code and passwords and presses 下一步; returns what the screen started, if anything. */
    private Intent next(RegistrationActivity a, String code, String password, String again) {
        type(a, R.id.register_yzm_et, code);
        type(a, R.id.register_password_et, password);
        type(a, R.id.register_password_et1, again);
        click(a, R.id.register_btn);
        // getNextStartedActivity removes the intent it returns and gives null when there is none,
        // so each call sees only what this press started.
        return shadowOf(a).getNextStartedActivity();
    }
}
