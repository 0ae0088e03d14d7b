/*
 * Covers the 拍照数子 feature under Robolectric: opening the camera or gallery from the MainActivity
 * tab while free daily uses remain, the VIP dialog once they run out, the TakePictureActivity
 * shutter, recognition and counting in IdentifyPhotosActivity, and the help screens. Board
 * pictures are drawn in code and saved as JPEG in the cache directory, and the CameraPreview
 * shadow hands its static frame to the app wherever it asks a TextureView for a bitmap. Native
 * graphics mode makes drawing, JPEG encoding and decoding work on real pixels. Daily use is
 * tracked in the pzszOften and pzszLastDay preferences, which the tests set and read directly.
 */
package com.example.goapplication;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;
import android.view.TextureView;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;


import com.example.goapplication.mvp.ui.activity.IdentifyPhotosActivity;
import com.example.goapplication.mvp.ui.activity.ImageUseHelpActivity;
import com.example.goapplication.mvp.ui.activity.ImageUseHelpListActivity;
import com.example.goapplication.mvp.ui.activity.TakePictureActivity;
import com.example.goapplication.mvp.ui.activity.ShopActivity;
import com.example.goapplication.mvp.ui.activity.VideoHelpActivity;
import com.jess.arms.utils.DataHelper;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Photo count (拍照数子): take or pick a board photo, recognise it, count it; the help screens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = PhotoCountTest.CameraPreview.class)
public class PhotoCountTest {

    /** The camera is a device: its preview hands the test's picture to TextureView.getBitmap(). */
    @Implements(TextureView.class)
    public static class CameraPreview extends ShadowView {
        /**
         * Static, so a test sets it before the activity exists; getBitmap returns null until then.
         */
        static Bitmap frame;

        @Implementation
        protected Bitmap getBitmap() {
            return frame;
        }
    }

    /** A photo of a wooden board (a margin around it), black stones on column e, white on column p. */
    static Bitmap boardPhoto() {
        int side = 380, margin = 40;
        // With side 380 and margin 40 the bitmap is 460 by 380, the width the shutter test later
        // reads back from the JPEG.
        Bitmap bitmap = Bitmap.createBitmap(side + 2 * margin, side, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Dark grey fills the margins, so the wooden square stands out against them.
        canvas.drawColor(Color.DKGRAY);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(0xFFD8A860);
        // Shifts the origin so the board occupies x 40 to 420.
        canvas.translate(margin, 0);
        canvas.drawRect(0, 0, side, side, paint);
        // cell = 380 / 19 = 20 px; float division keeps fractional sizes exact for other sides.
        float cell = side / 19f;
        paint.setColor(Color.BLACK);
        paint.setStrokeWidth(2);
        for (int k = 0; k < 19; k++) {
            // Line k sits at the centre of cell k: 10, 30, ..., 370, so each line runs from 10 to
            // 370.
            float at = (k + 0.5f) * cell;
            canvas.drawLine(cell / 2, at, side - cell / 2, at, paint);
            canvas.drawLine(at, cell / 2, at, side - cell / 2, paint);
        }
        for (int j = 0; j < 19; j++) {
            paint.setColor(0xFF202020);
            // Black stones centre on x = 4.5 × 20 = 90 (column e) on every row, with radius 0.46 ×
            // 20 = 9.2 px, just short of touching their neighbours.
            canvas.drawCircle(4.5f * cell, (j + 0.5f) * cell, cell * 0.46f, paint);
            paint.setColor(0xFFF4F4F0);
            // White stones centre on x = 15.5 × 20 = 310, column p.
            canvas.drawCircle(15.5f * cell, (j + 0.5f) * cell, cell * 0.46f, paint);
        }
        return bitmap;
    }

    static String saveJpeg(Bitmap bitmap, String name) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // try-with-resources closes the file even if compress throws.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        // The absolute path becomes the "path" extra of identify.
        return file.getAbsolutePath();
    }

    /** Clicks and lets ButterKnife's click debouncer reset, which it does on the main looper. */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Intent identify(String path) {
        return new Intent(RuntimeEnvironment.getApplication(), IdentifyPhotosActivity.class).putExtra("path", path);
    }

    /** MainActivity's 拍照数子 tab for a signed-in user. */
    static FragmentActivity photoTab(String userId) {
        // Signing in first means MainActivity starts with this user's device data.
        AppTestSupport.signIn(RuntimeEnvironment.getApplication(), userId);
        return AppTestSupport.mainTab("拍照数子").getActivity();
    }

    static Intent nextStarted(Activity activity) {
        Intent[] next = new Intent[1];
        // The one-element array lets the lambda keep the intent it took, since
        // getNextStartedActivity removes each intent it returns.
        AppTestSupport.idleUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Waits for the app's AlertDialog (not the loading dialog), a new one when an old one is given. */
    static Dialog vipDialog(Dialog old) {
        // Requiring txt_title skips the loading dialog; comparing with old by identity waits for a
        // newer dialog.
        AppTestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() != old && ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.txt_title) != null);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void cameraAndGalleryOpenForAFreeUse() {
        String userId = AppTestSupport.server().addUser("13800000071", "pw");
        FragmentActivity tab = photoTab(userId);
        click(tab.findViewById(R.id.pzsz_camera_tv));
        // A user with no uses yet gets the camera screen at once.
        assertEquals(TakePictureActivity.class.getName(), nextStarted(tab).getComponent().getClassName());

        click(tab.findViewById(R.id.pzsz_photo_tv));
        Intent gallery = nextStarted(tab);
        assertEquals(PictureSelectorActivity.class.getName(), gallery.getComponent().getClassName());
        LocalMedia picked = new LocalMedia();
        picked.setCompressPath("/sdcard/board.png");
        // Feeds the gallery's answer back as PictureSelector packs it; the test expects the
        // compress path to become the recognition screen's "path".
        shadowOf(tab).receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(picked))));
        Intent identify = shadowOf(tab).getNextStartedActivity();
        assertEquals(IdentifyPhotosActivity.class.getName(), identify.getComponent().getClassName());
        assertEquals("/sdcard/board.png", identify.getStringExtra("path"));
        // One camera and one gallery opening give a count of 2.
        assertEquals(2, DataHelper.getIntergerSF(tab, "pzszOften"));
    }

    @Test
    public void theSixthFreeUseOfADayIsRefusedButNotForVip() {
        StubServer server = AppTestSupport.server();
        String userId = server.addUser("13800000072", "pw");
        Context app = RuntimeEnvironment.getApplication();
        // Setting the last day to today's day of year keeps the stored count from being treated as
        // another day's; with 5 already used, the next use is the sixth.
        DataHelper.setIntergerSF(app, "pzszLastDay", Calendar.getInstance().get(Calendar.DAY_OF_YEAR));
        DataHelper.setIntergerSF(app, "pzszOften", 5);
        FragmentActivity tab = photoTab(userId);
        click(tab.findViewById(R.id.pzsz_camera_tv));
        Dialog dialog = vipDialog(null);
        assertEquals("VIP免费使用", ((TextView) dialog.findViewById(R.id.txt_title)).getText().toString());
        // Null: the dialog replaced the camera screen.
        assertNull(shadowOf(tab).getNextStartedActivity());

        click(dialog.findViewById(R.id.btn_neg)); // 看视频免费体验: the ad stand-in never has a video
        assertTrue(ShadowToast.getTextOfLatestToast().contains("没有广告"));
        assertNull(shadowOf(tab).getNextStartedActivity());

        click(tab.findViewById(R.id.pzsz_camera_tv));
        // Passing the first dialog makes the wait hold out for the one this click brings.
        click(vipDialog(dialog).findViewById(R.id.btn_pos)); // 购买会员
        assertEquals(ShopActivity.class.getName(), shadowOf(tab).getNextStartedActivity().getComponent().getClassName());

        // Once VIP, the camera opens and the count stays at 5, so VIP uses are not counted.
        server.makeVip(userId, 30);
        click(tab.findViewById(R.id.pzsz_camera_tv));
        assertEquals(TakePictureActivity.class.getName(), nextStarted(tab).getComponent().getClassName());
        assertEquals(5, DataHelper.getIntergerSF(tab, "pzszOften"));
    }

    @Test
    public void theShutterSavesThePreviewAsJpegAndOpensRecognition() {
        // Set before the activity is built, so the preview already has a picture.
        CameraPreview.frame = boardPhoto();
        Activity activity = Robolectric.buildActivity(TakePictureActivity.class).setup().get();
        assertEquals("拍照数子", ((TextView) activity.findViewById(R.id.title_tv)).getText().toString());
        assertEquals(Manifest.permission.CAMERA, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // Drains one earlier started intent, if any, so the next read is the shutter's.
        shadowOf(activity).getNextStartedActivity();
        click(activity.findViewById(R.id.record_video));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(IdentifyPhotosActivity.class.getName(), next.getComponent().getClassName());
        String path = next.getStringExtra("path");
        assertTrue(new File(path).isAbsolute());
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        assertEquals("image/jpeg", options.outMimeType);
        // 460 = 380 + 2 × 40: the saved JPEG keeps the full width of the frame, margins included.
        assertEquals(460, options.outWidth);

        click(activity.findViewById(R.id.back_iv));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aBoardPhotoIsRecognisedAndCounted() throws IOException {
        // Starts the StubServer and turns clicks back on before the activity is built.
        AppTestSupport.server();
        IdentifyPhotosActivity activity = Robolectric.buildActivity(IdentifyPhotosActivity.class, identify(saveJpeg(boardPhoto(), "board.jpg"))).setup().get();
        TextView result = activity.findViewById(R.id.content_tv);
        // The result view becomes visible only once recognition ends, so the test polls for it.
        AppTestSupport.idleUntil(() -> result.getVisibility() == View.VISIBLE);
        // black owns columns a-e (5 x 19), white columns p-s (4 x 19); the middle touches both
        assertEquals("黑棋：95   白棋：76   黑胜：19", result.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.borad_rl).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.start_tv).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.photo_iv).getVisibility());
    }

    @Test
    public void aPlainPictureIsNotABoard() throws IOException {
        Bitmap plain = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        // A uniform wood-coloured square with no grid lines or stones.
        plain.eraseColor(0xFFD8A860);
        IdentifyPhotosActivity activity = Robolectric.buildActivity(IdentifyPhotosActivity.class, identify(saveJpeg(plain, "plain.jpg"))).setup().get();
        // Failure keeps the photo shown and the board view hidden.
        assertEquals("未识别到棋盘，请重新拍照!", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.photo_iv).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.borad_rl).getVisibility());
    }

    @Test
    public void helpListOpensTheLongImage() {
        ImageUseHelpListActivity list = Robolectric.buildActivity(ImageUseHelpListActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.image_help_rv);
        rv.measure(0, 0);
        // Measuring and laying out creates the row views that getChildAt returns.
        rv.layout(0, 0, 1080, 600);
        assertEquals(2, rv.getAdapter().getItemCount());
        TextView second = rv.getChildAt(1).findViewById(R.id.help_title_tv);
        assertEquals("录制步骤", second.getText().toString());
        click(rv.getChildAt(1));
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(ImageUseHelpActivity.class.getName(), next.getComponent().getClassName());
        // The second item's intent carries the drawable resource the long-image screen shows.
        assertEquals(R.mipmap.lqbz, next.getIntExtra("img", 0));

        ImageUseHelpActivity help = Robolectric.buildActivity(ImageUseHelpActivity.class, next).setup().get();
        assertEquals("使用帮助", ((TextView) help.findViewById(R.id.title_tv)).getText().toString());
        click(help.findViewById(R.id.back_iv));
        assertTrue(help.isFinishing());
    }

    @Test
    public void videoHelpOpens() {
        VideoHelpActivity activity = Robolectric.buildActivity(VideoHelpActivity.class).setup().get();
        assertEquals("使用帮助", ((TextView) activity.findViewById(R.id.title_tv)).getText().toString());
        // The screen opens without finishing at once.
        assertFalse(activity.isFinishing());
    }
}
