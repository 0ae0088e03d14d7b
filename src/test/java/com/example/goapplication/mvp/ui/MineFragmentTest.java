/*
 * Drives the fourth tab of MainActivity under Robolectric against the shared server from
 * AppTestSupport. Both tests start from mine(), which adds and signs in a user, builds
 * MainActivity, selects the tab and waits for its answer. One test clicks every row and checks the
 * activity each starts, then walks the logout dialog through to LoginActivity. The other removes
 * the active network before the screen is built and checks that the offline bar shows and that a
 * network row only toasts. Clicks go through HomeFragmentTest.click, which returns the started
 * Intent or null when nothing started.
 */
package com.example.goapplication.mvp.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.example.goapplication.AppTestSupport;
import com.example.goapplication.R;
import com.example.goapplication.mvp.ui.activity.AboutActivity;
import com.example.goapplication.mvp.ui.activity.ClassManagementActivity;
import com.example.goapplication.mvp.ui.activity.FriendActivity;
import com.example.goapplication.mvp.ui.activity.ImageUseHelpListActivity;
import com.example.goapplication.mvp.ui.activity.LoginActivity;
import com.example.goapplication.mvp.ui.activity.MainActivity;
import com.example.goapplication.mvp.ui.activity.MyChessActivity;
import com.example.goapplication.mvp.ui.activity.RealCardActivity;
import com.example.goapplication.mvp.ui.activity.RegiserInformationActivity;
import com.example.goapplication.mvp.ui.activity.ShopActivity;
import com.example.goapplication.mvp.ui.activity.StudentsChessActivity;
import com.example.goapplication.mvp.ui.adapter.ViewPagerAdapter;
import com.jess.arms.utils.DataHelper;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.example.goapplication.AppTestSupport.server;
import static com.example.goapplication.mvp.ui.HomeFragmentTest.click;
import static com.example.goapplication.mvp.ui.MainActivityTest.idleUntilAnswered;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 5: the mine tab's header, its rows, logout, and its offline case. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    /**
     * The Robolectric application is used for sign-in, the connectivity service, string resources
     * and reading the stored userID after logout.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Each call needs a phone number not yet on the server, since addUser registers it. The user
     * must exist and be signed in before MainActivity is built, so the screen starts as that user.
     * The tab is selected only after setup, and idleUntilAnswered then waits for its requests to
     * come back.
     */
    private MainActivity mine(String phone) {
        server().publishVersion(1, null);
        String id = server().addUser(phone, "pass08");
        server().user(id).nickname = "黑石";
        AppTestSupport.signIn(context, id);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.tab)).getTabAt(3).select();
        idleUntilAnswered(main);
        return main;
    }

    @Test
    public void eachRowOpensItsScreenAndLogoutForgetsTheUser() {
        MainActivity main = mine("13900000008");
        // The header must show the nickname set in mine().
        assertEquals("黑石", ((TextView) main.findViewById(R.id.setting_title_textView)).getText().toString());
        // rows and screens are parallel arrays: rows[i] must open screens[i], so a new row needs
        // its screen at the same index.
        int[] rows = {R.id.setting_linear1, R.id.ll_setting_shop, R.id.ll_setting_realcard, R.id.ll_setting_friend,
                R.id.ll_setting_student, R.id.ll_setting_class, R.id.ll_setting_version, R.id.ll_mine_chess, R.id.ll_help, R.id.ll_zxing};
        Class<?>[] screens = {RegiserInformationActivity.class, ShopActivity.class, RealCardActivity.class, FriendActivity.class,
                StudentsChessActivity.class, ClassManagementActivity.class, AboutActivity.class, MyChessActivity.class,
                ImageUseHelpListActivity.class, CaptureActivity.class};
        for (int i = 0; i < rows.length; i++) {
            Intent next = click(main, main.findViewById(rows[i]));
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            // Only two rows have their "type" extra checked: index 0 must send 2 and index 7 must
            // send 1. getIntExtra falls back to 0, so a missing extra fails these checks.
            if (i == 0) assertEquals(2, next.getIntExtra("type", 0));
            if (i == 7) assertEquals(1, next.getIntExtra("type", 0));
        }

        // Logout starts no activity by itself; it only opens a confirm dialog, so click returns
        // null here.
        assertNull(click(main, main.findViewById(R.id.ll_setting_logout)));
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("是否确认退出？", ((TextView) ask.findViewById(R.id.txt_msg)).getText().toString());
        // btn_pos is the dialog's confirm button, and confirming is what starts LoginActivity.
        Intent login = click(main, ask.findViewById(R.id.btn_pos));
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The flags must equal exactly NEW_TASK | CLEAR_TASK, so the signed-in screens are cleared
        // from the task; any extra flag fails this check.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, login.getFlags());
        // After confirming, the stored userID must be gone.
        assertNull(DataHelper.getDeviceData(context, "userID"));
    }

    @Test
    public void offlineTheBarShowsAndNetworkRowsWait() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The network is nulled before mine() builds the activity, so the screen starts offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        MainActivity main = mine("13900000009");
        ViewPager vp = main.findViewById(R.id.vp);
        // The bar is looked up inside the fourth page's own fragment view, not the whole activity,
        // so it is that page's bar that is checked.
        View mineBar = ((ViewPagerAdapter) vp.getAdapter()).getItem(3).getView().findViewById(R.id.no_net_tv);
        assertEquals(View.VISIBLE, mineBar.getVisibility());
        // Offline, the class row starts nothing and shows the no-network toast instead.
        assertNull(click(main, main.findViewById(R.id.ll_setting_class)));
        assertTrue(ShadowToast.showedToast(context.getString(R.string.no_network_str)));
    }
}
