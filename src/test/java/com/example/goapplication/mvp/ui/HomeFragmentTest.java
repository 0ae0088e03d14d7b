/*
 * Drives the home tab of MainActivity against a stub server. home() seeds a signed-in user with a
 * nickname, a grade and a given number of records, starts the activity and waits until its
 * requests are answered. The tests then read the header, the banner and the three lists, click
 * rows and more buttons, and check which activity each click starts and with what extras. Two
 * tests cover a user without records and a device without network, where the more button starts
 * nothing and shows a toast.
 */
package com.example.goapplication.mvp.ui;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.goapplication.AppTestSupport;
import com.example.goapplication.R;
import com.example.goapplication.mvp.model.entity.MatchBean;
import com.example.goapplication.mvp.ui.activity.FamlousActivity;
import com.example.goapplication.mvp.ui.activity.MainActivity;
import com.example.goapplication.mvp.ui.activity.ManualActivity;
import com.example.goapplication.mvp.ui.activity.MatchActivity;
import com.example.goapplication.mvp.ui.activity.MatchSecondActivity;
import com.example.goapplication.mvp.ui.activity.MyChessActivity;
import com.example.goapplication.mvp.ui.activity.RegiserInformationActivity;
import com.stx.xhb.xbanner.XBanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

import static com.example.goapplication.AppTestSupport.server;
import static com.example.goapplication.mvp.ui.MainActivityTest.idleUntilAnswered;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 4: the home tab (banner, header, wonderful duels, celebrity games, my records) and its offline and empty cases. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    /**
     * The application context, used for sign-in, the network service and string lookups.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * A distinct phone number per test keeps each user apart; all records share one SGF and are
     * named by their index.
     */
    private MainActivity home(String phone, int records) {
        StubServer s = server();
        // Version 1 is published, so no update dialog opens over the home tab, as MainActivityTest
        // shows for that value.
        s.publishVersion(1, null);
        String id = s.addUser(phone, "pass05");
        s.user(id).nickname = "白川";
        s.user(id).grade = "业余5段";
        for (int i = 1; i <= records; i++) s.addRecord(id, "对局" + i, "(;GM[1]SZ[19];B[pd];W[dp])");
        // Sign-in comes before the activity is built, so its first requests are made as this user.
        AppTestSupport.signIn(context, id);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Without this wait the lists could still be empty when the assertions run.
        idleUntilAnswered(main);
        return main;
    }

    /** Clicks the view, then lets ButterKnife's click debouncing reset; returns the activity it started, or null. */
    static Intent click(MainActivity main, View view) {
        // Idling the main looper runs whatever the click posted before the started activity is
        // read.
        view.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return shadowOf(main).getNextStartedActivity();
    }

    static Intent clickRow(MainActivity main, int listId, int row, int viewId) {
        RecyclerView list = main.findViewById(listId);
        // Only rows that are laid out have a view holder; here the home lists show two rows at
        // most.
        View item = list.findViewHolderForAdapterPosition(row).itemView;
        // A viewId of 0 clicks the whole row, and any other id clicks a view inside it.
        return click(main, viewId == 0 ? item : item.findViewById(viewId));
    }

    @Test
    public void homeShowsTheUserTheListsAndOpensEachOne() {
        MainActivity main = home("13900000005", 3);
        assertEquals("白川", ((TextView) main.findViewById(R.id.username_tv)).getText().toString());
        assertEquals("业余5段", ((TextView) main.findViewById(R.id.level_tv)).getText().toString());
        XBanner banner = main.findViewById(R.id.banner);
        // The banner's pager is its first child, and four pages are expected.
        assertEquals(4, ((ViewPager) banner.getChildAt(0)).getAdapter().getCount());
        assertEquals(View.GONE, main.findViewById(R.id.no_net_tv).getVisibility());
        // Each list shows two rows; even with three records, mine_rl shows only two.
        assertEquals(2, ((RecyclerView) main.findViewById(R.id.match_rl)).getChildCount());
        assertEquals(2, ((RecyclerView) main.findViewById(R.id.home_famlous_rl)).getChildCount());
        assertEquals(2, ((RecyclerView) main.findViewById(R.id.mine_rl)).getChildCount());

        Intent duel = clickRow(main, R.id.match_rl, 0, 0);
        assertEquals(MatchSecondActivity.class.getName(), duel.getComponent().getClassName());
        // The duel row hands its whole MatchBean on, with the five rounds the server returns.
        assertEquals(5, ((MatchBean) duel.getSerializableExtra("matchBean")).getRounds().size());
        Intent game = clickRow(main, R.id.home_famlous_rl, 0, 0);
        assertEquals(ManualActivity.class.getName(), game.getComponent().getClassName());
        assertEquals("耳赤之局", game.getStringExtra("ChessName"));
        assertTrue(game.getStringExtra("content").startsWith("(;GM[1]"));
        // Celebrity games open with from "2", while the user's own records open with config "0"
        // below.
        assertEquals("2", game.getStringExtra("from"));
        // A record row reacts to its content view rather than to the whole row.
        Intent record = clickRow(main, R.id.mine_rl, 0, R.id.content);
        assertEquals(ManualActivity.class.getName(), record.getComponent().getClassName());
        // Record 3, the last one added, comes first.
        assertEquals("对局3", ((TextView) ((RecyclerView) main.findViewById(R.id.mine_rl)).getChildAt(0).findViewById(R.id.qipu_name_tv)).getText().toString());
        assertEquals("0", record.getStringExtra("config"));

        Intent more = click(main, main.findViewById(R.id.mine_more_rl));
        assertEquals(MyChessActivity.class.getName(), more.getComponent().getClassName());
        // type is 1 for the records list here and 2 for the profile page below.
        assertEquals(1, more.getIntExtra("type", 0));
        assertEquals(MatchActivity.class.getName(), click(main, main.findViewById(R.id.match_more_rl)).getComponent().getClassName());
        assertEquals(FamlousActivity.class.getName(), click(main, main.findViewById(R.id.famlous_more_rl)).getComponent().getClassName());
        Intent profile = click(main, main.findViewById(R.id.user_ll));
        assertEquals(RegiserInformationActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(2, profile.getIntExtra("type", 0));
    }

    @Test
    public void withNoRecordsMoreAsksToRecordOne() {
        MainActivity main = home("13900000006", 0);
        assertEquals(0, ((RecyclerView) main.findViewById(R.id.mine_rl)).getChildCount());
        // No activity starts; a toast asks the user to record a game first.
        assertNull(click(main, main.findViewById(R.id.mine_more_rl)));
        assertTrue(ShadowToast.showedToast("您还没有录制棋谱,快去记谱吧!"));
    }

    @Test
    public void offlineTheBarShowsAndMyRecordsWait() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network is cleared before the activity starts, so the home tab comes up
        // offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        MainActivity main = home("13900000007", 1);
        assertEquals(View.VISIBLE, main.findViewById(R.id.no_net_tv).getVisibility());
        // Even with one record, the more button starts nothing while offline and shows the
        // no-network text instead.
        assertNull(click(main, main.findViewById(R.id.mine_more_rl)));
        assertTrue(ShadowToast.showedToast(context.getString(R.string.no_network_str)));
    }
}
