// Replacement for lib_zxing's camera scanner (com.uuzuche.lib_zxing): a plain stand-in, as the camera is a
// device this host lacks. It says so and answers RESULT_CANCELED (nothing scanned).
package com.uuzuche.lib_zxing.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class CaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView message = new TextView(this);
        message.setText("没有可用的相机，无法扫描二维码");
        message.setGravity(Gravity.CENTER);
        setContentView(message);
        setResult(RESULT_CANCELED);
    }
}
