/*
 * Tests the screens that record a game. For Record5Activity, backCamera registers a shadow back
 * camera and its permission, openRecord5 saves the game row and builds the activity, and frames
 * drawn by board are handed straight to onFrame rather than coming from the camera; the uploaded
 * record is then fetched from the StubServer with plain HTTP posts and checked as SGF text. Other
 * tests cover a handicap start, a live game with an id, a missing camera, refused and failed
 * uploads, the picture folder of Record2, the camera of Record4 after a pause, and that the
 * remaining record screens open.
 */
package com.example.goapplication;

import static com.example.goapplication.AppTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.util.Size;
import android.view.TextureView;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.example.goapplication.mvp.model.entity.ChessInformation;
import com.example.goapplication.mvp.ui.activity.MainActivity;
import com.example.goapplication.mvp.ui.activity.Record2Activity;
import com.example.goapplication.mvp.ui.activity.Record3Activity;
import com.example.goapplication.mvp.ui.activity.Record4Activity;
import com.example.goapplication.mvp.ui.activity.Record5Activity;
import com.example.goapplication.mvp.ui.activity.RecordActivity;
import com.jess.arms.utils.DataHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.Arrays;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.StreamConfigurationMapBuilder;

import stubserver.StubServer;

/** Recording a game with the camera (Record5Activity) and the other record screens. */
@RunWith(RobolectricTestRunner.class)
public class RecordTest {
    /**
     * Built per test, so each test starts from its own server() call, which also turns clicks back
     * on.
     */
    private final StubServer server = AppTestSupport.server();
    private final android.app.Application app = RuntimeEnvironment.getApplication();

    /** A board photo as the recogniser reads it: wood, a 19x19 grid, stones given as "B" + sgf point, e.g. "Bpd". */
    static Bitmap board(String... stones) {
        // cell 10 gives a 190-pixel square; line i lies at 10i + 5, from 5 to 185.
        int cell = 10, side = 19 * cell;
        int[] px = new int[side * side];
        Arrays.fill(px, 0xFFDCB35C);
        for (int i = 0; i < 19; i++) {
            int line = i * cell + cell / 2;
            for (int k = cell / 2; k <= side - cell / 2; k++) {
                // One pass of k draws pixel k of both the horizontal and the vertical line i,
                // giving one-pixel lines.
                px[line * side + k] = 0xFF000000;
                px[k * side + line] = 0xFF000000;
            }
        }
        for (String s : stones) {
            // For "Bpd": cx = 15 × 10 + 5 = 155, cy = 3 × 10 + 5 = 35; both letters must lie in
            // a..s.
            int cx = (s.charAt(1) - 'a') * cell + cell / 2, cy = (s.charAt(2) - 'a') * cell + cell / 2;
            // A disc of radius 4 (x² + y² ≤ 16), 9 px across inside a 10 px cell; any first letter
            // other than B paints it white.
            for (int y = -4; y <= 4; y++)
                for (int x = -4; x <= 4; x++)
                    if (x * x + y * y <= 16) px[(cy + y) * side + cx + x] = s.charAt(0) == 'B' ? 0xFF101010 : 0xFFF0F0F0;
        }
        // The array is row-major with row length side, matching the width and height given.
        return Bitmap.createBitmap(px, side, side, Bitmap.Config.ARGB_8888);
    }

    /** A back camera with a 1280x720 stream, and the permission to use it. */
    private void backCamera() {
        // Granting before the activity is built lets its camera permission check pass.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        CameraCharacteristics back = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(back).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        shadowOf(back).set(CameraCharacteristics.SENSOR_ORIENTATION, 90);
        shadowOf(back).set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder()
                .addOutputSize(ImageFormat.YUV_420_888, new Size(1280, 720)).addOutputSize(new Size(1280, 720)).build());
        // Registers the back camera as id "0" with the shadow CameraManager, so the activity finds
        // one.
        shadowOf((CameraManager) app.getSystemService(Context.CAMERA_SERVICE)).addCamera("0", back);
    }

    private Record5Activity openRecord5(String id, String handicap) {
        backCamera();
        // Saves the game row the recording is for, with the given handicap and komi 3.75, before
        // the activity starts.
        new ChessInformation("黑方", "初学者", "白方", "初学者", "黑方VS白方", "黑方VS白方", "", "", handicap, "3.75").save();
        // ID "-1" records locally and uploads at the end; a real id such as "42" makes the game
        // live, as withAnIdTheGameIsLive checks.
        Intent intent = new Intent(app, Record5Activity.class).putExtra("ID", id).putExtra("isClicked", false);
        return Robolectric.buildActivity(Record5Activity.class, intent).setup().get();
    }

    /** Presses the record button; the main looper runs so that the next press counts too. */
    private static void record(Activity activity) {
        tap(activity, R.id.record_video);
    }

    private static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Asks the server replacement directly, as another client would. */
    private String post(String path, String... keyValues) {
        FormBody.Builder form = new FormBody.Builder();
        // Arguments come in key, value pairs; an odd count throws ArrayIndexOutOfBoundsException
        // at the last key.
        for (int i = 0; i < keyValues.length; i += 2) form.add(keyValues[i], keyValues[i + 1]);
        Request request = new Request.Builder().url("http://127.0.0.1:" + server.port() + path).post(form.build()).build();
        try {
            // execute is synchronous, so the body is the server's complete answer; an IOException
            // becomes a test failure.
            return new OkHttpClient().newCall(request).execute().body().string();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void framesBecomeMovesAndEndingUploadsTheRecord() {
        String user = server.addUser("13900000001", "pw");
        AppTestSupport.signIn(app, user);
        Record5Activity activity = openRecord5("-1", "0");
        TextView time = activity.findViewById(R.id.record_time_textView);

        record(activity);
        // The first press starts calibration rather than timing.
        assertEquals("校准", time.getText().toString());
        activity.onFrame(board("Bdd"));                  // calibration: the stones already there go to the root
        assertEquals("校准完成,开始记谱", ShadowToast.getTextOfLatestToast());
        activity.onFrame(board("Bdd", "Wpp"));           // white out of turn: no move
        activity.onFrame(board("Bdd", "Wpp", "Bpd"));    // black appears: move 1
        activity.onFrame(board("Bdd", "Wpp", "Bpd", "Wdp"));
        // The clock text runs as hours:minutes:seconds, both leading fields zero this early.
        assertTrue(time.getText().toString().matches("0:0:\\d+"));
        record(activity);

        // The second press ends the recording; the test waits for the return to MainActivity.
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // The out-of-turn Wpp never enters the record, though it stays on the board.
        assertTrue(uploaded(user).contains("MULTIGOGM[1]AB[dd];B[pd];W[dp])"));
    }

    /** The user's last uploaded record, as the server replacement keeps it. */
    private String uploaded(String user) {
        String list = post("/android/MyChessList", "userId", user, "page", "1", "count", "10");
        assertTrue(list, list.contains("黑方VS白方"));
        // The leading greedy .* backtracks to the last "ChessId" in the list; with no match,
        // replaceAll returns the list unchanged.
        String chessId = list.replaceAll("(?s).*\"ChessId\":\"([^\"]+)\".*", "$1");
        return post("/android/GetChessInformation", "chessId", chessId);
    }

    /** 让子 2: the black stones at calibration are the handicap, on the Board and in the root; White plays first. */
    @Test
    public void aHandicapGameStartsWithWhite() {
        String user = server.addUser("13900000003", "pw");
        AppTestSupport.signIn(app, user);
        Record5Activity activity = openRecord5("-1", "2");
        record(activity);
        // Two black stones at calibration in a 让子 2 game become the AB[dd][pp] root.
        activity.onFrame(board("Bdd", "Bpp"));
        activity.onFrame(board("Bdd", "Bpp", "Wqc"));
        activity.onFrame(board("Bdd", "Bpp", "Wqc", "Bcq"));
        activity.onFrame(board("Bdd", "Bpp", "Wqc", "Bcq", "Wdq"));
        record(activity);
        // The upload is awaited by waiting for the screen to finish.
        idleUntil(activity::isFinishing);
        String record = uploaded(user);
        assertTrue(record, record.contains("MULTIGOGM[1]AB[dd][pp];W[qc];B[cq];W[dq])"));
    }

    @Test
    public void withAnIdTheGameIsLive() {
        AppTestSupport.signIn(app, server.addUser("13900000002", "pw"));
        Record5Activity activity = openRecord5("42", "0");
        record(activity);
        // An empty board calibrates; the single black stone in the next frame becomes move 1.
        activity.onFrame(board());
        activity.onFrame(board("Bqd"));
        // With ID 42 each move is posted at once; polling QueryEntity for msg_id 42 ends when
        // B[qd] is there.
        idleUntil(() -> post("/api/Phone/QueryEntity", "msg_id", "42").contains("B[qd]"));
    }

    @Test
    public void noCameraClosesTheScreenAndARefusedUploadKeepsTheGame() {
        // Without backCamera no camera exists, and the test expects the screen to finish during
        // setup with a toast.
        Intent intent = new Intent(app, Record5Activity.class).putExtra("ID", "-1");
        assertTrue(Robolectric.buildActivity(Record5Activity.class, intent).setup().get().isFinishing());
        assertEquals("initSelectCamera:此设备不支持后摄像头", ShadowToast.getTextOfLatestToast());

        // A user id the server does not know gets the upload refused with 用户不存在, and the screen
        // stays open.
        DataHelper.saveDeviceData(app, "userID", "nobody");
        Record5Activity activity = openRecord5("-1", "0");
        record(activity);
        activity.onFrame(board());
        record(activity);
        idleUntil(() -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
    }

    /** An upload that fails (HTTP 500) shows the error and leaves the game to be sent again. */
    @Test
    public void aFailedUploadIsSentAgain() {
        String user = server.addUser("13900000004", "pw");
        AppTestSupport.signIn(app, user);
        Record5Activity activity = openRecord5("-1", "0");
        record(activity);
        activity.onFrame(board());
        activity.onFrame(board("Bpd"));
        // Only the next request to this path is answered with HTTP 500.
        server.failNext("/android/UploadChessManual");
        record(activity);
        idleUntil(() -> "服务器错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        // The third press sends the same game again, this time successfully.
        record(activity);
        idleUntil(activity::isFinishing);
        assertTrue(uploaded(user).contains("MULTIGOGM[1];B[pd])"));
    }

    /** Record2Activity shows the numbered pictures of the folder typed in, by tap and by timer, up to the last one. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void record2StepsThroughAFolderOfPictures() throws Exception {
        // The folder name typed into the field below is the one created under the app's external
        // files directory.
        File dir = new File(app.getExternalFilesDir(""), "ZXGO/Pictures/2024-05-01 10:00");
        assertTrue(dir.mkdirs());
        for (int i = 1; i <= 2; i++) {
            try (OutputStream out = new FileOutputStream(new File(dir, i + ".jpg"))) {
                // Two empty boards saved as 1.jpg and 2.jpg; numbering starts at 1.
                board().compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        }
        ActivityController<Record2Activity> controller = Robolectric.buildActivity(Record2Activity.class).setup();
        Record2Activity activity = controller.get();
        TextView tv = activity.findViewById(R.id.tv);
        ((EditText) activity.findViewById(R.id.ed)).setText("2024-05-01 10:00");
        // ed_btn takes the folder name, then btn shows the first picture.
        tap(activity, R.id.ed_btn);
        tap(activity, R.id.btn);
        assertEquals("  第1张", tv.getText().toString());
        tap(activity, R.id.auto_btn);
        tap(activity, R.id.auto_btn);                    // a second 自动 keeps the running timer
        idleUntil(() -> "已经是最后一张了".equals(ShadowToast.getTextOfLatestToast()));  // 2.jpg, then no 3.jpg
        assertEquals("  第2张", tv.getText().toString());
        tap(activity, R.id.stop_btn);
        // After stop, 自动 starts the timer again, so destroy below has a running timer to end.
        tap(activity, R.id.auto_btn);
        controller.destroy();                            // the timer ends with the screen
        Thread.sleep(700);
        // Sleeping, then idling, runs anything posted to the main looper after destroy before the
        // test ends.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Record4Activity paused (another app, the permission dialog) and resumed opens its camera again. */
    @Test
    public void record4OpensItsCameraAgainAfterAPause() throws Exception {
        backCamera();
        ActivityController<Record4Activity> controller = Robolectric.buildActivity(Record4Activity.class).setup();
        ((TextureView) controller.get().findViewById(R.id.record_texture_view)).setSurfaceTexture(new SurfaceTexture(0));
        controller.pause().resume();
        // Read by reflection because the field is private.
        Field session = Record4Activity.class.getDeclaredField("mCameraCaptureSession");  // set once the preview runs
        session.setAccessible(true);
        idleUntil(() -> {
            try {
                // BooleanSupplier declares no checked exceptions, so IllegalAccessException must
                // be caught inside the lambda.
                return session.get(controller.get()) != null;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void theOtherRecordScreensOpen() {
        // One intent is reused; setClass retargets it to each screen in turn while the "ID" extra
        // stays "-1".
        Intent intent = new Intent().putExtra("ID", "-1");
        for (Class<? extends Activity> c : Arrays.asList(RecordActivity.class, Record2Activity.class, Record3Activity.class, Record4Activity.class)) {
            // Non-null after setup only shows that creating, starting and resuming did not throw.
            assertNotNull(Robolectric.buildActivity(c, intent.setClass(app, c)).setup().get());
        }
    }
}
