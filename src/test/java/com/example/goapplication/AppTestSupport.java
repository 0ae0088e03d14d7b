package com.example.goapplication;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.example.goapplication.mvp.ui.activity.MainActivity;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.utils.DataHelper;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;

import stubserver.StubServer;

/** What the tests share: the server replacement, waiting for its answers, a signed-in user. */
public final class AppTestSupport {
    private AppTestSupport() {
    }

    public static StubServer server() {
        enableClicks();
        return StubServer.start();
    }

    /**
     * ButterKnife ignores clicks until the main looper runs the re-enable it posted; a test that ended before
     * that leaves clicks off for the next test class. Tests that click call this (server() does) first.
     */
    public static void enableClicks() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until cond holds (the server answers on other threads); fails after 5 s. */
    public static void idleUntil(BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("condition not met within 5 s");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Stores the server's user as the device's signed-in user, as CommonValues.saveUserInf does after a login. */
    public static void signIn(Context context, String userId) {
        StubServer.User u = server().user(userId);
        DataHelper.saveDeviceData(context, "userID", u.id);
        DataHelper.saveDeviceData(context, "headIcon", u.headIcon);
        DataHelper.saveDeviceData(context, "userNickname", u.nickname);
        DataHelper.saveDeviceData(context, "grade", u.grade);
        DataHelper.saveDeviceData(context, "userType", u.type);
    }

    /** Starts MainActivity, selects the tab with the given title once its requests are answered, returns the tab's fragment. */
    public static Fragment mainTab(String title) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tab = main.findViewById(R.id.tab);
        ViewPager vp = main.findViewById(R.id.vp);
        int i = 0;
        while (!title.contentEquals(vp.getAdapter().getPageTitle(i))) i++;
        tab.getTabAt(i).select();
        idleUntil(() -> main.getFragmentManager().findFragmentByTag("IOSLoadingDialog") == null);
        return ((FragmentPagerAdapter) vp.getAdapter()).getItem(i);
    }
}
