/*
 * Tests class management, class editing and the teacher's view of students' records under
 * Robolectric, with users and classes set up on the StubServer first. Each test signs a user in,
 * builds the screen, and calls answered() after every action that sends a request, to wait until
 * the loading dialog is gone. Results are read from view visibility, texts, toasts and the intents
 * recorded by Robolectric. row() lays out a list first so that its rows exist before they are
 * clicked or read.
 */
package com.example.goapplication.classes;

import static com.example.goapplication.AppTestSupport.idleUntil;
import static com.example.goapplication.AppTestSupport.server;
import static com.example.goapplication.AppTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.goapplication.R;
import com.example.goapplication.mvp.ui.activity.ClassManagementActivity;
import com.example.goapplication.mvp.ui.activity.ModifyClassActivity;
import com.example.goapplication.mvp.ui.activity.MyChessActivity;
import com.example.goapplication.mvp.ui.activity.StudentsChessActivity;
import com.jess.arms.utils.NetBroadcastReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Class management for a student and a teacher, editing a class, and the students' records. */
@RunWith(RobolectricTestRunner.class)
public class ClassesTest {
    /**
     * Robolectric's application for the running test, used for sign-in, intents and system
     * services.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Runs the main looper until the screen's request has been answered (its loading dialog is gone). */
    static void answered(Activity a) {
        idleUntil(() -> a.getFragmentManager().findFragmentByTag("IOSLoadingDialog") == null);
    }

    /**
     * Works only for TextView ids in the activity's layout; any other view throws
     * ClassCastException.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Without measure and layout the RecyclerView has no view holders, and the lookup returns
     * null. Only rows that fit in the 1000 by 2000 area get bound.
     */
    static View row(Activity a, int rv, int position) {
        RecyclerView list = a.findViewById(rv);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void studentBindsWithClassCodeAndExits() {
        StubServer s = server();
        // The class owner is added with the extra "4" argument and the signed-in user without it.
        // addClass returns the class code used below.
        String code = s.addClass(s.addUser("13811080401", "pw", "4"), "实验小学", "围棋一班", "人民路1号");
        signIn(app, s.addUser("13811080501", "pw"));
        Activity a = Robolectric.buildActivity(ClassManagementActivity.class).setup().get();
        answered(a);
        // Before binding, the code entry is shown and the button offers to bind.
        assertEquals(View.VISIBLE, a.findViewById(R.id.student_class_code_ll).getVisibility());
        assertEquals("绑定班级", text(a, R.id.student_btn));

        ((EditText) a.findViewById(R.id.student_class_code_ed)).setText("abc");
        a.findViewById(R.id.student_btn).performClick();
        answered(a);
        assertEquals("班级码不存在", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, a.findViewById(R.id.class_manual_ll).getVisibility());

        ((EditText) a.findViewById(R.id.student_class_code_ed)).setText(code);
        a.findViewById(R.id.student_btn).performClick();
        answered(a);
        assertEquals(View.VISIBLE, a.findViewById(R.id.class_manual_ll).getVisibility());
        assertEquals("学校:实验小学", text(a, R.id.student_school_name_tv));
        assertEquals("班级:围棋一班", text(a, R.id.student_class_name_tv));
        assertEquals("地址:人民路1号", text(a, R.id.student_school_address_tv));
        // With no nickname set, the teacher is shown by phone number.
        assertEquals("带班老师:13811080401", text(a, R.id.class_teacher_name_tv));
        assertEquals("退出班级", text(a, R.id.student_btn));

        // The same button now leaves the class, after a confirmation dialog, and then finishes the
        // screen.
        a.findViewById(R.id.student_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        answered(a);
        assertEquals("退出班级成功", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
    }

    @Test
    public void teacherEditsClassFromList() {
        StubServer s = server();
        String teacher = s.addUser("13811080402", "pw", "4");
        s.addClass(teacher, "实验小学", "围棋二班", "人民路1号");
        signIn(app, teacher);
        // The controller is kept so the list can be paused and resumed to fetch the class again
        // after the edit.
        ActivityController<ClassManagementActivity> list = Robolectric.buildActivity(ClassManagementActivity.class).setup();
        Activity a = list.get();
        answered(a);
        // Clicking a class row opens ModifyClassActivity with the class name, the owner's id and,
        // with no nickname set, the owner's phone number as extras.
        row(a, R.id.class_gl_rv, 0).performClick();
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(ModifyClassActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("围棋二班", intent.getStringExtra("ClassName"));
        assertEquals(teacher, intent.getStringExtra("CoachID"));
        assertEquals("13811080402", intent.getStringExtra("CoachName"));

        // The edit screen is built from the recorded intent, so it receives exactly the extras
        // checked above.
        Activity m = Robolectric.buildActivity(ModifyClassActivity.class, intent).setup().get();
        assertEquals("围棋二班", text(m, R.id.class_name_tv));
        ((EditText) m.findViewById(R.id.class_name_tv)).setText("围棋提高班");
        ((EditText) m.findViewById(R.id.teacher_name_ed)).setText("王老师");
        // Saving shows a toast and finishes the edit screen.
        m.findViewById(R.id.change_btn).performClick();
        answered(m);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(m.isFinishing());

        // The list shows the new class and teacher names only after it is fetched again on resume.
        list.pause().resume();
        answered(a);
        assertEquals("围棋提高班", ((TextView) row(a, R.id.class_gl_rv, 0).findViewById(R.id.class_name_tv)).getText().toString());
        assertEquals("带班老师:王老师", ((TextView) row(a, R.id.class_gl_rv, 0).findViewById(R.id.class_teacher_tv)).getText().toString());
    }

    @Test
    public void teacherWithoutClassSeesNoClassText() {
        signIn(app, server().addUser("13811080403", "pw", "4"));
        Activity a = Robolectric.buildActivity(ClassManagementActivity.class).setup().get();
        answered(a);
        // With no class on the server, the empty message replaces the list.
        assertEquals(View.VISIBLE, a.findViewById(R.id.no_class_rl).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.class_gl_rv).getVisibility());
        assertEquals("暂无班级", text(a, R.id.no_class_tv));
    }

    @Test
    public void offlineClassCannotBeOpenedOrSaved() {
        StubServer s = server();
        String teacher = s.addUser("13811080404", "pw", "4");
        s.addClass(teacher, "实验小学", "围棋三班", "人民路1号");
        signIn(app, teacher);
        Activity a = Robolectric.buildActivity(ClassManagementActivity.class).setup().get();
        answered(a);
        // The edit screen is built while still online, with made-up extras, so only its offline
        // handling is checked.
        Intent intent = new Intent(app, ModifyClassActivity.class).putExtra("ClassID", "1").putExtra("ClassName", "x");
        Activity m = Robolectric.buildActivity(ModifyClassActivity.class, intent).setup().get();

        // Removing the active network and delivering the connectivity broadcast to
        // NetBroadcastReceiver takes the app offline; clearing the network alone would not notify
        // the receiver.
        shadowOf((ConnectivityManager) app.getSystemService(Application.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        new NetBroadcastReceiver().onReceive(app, new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Offline, a row click shows the no-network toast and starts no activity.
        row(a, R.id.class_gl_rv, 0).performClick();
        assertEquals(app.getString(R.string.no_network_str), ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(a).getNextStartedActivity());
        m.findViewById(R.id.change_btn).performClick();
        // The count of 2 is the row click's toast plus the save attempt's, so saving was refused
        // with a toast and the screen stays open.
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(m.isFinishing());
    }

    @Test
    public void teacherOpensStudentRecordsFromClassTree() {
        StubServer s = server();
        String teacher = s.addUser("13811080405", "pw", "4");
        String student = s.addUser("13811080505", "pw");
        s.user(student).nickname = "小明";
        // joinClass takes the code returned by addClass, so the student joins the teacher's class.
        s.joinClass(student, s.addClass(teacher, "实验小学", "围棋四班", "人民路1号"));
        signIn(app, teacher);
        Activity a = Robolectric.buildActivity(StudentsChessActivity.class).setup().get();
        answered(a);
        RecyclerView rv = a.findViewById(R.id.student_chess_rv);
        // The list starts with one row per class, all collapsed.
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("围棋四班", ((TextView) row(a, R.id.student_chess_rv, 0).findViewById(R.id.student_class_tv)).getText().toString());
        // Clicking a class row expands it, adding one row for its single student after it.
        row(a, R.id.student_chess_rv, 0).performClick();
        assertEquals(2, rv.getAdapter().getItemCount());
        View studentRow = row(a, R.id.student_chess_rv, 1);
        assertEquals("小明", ((TextView) studentRow.findViewById(R.id.student_name_tv)).getText().toString());

        studentRow.performClick();
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(MyChessActivity.class.getName(), intent.getComponent().getClassName());
        // getIntExtra falls back to 0, so the assertion also shows that "type" was set, to 2.
        assertEquals(2, intent.getIntExtra("type", 0));
        assertEquals(student, intent.getStringExtra("userId"));
        assertEquals("小明", intent.getStringExtra("nickName"));

        // Clicking the class row again collapses it back to one row.
        row(a, R.id.student_chess_rv, 0).performClick();
        assertEquals(1, rv.getAdapter().getItemCount());
    }

    @Test
    public void teacherWithoutClassHasNoStudentRecords() {
        signIn(app, server().addUser("13811080406", "pw", "4"));
        Activity a = Robolectric.buildActivity(StudentsChessActivity.class).setup().get();
        answered(a);
        // With no class, the empty text is shown and the list is hidden.
        assertEquals(View.VISIBLE, a.findViewById(R.id.no_list_tv).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.student_chess_rv).getVisibility());
    }
}
