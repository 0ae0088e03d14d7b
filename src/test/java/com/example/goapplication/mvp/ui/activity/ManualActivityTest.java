/*
 * Tests ManualActivity, the record viewer, by building it from an Intent bundle: open() passes SGF
 * content and openMine() passes a ChessID. State is read through views and through reflection.
 * point() reaches the GoBoard's private model for a point's owner, mark, label and tree node, and
 * sound() reaches the SoundPool inside mPlaySoundPool. Buttons and the details popup menu are
 * clicked, with the main looper idled after each. Counting, loading and saving go to the shared
 * server and are awaited with idleUntil.
 */
package com.example.goapplication.mvp.ui.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.example.goapplication.R;
import com.example.goapplication.app.AppLifecyclesImpl;
import com.example.goapplication.go.DefaultBoardModel;
import com.example.goapplication.go.GoBoard;
import com.example.goapplication.go.GoPoint;
import com.jess.arms.utils.DataHelper;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static android.os.Looper.getMainLooper;
import static com.example.goapplication.AppTestSupport.idleUntil;
import static com.example.goapplication.AppTestSupport.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The record viewer: opened with its SGF in the intent (celebrity games "2", duels "3") or by the
 * ChessID of one of my records ("1").
 */
@RunWith(RobolectricTestRunner.class)
public class ManualActivityTest {
    /** Setup stones in the root, markup on move 1, a variation at move 2, a capture at move 4. */
    static final String SGF = "(;GM[1]SZ[19]AB[dd]AW[pp];B[aa]TR[dd]LB[pp:A](;W[ba];B[cc];W[ab])(;W[qq]))";

    /**
     * Every bundle value is a string, "config" included. from sets the title: "2" and "3" give
     * different ones in these tests. The looper is idled once after setup so the record is parsed
     * and drawn before callers check the board.
     */
    static ManualActivity open(String from, String sgf) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ManualActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("config", "1");
        bundle.putString("content", sgf);
        bundle.putString("BName", "柯洁");
        bundle.putString("WName", "李世石");
        bundle.putString("ChessTime", "2016-03-09");
        bundle.putString("ChessName", "名局");
        bundle.putString("from", from);
        intent.putExtras(bundle);
        ManualActivity activity = Robolectric.buildActivity(ManualActivity.class, intent).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    /**
     * Reads a private field declared on the object's runtime class itself. getDeclaredField does
     * not search superclasses, so an inherited field throws NoSuchFieldException.
     */
    static Object field(Object o, String name) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    /**
     * The board must be the first child of board_layout, and its model field must be a
     * DefaultBoardModel. Indices are 0-based and follow SGF letter order: "dd" is (3, 3), "pp" is
     * (15, 15) and W[ba] is (1, 0).
     */
    static GoPoint point(ManualActivity a, int i, int j) throws Exception {
        GoBoard board = (GoBoard) ((ViewGroup) a.findViewById(R.id.board_layout)).getChildAt(0);
        return ((DefaultBoardModel) field(board, "model")).getPoint(i, j);
    }

    static ShadowSoundPool sound(ManualActivity a) throws Exception {
        return shadowOf((SoundPool) field(a.mPlaySoundPool, "pool"));
    }

    static String text(ManualActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void click(ManualActivity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** A tap on one of the details menu's entries (the menu is a popup over the details button). */
    static void menu(ManualActivity a, int id) {
        click(a, R.id.manual_details);
        PopupWindow pop = shadowOf(a.getApplication()).getLatestPopupWindow();
        pop.getContentView().findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void stepsThroughAGameWithSetupMarkupVariationsAndCaptures() throws Exception {
        ManualActivity a = open("2", SGF);
        assertEquals("名人棋局", text(a, R.id.title_tv));
        assertEquals("名局", text(a, R.id.manual_title_tv));
        assertEquals("黑方:柯洁", text(a, R.id.manual_b_tv));
        assertEquals("白方:李世石", text(a, R.id.manual_w_tv));
        assertEquals("时间:2016-03-09", text(a, R.id.tv_time));
        // Before any step the counter reads 0 and only the AB/AW setup stones are placed: player 1
        // is black at dd and player 2 is white at pp.
        assertEquals("0", text(a, R.id.hand_number_tv));
        assertEquals(1, point(a, 3, 3).getPlayer());
        assertEquals(2, point(a, 15, 15).getPlayer());

        click(a, R.id.manual_next_btn);
        assertEquals("1", text(a, R.id.hand_number_tv));
        assertEquals(1, point(a, 0, 0).getPlayer());
        // Move 1 carries TR on dd, which shows as mark -2, and LB "A" on pp. After move 2 the mark
        // at (3, 3) reads -1, so the earlier node's markup is not kept.
        assertEquals(-2, point(a, 3, 3).getMark());
        assertEquals("A", point(a, 15, 15).getLabel());
        assertTrue(sound(a).wasResourcePlayed(R.raw.stone));

        click(a, R.id.manual_next_btn);
        assertEquals(2, point(a, 1, 0).getPlayer());
        // W[qq] at (16, 16), the first move of the other variation, holds a tree node while move 2
        // of the main line is shown.
        assertNotNull(point(a, 16, 16).getTreeNode());
        assertEquals(-1, point(a, 3, 3).getMark());

        click(a, R.id.manual_last_btn);
        // Last follows the first variation to move 4. W[ab] at (0, 1) and W[ba] at (1, 0) take
        // both liberties of B[aa], so (0, 0) is empty. Prev puts the stone back.
        assertEquals("4", text(a, R.id.hand_number_tv));
        assertEquals(0, point(a, 0, 0).getPlayer());
        click(a, R.id.manual_prev_btn);
        assertEquals("3", text(a, R.id.hand_number_tv));
        assertEquals(1, point(a, 0, 0).getPlayer());
        click(a, R.id.manual_first_btn);
        assertEquals("0", text(a, R.id.hand_number_tv));
        assertEquals(0, point(a, 0, 0).getPlayer());
        assertEquals(1, point(a, 3, 3).getPlayer());
        click(a, R.id.manual_fast_next_btn);
        // In this four-move line, fast-next reaches the end (4) and fast-prev returns to the start
        // (0).
        assertEquals("4", text(a, R.id.hand_number_tv));
        click(a, R.id.manual_fast_prev_btn);
        assertEquals("0", text(a, R.id.hand_number_tv));

        // The show-number setting is stored through DataHelper; it starts false and each tap on
        // that menu entry flips it.
        assertFalse(DataHelper.getShowNumber(a));
        menu(a, R.id.manual_number_tv);
        assertTrue(DataHelper.getShowNumber(a));
        menu(a, R.id.manual_number_tv);
        assertFalse(DataHelper.getShowNumber(a));
    }

    /** A node that clears a point (AE) is a step of its own: the viewer stops on it. */
    @Test
    public void stopsOnANodeThatClearsAPoint() throws Exception {
        // The moves are B dd, W ee, AE dd, B ff. After three clicks the AE node is shown: dd has
        // been cleared and ff is still empty. Only the fourth click places ff.
        ManualActivity a = open("2", "(;SZ[19];B[dd];W[ee];AE[dd];B[ff])");
        for (int k = 0; k < 3; k++) click(a, R.id.manual_next_btn);
        assertEquals(0, point(a, 3, 3).getPlayer());
        assertEquals(0, point(a, 5, 5).getPlayer());
        click(a, R.id.manual_next_btn);
        assertEquals(1, point(a, 5, 5).getPlayer());
    }

    /** Auto-play steps every 2 s with the stone sound, and plays no sound once the game is over. */
    @Test
    public void autoPlayStepsToTheEndAndFallsSilent() throws Exception {
        // One manual step comes first, so auto-play starts at move 1 with a single step left, and
        // its sound can be told apart from the manual step's after clearPlayed.
        ManualActivity a = open("3", "(;SZ[19];B[aa];W[bb])");
        assertEquals("精彩对决", text(a, R.id.title_tv));
        click(a, R.id.manual_next_btn);
        sound(a).clearPlayed();
        menu(a, R.id.manual_auto_tv);
        // Time is measured from the menu tap. The step must take at least 1900 ms, a little under
        // the 2 s period, which leaves room for timing jitter.
        long start = System.currentTimeMillis();
        idleUntil(() -> "2".equals(text(a, R.id.hand_number_tv)));
        assertTrue(System.currentTimeMillis() - start >= 1900);
        assertTrue(sound(a).wasResourcePlayed(R.raw.stone));
        sound(a).clearPlayed();
        // Sleeping past one more period and idling lets the timer fire at the end of the game. The
        // counter must stay at 2 with no sound. The final menu tap toggles auto-play again.
        Thread.sleep(2100); // one more period: the game is over
        shadowOf(getMainLooper()).idle();
        assertEquals("2", text(a, R.id.hand_number_tv));
        assertFalse(sound(a).wasResourcePlayed(R.raw.stone));
        menu(a, R.id.manual_auto_tv);
    }

    /** The share sheet hands the page to WeChat's SDK with a 100×100 thumb; without WeChat the app goes on. */
    @Test
    public void sharesToWeChatAndGoesOnWithoutIt() throws Exception {
        // SDKInit sets AppLifecyclesImpl.wx_api, which has to exist before it is wrapped below.
        new AppLifecyclesImpl().SDKInit(RuntimeEnvironment.getApplication()); // as the splash does after consent
        ManualActivity a = open("2", SGF);
        IWXAPI real = AppLifecyclesImpl.wx_api;
        List<SendMessageToWX.Req> sent = new ArrayList<>();
        List<Object> answers = new ArrayList<>();
        // The proxy forwards every call to the real API. For sendReq alone it also records the
        // request and its return value, so the request built by the share can be inspected.
        AppLifecyclesImpl.wx_api = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class[]{IWXAPI.class}, (p, m, args) -> {
            if (m.getName().equals("sendReq")) sent.add((SendMessageToWX.Req) args[0]);
            Object answer = m.invoke(real, args);
            if (m.getName().equals("sendReq")) answers.add(answer);
            return answer;
        });
        try {
            click(a, R.id.title_share_iv);
            PopupWindow sheet = shadowOf(a.getApplication()).getLatestPopupWindow();
            sheet.getContentView().findViewById(R.id.share_wechat_iv).performClick();
            shadowOf(getMainLooper()).idle();
            assertFalse(sheet.isShowing());
        } finally {
            // wx_api is static, so the real API is restored in finally; otherwise the proxy would
            // stay in place for later tests.
            AppLifecyclesImpl.wx_api = real;
        }
        assertEquals(1, sent.size());
        // sendReq returned false, yet the sheet closed and the activity keeps running.
        assertEquals(false, answers.get(0));
        SendMessageToWX.Req req = sent.get(0);
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        assertEquals("《名局》\n柯洁 VS 李世石-黑白次序记谱", req.message.title);
        // The thumbnail bytes decode to a bitmap 100 pixels wide.
        assertEquals(100, BitmapFactory.decodeByteArray(req.message.thumbData, 0, req.message.thumbData.length).getWidth());
        assertFalse(a.isFinishing());
    }

    /** 点目 sends the game to the photo-count server; the board shows the owners and the result. */
    @Test
    public void countsTheFinalPosition() {
        // server() is called first so the shared server is up before the count request goes out.
        server();
        ManualActivity a = open("2", "(;SZ[19];B[dd];W[pp];B[pd])");
        menu(a, R.id.manual_result_tv);
        TextView winner = a.findViewById(R.id.tv_winner);
        idleUntil(() -> winner.getVisibility() == View.VISIBLE);
        // Black has dd and pd and white has pp, so the count is black 2, white 1, black wins by 1.
        // Counting also moves the viewer to the last move, 3.
        assertEquals("结果:黑棋：2   白棋：1   黑胜：1", winner.getText().toString());
        assertEquals("3", text(a, R.id.hand_number_tv));
        assertTrue(DataHelper.getDianMu(a));
        menu(a, R.id.manual_result_tv);   // a second 点目 hides the count
        assertEquals(View.GONE, winner.getVisibility());
        assertFalse(DataHelper.getDianMu(a));

        // W[zz] lies off a 19×19 board, and counting this record fails. ShadowToast is reset first
        // so that only the toast from this count is awaited.
        ManualActivity bad = open("2", "(;SZ[19];B[dd];W[zz])");
        ShadowToast.reset();
        menu(bad, R.id.manual_result_tv);
        idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("网络传输异常", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, bad.findViewById(R.id.tv_winner).getVisibility());
    }

    /**
     * No content is passed, so the viewer loads the record by ChessID from the server, and callers
     * must wait before checking the board.
     */
    static ManualActivity openMine(String chessId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ManualActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("ChessID", chessId);
        bundle.putString("config", "1");
        bundle.putString("from", "1");
        intent.putExtras(bundle);
        return Robolectric.buildActivity(ManualActivity.class, intent).setup().get();
    }

    /** One of my records: loaded by its id, its result entered in the dialog, saved, shown on reopening. */
    @Test
    public void entersTheResultOfMyRecord() throws Exception {
        String user = server().addUser("13800000005", "pw");
        String chessId = server().addRecord(user, "周赛第一轮", "(;SZ[19]AB[dd];B[pp];W[dp])");
        // the server's "null" result, as the record comes back before any result was entered
        new OkHttpClient().newCall(new Request.Builder().url("http://127.0.0.1:" + server().port() + "/android/SaveChessResult")
                .post(new FormBody.Builder().add("chessId", chessId).add("result", "null").build()).build()).execute().close();
        ManualActivity a = openMine(chessId);
        // The title arrives with the loaded record, so waiting on it ensures the SGF is in place
        // before the board is checked.
        idleUntil(() -> "周赛第一轮".equals(text(a, R.id.manual_title_tv)));
        assertEquals("我的棋谱", text(a, R.id.title_tv));
        // With the server's "null" result stored, no result line shows.
        assertEquals(View.GONE, a.findViewById(R.id.tv_winner).getVisibility());
        assertEquals(1, point(a, 3, 3).getPlayer());
        click(a, R.id.manual_last_btn);
        // W[dp] lands at (3, 15), placed once Last reaches the final move.
        assertEquals(2, point(a, 3, 15).getPlayer());

        // The result dialog: white is chosen and confirmed. The save goes to the server, and the
        // result line appears when the server answers.
        menu(a, R.id.input_result_tv);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.winner_white_rb).performClick();
        dialog.findViewById(R.id.btn_pos).performClick();
        idleUntil(() -> a.findViewById(R.id.tv_winner).getVisibility() == View.VISIBLE);
        assertEquals("结果:白胜", text(a, R.id.tv_winner));

        // A fresh viewer shows the saved result, so it was stored on the server and not only on
        // the screen.
        ManualActivity again = openMine(chessId);
        idleUntil(() -> again.findViewById(R.id.tv_winner).getVisibility() == View.VISIBLE);
        assertEquals("结果:白胜", text(again, R.id.tv_winner));

        ShadowToast.reset();
        // An unknown ChessID must end in the server's not-found toast.
        openMine("no-such-record");
        idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("棋谱不存在", ShadowToast.getTextOfLatestToast());
    }
}
