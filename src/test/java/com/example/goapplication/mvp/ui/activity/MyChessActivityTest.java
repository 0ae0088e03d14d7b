/*
 * Drives MyChessActivity under Robolectric against the stub server from AppTestSupport. The first
 * test seeds 20 records for a signed-in user and waits for one full page. It scrolls to the end to
 * fetch an empty second page, opens row 0 into ManualActivity and deletes it through the row's
 * right view. It then taps a row while a refresh is starting. The second test opens another user's
 * empty list through the type, userId and nickName extras. List loading is asynchronous, so each
 * step waits with idleUntil before it asserts.
 */
package com.example.goapplication.mvp.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.goapplication.AppTestSupport;
import com.example.goapplication.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static android.os.Looper.getMainLooper;
import static com.example.goapplication.AppTestSupport.idleUntil;
import static com.example.goapplication.AppTestSupport.server;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyChessActivityTest {

    /**
     * Builds the activity from the given intent and runs setup, so it is created, started and
     * resumed before it is returned.
     */
    static MyChessActivity open(Intent intent) {
        return Robolectric.buildActivity(MyChessActivity.class, intent).setup().get();
    }

    /**
     * Reads the row's text from its bound view holder; findViewHolderForAdapterPosition gives null
     * for a row that is not laid out, so the position must be on screen.
     */
    static String name(RecyclerView list, int position) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.qipu_name_tv)).getText().toString();
    }

    /** My records in pages of 20 (an empty next page keeps the rows), one opened, one deleted. */
    @Test
    public void pagesOpensAndDeletesMyRecords() {
        String user = server().addUser("13800000007", "pw");
        // Exactly 20 records fill one page. Because row 0 is later expected to be 棋谱20, the list
        // shows the last-added record first.
        for (int k = 1; k <= 20; k++) server().addRecord(user, "棋谱" + k, "(;SZ[19];B[dd];W[pp])");
        // Type 1 lists the signed-in user's own records, so sign-in has to come before the
        // activity opens.
        AppTestSupport.signIn(RuntimeEnvironment.getApplication(), user);
        MyChessActivity a = open(new Intent(RuntimeEnvironment.getApplication(), MyChessActivity.class).putExtra("type", 1));
        RecyclerView list = a.findViewById(R.id.my_chess_rv);
        idleUntil(() -> list.getAdapter().getItemCount() == 20);
        assertEquals("我的棋谱", ((TextView) a.findViewById(R.id.title_tv)).getText().toString());
        assertEquals("棋谱20", name(list, 0));

        // Scrolling to the last row is what makes the activity request the next page. The wait
        // reads the private mResult list by reflection and stops once that page comes back empty.
        list.scrollToPosition(19);
        idleUntil(() -> ((java.util.List<?>) field(a, "mResult")).isEmpty()); // page 2 has come back empty
        // An empty follow-up page keeps the 20 rows already shown and leaves no_chess_tv hidden.
        assertEquals(20, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, a.findViewById(R.id.muchess_srl).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.no_chess_tv).getVisibility());

        // Row 0 went off screen during the scroll, so the looper is drained after scrolling back
        // to rebind its view holder.
        list.scrollToPosition(0);
        shadowOf(getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.content).performClick();
        Intent manual = shadowOf(a).getNextStartedActivity();
        assertEquals(ManualActivity.class.getName(), manual.getComponent().getClassName());
        // The record screen is told its caller through a string extra, "1", not an int.
        assertEquals("1", manual.getStringExtra("from"));
        ManualActivity m = Robolectric.buildActivity(ManualActivity.class, manual).setup().get();
        idleUntil(() -> "棋谱20".equals(((TextView) m.findViewById(R.id.manual_title_tv)).getText().toString()));

        // After the delete the count drops to 19, and the next-newest record, 棋谱19, moves up to
        // row 0.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.right).performClick();
        idleUntil(() -> list.getAdapter().getItemCount() == 19);
        shadowOf(getMainLooper()).idle();
        assertEquals("棋谱19", name(list, 0));

        // a row tapped while a pull-to-refresh is on its way still opens
        SwipeRefreshLayout srl = a.findViewById(R.id.muchess_srl);
        ((SwipeRefreshLayout.OnRefreshListener) field(srl, "mListener")).onRefresh();
        // onRefresh is called directly through SwipeRefreshLayout's private mListener, and the
        // click follows with no idle, so the reload is still pending when the row is tapped.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.content).performClick();
        assertEquals(ManualActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * getDeclaredField looks only at the object's own class, not its superclasses. Any reflection
     * failure is turned into an AssertionError so the test fails at this point.
     */
    static Object field(Object o, String name) {
        try {
            java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** A student with no records (type 2, as a teacher opens it): the "no records" text, no delete. */
    @Test
    public void saysWhenThereAreNoRecords() {
        // The student is added but never signed in. The userId extra picks whose records load, and
        // nickName goes into the title and the empty text.
        String student = server().addUser("13800000008", "pw");
        MyChessActivity a = open(new Intent(RuntimeEnvironment.getApplication(), MyChessActivity.class)
                .putExtra("type", 2).putExtra("userId", student).putExtra("nickName", "小明"));
        TextView none = a.findViewById(R.id.no_chess_tv);
        idleUntil(() -> none.getVisibility() == View.VISIBLE);
        assertEquals("小明 还没有录制棋谱!!!", none.getText().toString());
        assertEquals("小明的棋谱", ((TextView) a.findViewById(R.id.title_tv)).getText().toString());
        // With no records, the empty-state text shows and the list container is hidden entirely.
        assertEquals(View.GONE, a.findViewById(R.id.muchess_srl).getVisibility());
    }
}
