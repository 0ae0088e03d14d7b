/*
 * Drives RetrieveActivity for an existing account. It asks for a type-3 code and is refused for
 * mismatched new passwords, then for a wrong code. With the right code it resets the password and
 * opens Login. A final check shows the old password is now rejected and the new one logs in.
 */
package com.example.goapplication.mvp.ui.activity;

import static com.example.goapplication.mvp.ui.activity.AccountSteps.awaitToast;
import static com.example.goapplication.mvp.ui.activity.AccountSteps.click;
import static com.example.goapplication.mvp.ui.activity.AccountSteps.login;
import static com.example.goapplication.mvp.ui.activity.AccountSteps.nextStarted;
import static com.example.goapplication.mvp.ui.activity.AccountSteps.type;
import static org.junit.Assert.assertEquals;

import com.example.goapplication.AppTestSupport;
import com.example.goapplication.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class RetrieveActivityTest {
    private final StubServer server = AppTestSupport.server();

    /** Job 7: a type-3 code sets a new password; the old one stops working, the new one logs in. */
    @Test
    public void retrievePassword() {
        // The account starts with oldpass1, so the end of the test can show the change took
        // effect.
        server.addUser("13800000701", "oldpass1");
        RetrieveActivity a = Robolectric.buildActivity(RetrieveActivity.class).setup().get();
        type(a, R.id.retrieve_phone_et, "13800000701");
        click(a, R.id.retrieve_yzm_btn);
        awaitToast("发送验证码成功,请注意接收!!");
        type(a, R.id.new_pass_et, "newpass1");
        type(a, R.id.new_pass_ok_et, "newpass2");
        click(a, R.id.retrieve_btn);
        // The mismatch is refused on the screen with a synchronous toast, even before any code is
        // entered.
        assertEquals("请确定修改密码是否准确!!!", ShadowToast.getTextOfLatestToast());
        type(a, R.id.new_pass_ok_et, "newpass1");
        // Putting "9" in front makes the code wrong, and the server rejects it.
        type(a, R.id.retrieve_yzm_et, "9" + server.smsCode("13800000701", "3"));
        click(a, R.id.retrieve_btn);
        awaitToast("验证码错误");
        type(a, R.id.retrieve_yzm_et, server.smsCode("13800000701", "3"));
        click(a, R.id.retrieve_btn);
        assertEquals(LoginActivity.class.getName(), nextStarted(a).getComponent().getClassName());

        // The old password is now refused by the server.
        login("13800000701", "oldpass1");
        awaitToast("密码错误");
        assertEquals(MainActivity.class.getName(), nextStarted(login("13800000701", "newpass1")).getComponent().getClassName());
    }
}
