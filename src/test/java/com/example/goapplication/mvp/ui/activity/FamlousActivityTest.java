/*
 * Checks that FamlousActivity lists every game from CommonValues.initCelebrityDueList. Tapping a
 * game must start ManualActivity with from "2" and that game's SGF, and that same Intent is then
 * used to build the viewer and check its title and black-player line.
 */
package com.example.goapplication.mvp.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.goapplication.R;
import com.example.goapplication.app.utils.CommonValues;
import com.example.goapplication.mvp.model.entity.CelebrityDuelBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FamlousActivityTest {

    /** The celebrity games list; a tapped game opens in the record viewer as "2". */
    @Test
    public void listsCelebrityGamesAndOpensOne() {
        FamlousActivity a = Robolectric.buildActivity(FamlousActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FamlousActivity.class)).setup().get();
        // Idling the main looper after setup lets the RecyclerView bind and lay out its rows;
        // without it findViewHolderForAdapterPosition can return null.
        shadowOf(getMainLooper()).idle();
        // The list is built again only to compare against. Position 1 is used, so the list must
        // hold at least two games.
        CelebrityDuelBean game = CommonValues.initCelebrityDueList().get(1);
        RecyclerView list = a.findViewById(R.id.famlous_rl);
        assertEquals(CommonValues.initCelebrityDueList().size(), list.getAdapter().getItemCount());
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(game.getMatchName(), ((TextView) row.findViewById(R.id.qipu_name_tv)).getText().toString());

        row.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ManualActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("from"));
        assertEquals(game.getSgf(), next.getStringExtra("content"));
        // The viewer is built from the Intent the list actually sent, so this checks how the
        // viewer handles those extras rather than a hand-built bundle.
        ManualActivity manual = Robolectric.buildActivity(ManualActivity.class, next).setup().get();
        assertEquals("名人棋局", ((TextView) manual.findViewById(R.id.title_tv)).getText().toString());
        assertEquals("黑方:" + game.getbName(), ((TextView) manual.findViewById(R.id.manual_b_tv)).getText().toString());
    }
}
