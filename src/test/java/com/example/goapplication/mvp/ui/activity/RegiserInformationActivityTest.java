/*
 * Drives RegiserInformationActivity in its type-2 mode for a signed-in user. editProfile checks
 * that zxing_rl starts QrcadeActivity, then types a nickname and confirms the grade dialog. It
 * picks a picture through the album popup, feeding back a fake picker result that holds one
 * cropped PNG. It then submits and checks what the server and the device store hold.
 * cameraAsTheFirstChoice clears the picker's static config and checks that the camera option
 * starts the camera picker. withText finds dialog buttons by their label.
 */
package com.example.goapplication.mvp.ui.activity;

import static com.example.goapplication.mvp.ui.activity.AccountSteps.awaitToast;
import static com.example.goapplication.mvp.ui.activity.AccountSteps.click;
import static com.example.goapplication.mvp.ui.activity.AccountSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.goapplication.AppTestSupport;
import com.example.goapplication.R;
import com.jess.arms.utils.DataHelper;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class RegiserInformationActivityTest {
    private final StubServer server = AppTestSupport.server();
    /**
     * The application context is reused for intents, the cache directory and popup lookups.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Job 6: nickname, grade from the picker and a cropped gallery picture go up; the reply is stored; zxing_rl opens the QR code. */
    @Test
    public void editProfile() throws Exception {
        String id = server.addUser("13800000601", "secret1");
        AppTestSupport.signIn(app, id);
        // Type 2 is the profile-edit mode, titled 个人中心; registration opens the same screen with
        // type 1.
        Intent fromMine = new Intent(app, RegiserInformationActivity.class).putExtra("type", 2);
        RegiserInformationActivity a = Robolectric.buildActivity(RegiserInformationActivity.class, fromMine).setup().get();
        assertEquals("个人中心", ((TextView) a.findViewById(R.id.title_tv)).getText().toString());
        click(a, R.id.zxing_rl);
        // The started intent is taken right after the click, so it is not mixed up with the
        // gallery intent that comes later.
        assertEquals(QrcadeActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        type(a, R.id.name_tv, "改名棋手");
        click(a, R.id.jb_rl);
        // The dialog's confirm button is found by its label in the decor view. Confirming without
        // moving the picker yields 初学者.
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        assertEquals("初学者", ((TextView) a.findViewById(R.id.jb_tv)).getText().toString());

        click(a, R.id.icon_rl);
        // icon_rl shows a PopupWindow rather than a dialog, so it is fetched from the
        // application's shadow.
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.tv_album).performClick();
        Intent gallery = shadowOf(a).getNextStartedActivity();
        assertEquals("com.luck.picture.lib.PictureSelectorActivity", gallery.getComponent().getClassName());
        // Choosing the album option also dismisses the popup.
        assertFalse(popup.isShowing());
        // A real 4×4 PNG in the cache directory gives the upload an actual image file at the cut
        // path.
        File cut = new File(app.getCacheDir(), "cut.png");
        try (FileOutputStream out = new FileOutputStream(cut)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setCutPath(cut.getPath());
        // receiveResult answers the gallery intent with RESULT_OK, carrying a one-item LocalMedia
        // list packed the way the picker returns it.
        shadowOf(a).receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));

        click(a, R.id.register_btn);
        awaitToast("修改成功");
        // A successful save closes the screen.
        assertTrue(a.isFinishing());
        assertEquals("改名棋手", DataHelper.getDeviceData(a, "userNickname"));
        assertEquals("初学者", DataHelper.getDeviceData(a, "grade"));
        // The server gets a non-empty headIcon, and the same value is stored on the device.
        assertFalse(server.user(id).headIcon.isEmpty());
        assertEquals(server.user(id).headIcon, DataHelper.getDeviceData(a, "headIcon"));
    }

    /** 拍照 as the first choice, with no image engine left by an earlier gallery pick, starts the camera picker. */
    @Test
    public void cameraAsTheFirstChoice() throws InterruptedException {
        Thread.sleep(800);   // the picker takes a start within 800 ms of the last (another test's) as a double tap
        AppTestSupport.signIn(app, server.addUser("13800000602", "secret1"));
        PictureSelectionConfig.destroy();   // what a closed picker leaves: no image engine
        Intent fromMine = new Intent(app, RegiserInformationActivity.class).putExtra("type", 2);
        RegiserInformationActivity a = Robolectric.buildActivity(RegiserInformationActivity.class, fromMine).setup().get();
        click(a, R.id.icon_rl);
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_camera).performClick();
        // With the config destroyed, the camera option starts the camera-only picker activity.
        assertEquals("com.luck.picture.lib.PictureSelectorCameraEmptyActivity", shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Walks the tree depth first, parent before children, and returns the first TextView whose
     * text matches exactly, or null. The loop condition rechecks instanceof ViewGroup, so a leaf
     * view skips the loop.
     */
    private static View withText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = withText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
