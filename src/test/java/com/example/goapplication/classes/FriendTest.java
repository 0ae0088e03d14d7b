/*
 * Tests adding a friend by phone number under Robolectric, with users set up on the StubServer and
 * waits from ClassesTest.answered. A successful add shows a toast, finishes FriendActivity and
 * puts the friend's nickname into the friend list of the main screen's 记谱 tab. Input that is blank
 * or matches no user shows a toast and leaves the screen open.
 */
package com.example.goapplication.classes;

import static com.example.goapplication.AppTestSupport.idleUntil;
import static com.example.goapplication.AppTestSupport.mainTab;
import static com.example.goapplication.AppTestSupport.server;
import static com.example.goapplication.AppTestSupport.signIn;
import static com.example.goapplication.classes.ClassesTest.answered;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.example.goapplication.R;
import com.example.goapplication.mvp.ui.activity.FriendActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Adding a friend by phone number. */
@RunWith(RobolectricTestRunner.class)
public class FriendTest {

    @Test
    public void friendIsAddedByPhone() {
        StubServer s = server();
        // The friend gets a nickname so the test can show that the list holds the nickname, not
        // the phone number.
        String me = s.addUser("13811080601", "pw");
        s.user(s.addUser("13811080602", "pw")).nickname = "李四";
        signIn(RuntimeEnvironment.getApplication(), me);
        // FriendActivity needs no intent extras; it reads only the phone number typed into its
        // field.
        Activity a = Robolectric.buildActivity(FriendActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.phone_friend)).setText("13811080602");
        a.findViewById(R.id.friend_button).performClick();
        answered(a);
        assertEquals("添加好友成功", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
        // the game form's 好友 list now holds the friend's name
        View form = mainTab("记谱").getView();
        ((Spinner) form.findViewById(R.id.friend_category_Spinner)).setSelection(1);
        // Selecting position 1 of the category spinner above loads the friend names. The name
        // spinner gets its adapter only after they arrive, so the test waits for it.
        Spinner names = form.findViewById(R.id.friend_name_Spinner);
        idleUntil(() -> names.getAdapter() != null);
        // The new friend is the first and only entry, shown by nickname.
        assertEquals("李四", names.getAdapter().getItem(0));
    }

    @Test
    public void emptyOrUnknownPhoneIsRefused() {
        signIn(RuntimeEnvironment.getApplication(), server().addUser("13811080603", "pw"));
        Activity a = Robolectric.buildActivity(FriendActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.phone_friend)).setText("  ");
        a.findViewById(R.id.friend_button).performClick();
        answered(a);
        assertEquals("请输入好友用户手机号！", ShadowToast.getTextOfLatestToast());

        ((EditText) a.findViewById(R.id.phone_friend)).setText("13811080699");
        a.findViewById(R.id.friend_button).performClick();
        answered(a);
        assertEquals("该用户不存在", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
    }
}
