/*
 * Launches SplashActivity through the package's launcher intent and follows each path. On first
 * launch, without stored isAgree, a privacy dialog shows: agreeing stores consent, sets up the
 * WeChat API and opens Login. Refusing shows a second dialog that either exits or agrees. On later
 * launches nothing is asked, and after the splash delay Login or Main opens depending on a stored
 * userID. press drains the main looper so each click's posted work has run before the asserts.
 */
package com.example.goapplication.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.example.goapplication.AppTestSupport;
import com.example.goapplication.R;
import com.example.goapplication.app.AppLifecyclesImpl;
import com.jess.arms.utils.DataHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The launcher: first launch asks for consent; later launches wait out the ad-less splash and go on. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private Application app;

    @Before
    public void setUp() {
        AppTestSupport.enableClicks();
        app = RuntimeEnvironment.getApplication();
        // Resetting the static WeChat API lets the agree tests show that consent is what sets it.
        AppLifecyclesImpl.wx_api = null;
    }

    /**
     * Resolving the package's launcher intent also checks that the manifest makes SplashActivity
     * the launcher.
     */
    private SplashActivity launch() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
    }

    /**
     * Asserts the button's label before clicking, so a change to the dialog's layout or wording
     * fails here.
     */
    private static void press(Dialog dialog, int buttonId, String text) {
        TextView button = dialog.findViewById(buttonId);
        assertEquals(text, button.getText().toString());
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void firstLaunchAgreeStoresConsentStartsTheSdksAndOpensLogin() {
        SplashActivity splash = launch();
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());
        assertTrue(((TextView) privacy.findViewById(R.id.txt_msg)).getText().toString().contains("《隐私政策》"));
        press(privacy, R.id.btn_pos, "同意");

        // Consent is stored as the string "true" under isAgree, and the WeChat API is set up
        // before Login opens.
        assertEquals("true", DataHelper.getStringSF(app, "isAgree"));
        assertNotNull(AppLifecyclesImpl.wx_api);
        assertEquals(LoginActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void firstLaunchRefuseOffersExitOrAgree() {
        SplashActivity splash = launch();
        press(ShadowDialog.getLatestDialog(), R.id.btn_neg, "拒绝");
        Dialog refuse = ShadowDialog.getLatestDialog();
        assertTrue(refuse.isShowing());
        assertEquals("不同意并退出", ((TextView) refuse.findViewById(R.id.btn_neg)).getText().toString());
        // Refusing stores nothing, so the app would ask again on the next launch.
        assertNull(DataHelper.getStringSF(app, "isAgree"));

        press(refuse, R.id.btn_pos, "同意并继续");
        assertEquals("true", DataHelper.getStringSF(app, "isAgree"));
        assertEquals(LoginActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void firstLaunchRefuseAndExitClosesTheApp() {
        SplashActivity splash = launch();
        press(ShadowDialog.getLatestDialog(), R.id.btn_neg, "拒绝");
        press(ShadowDialog.getLatestDialog(), R.id.btn_neg, "不同意并退出");
        assertTrue(splash.isFinishing());
        // Exiting finishes the splash without starting anything.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void laterLaunchWithoutUserOpensLoginAfterTheSplash() {
        DataHelper.setStringSF(app, "isAgree", "true");
        SplashActivity splash = launch();
        // Nothing has started at 500 ms, but by 2.5 s in total Login has started, so the splash
        // delay falls between the two.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(LoginActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void laterLaunchWithStoredUserOpensMain() {
        DataHelper.setStringSF(app, "isAgree", "true");
        // Any stored userID sends the launch to Main instead of Login.
        DataHelper.saveDeviceData(app, "userID", "1");
        SplashActivity splash = launch();
        // The dialog check allows either no dialog at all or one that is not showing.
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
