package com.example.goapplication.mvp.ui.activity;

import static com.example.goapplication.AppTestSupport.idleUntil;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.example.goapplication.R;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Steps the account tests share: typing, clicking and waiting for the screen's answer. */
final class AccountSteps {
    private AccountSteps() {
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Clicks the view, then lets ButterKnife's debounce pass so the next click counts. */
    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Waits for the next activity the screen starts. */
    static Intent nextStarted(Activity a) {
        Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);
        return next[0];
    }

    static void awaitToast(String text) {
        idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Logs in on a new LoginActivity with the password; returns the screen. */
    static LoginActivity login(String userName, String password) {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(a, R.id.login_username, userName);
        type(a, R.id.login_password, password);
        click(a, R.id.login_btn);
        return a;
    }

    /** Signs in with the stand-in's local QQ account (openid, nickname); returns the activity LoginActivity starts. */
    static Intent qqSignIn(String openId, String nickname) {
        System.setProperty("qq.openid", openId);
        System.setProperty("qq.nickname", nickname);
        try {
            LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
            click(a, R.id.qqlogin_iv_yk);
            return nextStarted(a);
        } finally {
            System.clearProperty("qq.openid");
            System.clearProperty("qq.nickname");
        }
    }
}
