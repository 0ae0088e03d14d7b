package com.example.goapplication.classes;

import android.app.Activity;
import android.widget.EditText;

import com.example.goapplication.R;
import com.example.goapplication.mvp.ui.activity.FriendActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class FriendTest {

    @Test
    public void emptyPhoneIsRefused() {
        Activity a = Robolectric.buildActivity(FriendActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.phone_friend)).setText("  ");
        a.findViewById(R.id.friend_button).performClick();
        assertEquals("请输入好友用户手机号！", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
    }
}
