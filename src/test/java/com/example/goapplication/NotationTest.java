/*
 * Exercises the 记谱 form of MainActivity: a VIP finishing and saving a game, a non-VIP meeting the
 * trial, daily-limit, recharge and purchase dialogs, and the handicap, komi and friend-list
 * checks. Each test adds its own user to the StubServer, signs in and opens the tab through
 * AppTestSupport; clicks are followed by a main-looper idle, and answers that come from the server
 * thread are awaited with idleUntil. openForm must run before finish or the dialog checks, because
 * it sets host.
 */
package com.example.goapplication;

import static com.example.goapplication.AppTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.goapplication.mvp.model.entity.ChessBlackName;
import com.example.goapplication.mvp.model.entity.ChessInformation;
import com.example.goapplication.mvp.ui.activity.Record5Activity;
import com.example.goapplication.mvp.ui.activity.ShopActivity;
import com.jess.arms.utils.DataHelper;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** The game form of the 记谱 tab (NotationFragment). */
@RunWith(RobolectricTestRunner.class)
public class NotationTest {
    /**
     * JUnit builds a new instance per test, so every test gets this server() call, which also
     * turns clicks back on.
     */
    private final StubServer server = AppTestSupport.server();
    private final Application app = RuntimeEnvironment.getApplication();
    private Activity host;

    /** MainActivity's 记谱 tab for a signed-in user. */
    private View openForm(String userId) {
        AppTestSupport.signIn(app, userId);
        Fragment form = AppTestSupport.mainTab("记谱");
        host = form.getActivity();
        return form.getView();
    }

    private static String text(View form, int id) {
        return ((TextView) form.findViewById(id)).getText().toString();
    }

    private void click(View form, int id) {
        form.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent finish(View form) {
        click(form, R.id.game_finish_button);
        // peek leaves the intent queued so getNextStartedActivity, which removes it, can return
        // it.
        idleUntil(() -> shadowOf(host).peekNextStartedActivity() != null);
        return shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void aVipSavesTheGameAndRecordsIt() {
        String user = server.addUser("13700000001", "pw");
        server.makeVip(user, 30);
        View form = openForm(user);
        assertEquals("黑方", text(form, R.id.b_name_ed));
        assertEquals("3.75", text(form, R.id.komi_ed));
        ((EditText) form.findViewById(R.id.name_battle_ed)).setText("春季赛");
        ((EditText) form.findViewById(R.id.b_name_ed)).setText("张三");
        Intent record = finish(form);
        assertEquals(Record5Activity.class.getName(), record.getComponent().getClassName());
        assertEquals("-1", record.getStringExtra("ID"));
        assertFalse(record.getBooleanExtra("isClicked", true));
        // findLast reads the newest ChessInformation row, which must carry the typed black name.
        assertEquals("张三", LitePal.findLast(ChessInformation.class).getBlackName());

        // the next form starts from the saved game; the names saved again are kept once
        form = openForm(user);
        assertEquals("春季赛", text(form, R.id.name_battle_ed));
        finish(form);
        // Saving 张三 a second time still leaves a single ChessBlackName row.
        assertEquals(1, LitePal.where("blackName = ?", "张三").find(ChessBlackName.class).size());
        ((EditText) form.findViewById(R.id.b_name_ed)).setText("");
        // b_slect_ll opens a popup of saved black names; choosing one fills the cleared field.
        click(form, R.id.b_slect_ll);
        RecyclerView names = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.title_rv);
        names.measure(0, 0);
        // The popup's list is not laid out on its own here; measuring and laying it out in a 480
        // by 800 box creates the row views that getChildAt needs.
        names.layout(0, 0, 480, 800);
        names.getChildAt(0).performClick();
        assertEquals("张三", text(form, R.id.b_name_ed));
    }

    @Test
    public void aNonVipGetsTheTrialOrTheBuyDialogs() {
        String user = server.addUser("13700000002", "pw");
        View form = openForm(user);
        assertEquals("试用说明", finishToDialog(form));
        click(alert(), R.id.btn_neg);  // 看广告试用: the ad stand-in has no ad
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("onError"));
        // Reopens the trial dialog so that its other button can be pressed.
        finishToDialog(form);
        click(alert(), R.id.btn_pos);  // 购买会员
        assertEquals(ShopActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        // A "true" stored under today's yyyyMMdd key marks the day's trial as used, so the next 完成
        // brings the no-uses-left dialog.
        DataHelper.saveDeviceData(app, new SimpleDateFormat("yyyyMMdd").format(new Date()), "true");
        assertEquals("今日次数已用完,请购买会员后再使用!", finishToDialog(form));
        // 6 × 24 × 3600 × 1000 = 518,400,000 ms, a registration six days back, after which the
        // test expects the recharge question instead.
        server.setRegTime(user, new Date(System.currentTimeMillis() - 6 * 24 * 3600 * 1000L));
        assertEquals("是否充值VIP!", finishToDialog(form));
        // The ShopActivity intent was taken at the purchase step, so null here means neither later
        // dialog started anything.
        assertEquals(null, shadowOf(host).getNextStartedActivity());
    }

    private static View alert() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Presses 完成 and returns the title of the dialog that the answer brings. */
    private String finishToDialog(View form) {
        // The previous dialog is kept so the wait needs a new one, and one without txt_title, such
        // as the loading dialog, does not count.
        Dialog last = ShadowDialog.getLatestDialog();
        click(form, R.id.game_finish_button);
        idleUntil(() -> ShadowDialog.getLatestDialog() != last && ShadowDialog.getLatestDialog().findViewById(R.id.txt_title) != null);
        return text(alert(), R.id.txt_title);
    }

    @Test
    public void theFormChecksHandicapAndKomiAndLoadsFriends() {
        String user = server.addUser("13700000003", "pw");
        server.addFriends(user, server.addUser("13700000004", "pw"));
        View form = openForm(user);
        ((EditText) form.findViewById(R.id.handicap_ed)).setText("1");
        click(form, R.id.game_finish_button);
        assertEquals("让子数最小为2，请重新设置让子数", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.komi_ed)).setText("3.756");
        // Typing 3.756 leaves 3.75 and a toast: the field keeps at most two decimals.
        assertEquals("3.75", text(form, R.id.komi_ed));
        assertEquals("贴子数最多只保留小数点后两位!", ShadowToast.getTextOfLatestToast());

        ((Spinner) form.findViewById(R.id.friend_category_Spinner)).setSelection(1);   // 好友
        Spinner friends = form.findViewById(R.id.friend_name_Spinner);
        // Choosing 好友 loads the friend list from the server; exactly one friend was added, so the
        // wait ends at a count of 1.
        idleUntil(() -> friends.getAdapter() != null && friends.getAdapter().getCount() == 1);
    }
}
