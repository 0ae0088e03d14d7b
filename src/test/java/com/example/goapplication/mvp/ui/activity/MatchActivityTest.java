/*
 * Walks the duel screens under Robolectric. MatchActivity lists
 * CommonValues.initWonderfulDuelList, and a tapped duel starts MatchSecondActivity. That screen
 * lists the duel's rounds, and a tapped round expands in place to show its game. A tapped game
 * starts ManualActivity with from "3", the game's SGF and its name. Each screen is built from the
 * Intent the previous one started, and the main looper is idled after setup and after every click
 * so rows exist and update.
 */
package com.example.goapplication.mvp.ui.activity;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.goapplication.R;
import com.example.goapplication.app.utils.CommonValues;
import com.example.goapplication.mvp.model.entity.MatchBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MatchActivityTest {

    /**
     * Reads a TextView in the row at an adapter position. The row must already be laid out;
     * otherwise findViewHolderForAdapterPosition returns null and this throws.
     */
    static String text(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    static void click(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** Duels → a duel's rounds → a round opens to its games → a game opens in the viewer as "3". */
    @Test
    public void opensADuelItsRoundAndAGame() {
        MatchActivity a = Robolectric.buildActivity(MatchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MatchActivity.class)).setup().get();
        shadowOf(getMainLooper()).idle();
        // Duel 0 and its second round are used, so the data must hold a duel with at least two
        // rounds, the second of them with at least one game.
        MatchBean duel = CommonValues.initWonderfulDuelList().get(0);
        RecyclerView duels = a.findViewById(R.id.match_rl);
        assertEquals(CommonValues.initWonderfulDuelList().size(), duels.getAdapter().getItemCount());
        assertEquals(duel.getMatchName(), text(duels, 0, R.id.match_name_tv));
        click(duels, 0);
        Intent second = shadowOf(a).getNextStartedActivity();
        assertEquals(MatchSecondActivity.class.getName(), second.getComponent().getClassName());

        MatchSecondActivity s = Robolectric.buildActivity(MatchSecondActivity.class, second).setup().get();
        shadowOf(getMainLooper()).idle();
        assertEquals(duel.getMatchName(), ((TextView) s.findViewById(R.id.title_tv)).getText().toString());
        RecyclerView rounds = s.findViewById(R.id.match_second_rv);
        assertEquals(duel.getRounds().size(), rounds.getAdapter().getItemCount());
        // Round labels are 1-based: position 1 shows round 2.
        assertEquals("第2轮", text(rounds, 1, R.id.round_tv));
        click(rounds, 1);
        MatchBean.RoundBean.BattlesBean game = duel.getRounds().get(1).getBattles().get(0);
        // Expanding the round must add exactly one row, so this check holds only if that round has
        // one game; the game sits at position 2, right after its round.
        assertEquals(duel.getRounds().size() + 1, rounds.getAdapter().getItemCount());
        // A winner of 1 must show one label and any other value the other.
        assertEquals(game.getWinner() == 1 ? "黑胜" : "白胜", text(rounds, 2, R.id.battle_winner_tv));
        click(rounds, 2);
        Intent manual = shadowOf(s).getNextStartedActivity();
        assertEquals(ManualActivity.class.getName(), manual.getComponent().getClassName());
        assertEquals("3", manual.getStringExtra("from"));
        assertEquals(game.getSgf(), manual.getStringExtra("content"));
        assertEquals(game.getChessName(), manual.getStringExtra("ChessName"));
        // Clicking the round again collapses it, so the count returns to the number of rounds.
        click(rounds, 1);
        assertEquals(duel.getRounds().size(), rounds.getAdapter().getItemCount());
    }
}
