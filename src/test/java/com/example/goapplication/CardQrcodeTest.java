/*
 * Runs the card activation screen and the QR code screen under Robolectric. Activation signs in a
 * StubServer user, submits a card number and password, waits for the refusal toast and checks the
 * screen stays open; the QR test needs only device data, reads the drawn QR bitmap back with ZXing
 * and checks it holds the saved user id, along with the fallback name and level text.
 */
package com.example.goapplication;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.goapplication.mvp.ui.activity.QrcadeActivity;
import com.example.goapplication.mvp.ui.activity.RealCardActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.jess.arms.utils.DataHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.example.goapplication.AppTestSupport.idleUntil;
import static com.example.goapplication.AppTestSupport.server;
import static com.example.goapplication.AppTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Activation card and my QR code. */
@RunWith(RobolectricTestRunner.class)
public class CardQrcodeTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** The server replacement refuses every card, as a licence server would; the page stays open. */
    @Test
    public void activationCardIsRefused() {
        // addUser returns the new user's id, which signIn stores as device data before the
        // activity reads it.
        signIn(app, server().addUser("13800000011", "pw"));
        RealCardActivity card = Robolectric.buildActivity(RealCardActivity.class, new Intent(app, RealCardActivity.class)).setup().get();
        ((EditText) card.findViewById(R.id.realcard_cardid_text)).setText("VIP2024");
        ((EditText) card.findViewById(R.id.realcard_password_text)).setText("123456");
        card.findViewById(R.id.button_realcard).performClick();
        // The answer comes from another thread, so the main looper is idled repeatedly until the
        // toast matches, failing after 5 s.
        idleUntil(() -> "卡号或密码错误，激活失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(card.isFinishing());
    }

    @Test
    public void myQrCodeCarriesTheUserId() throws Exception {
        DataHelper.saveDeviceData(app, "userID", "1001");
        // Empty nickname and grade make the screen fall back to 棋手 plus four digits and 初学者, which
        // the asserts below expect.
        DataHelper.saveDeviceData(app, "userNickname", "");
        DataHelper.saveDeviceData(app, "grade", "");
        QrcadeActivity qr = Robolectric.buildActivity(QrcadeActivity.class, new Intent(app, QrcadeActivity.class)).setup().get();
        assertTrue(((TextView) qr.findViewById(R.id.username_tv)).getText().toString().matches("棋手\\d{4}"));
        assertEquals("初学者", ((TextView) qr.findViewById(R.id.level_tv)).getText().toString());
        Bitmap code = ((BitmapDrawable) ((ImageView) qr.findViewById(R.id.ercode_iv)).getDrawable()).getBitmap();
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        // Pixels come out row by row with a stride equal to the width, the layout
        // RGBLuminanceSource reads.
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        // decode throws if no QR code is found, which fails the test through the throws clause.
        assertEquals("1001", new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)))).getText());
    }
}
