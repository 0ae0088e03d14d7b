/*
 * Countdown that drives a button's label. On each tick it shows the whole seconds left followed by
 * tickText and keeps the button disabled. On finish it enables the button again and shows
 * finishText.
 */
package com.example.goapplication.wxapi;

import android.os.CountDownTimer;
import android.widget.Button;

public class TimeCount extends CountDownTimer {
    private Button button;
    private String tickText;
    private String finishText;
    public TimeCount(long millisInFuture, long countDownInterval,Button button,String tickText,String finishText) {
        super(millisInFuture, countDownInterval);
        this.button=button;
        this.tickText=tickText;
        this.finishText=finishText;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division drops the fraction, so 59999 ms shows as "59" followed by tickText.
        button.setText(millisUntilFinished/1000+tickText);
        button.setEnabled(false);
    }

    @Override
    public void onFinish() {
        button.setEnabled(true);
        button.setText(finishText);
    }
}
