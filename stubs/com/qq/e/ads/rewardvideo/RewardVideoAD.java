// Plain stand-in for the ad SDK (com.qq.e), written from this app's callers (no ad service is rebuilt):
// a rewarded video that never has a video: loading (or showing) answers onError, later on the main
// looper, so no reward is ever granted.
package com.qq.e.ads.rewardvideo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.comm.pi.IBidding;
import com.qq.e.comm.util.AdError;

public class RewardVideoAD implements IBidding {
    private final RewardVideoADListener listener;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn) {
        this.listener = listener;
    }

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn, String token) {
        this(context, posId, listener, volumeOn);
    }

    public void setLoadAdParams(LoadAdParams params) {
    }

    public void loadAD() {
        noAD();
    }

    public void showAD() {
        noAD();
    }

    private void noAD() {
        if (listener != null) new Handler(Looper.getMainLooper()).post(() -> listener.onError(AdError.noAD()));
    }

    public boolean hasShown() {
        return false;
    }

    /** Elapsed-realtime ms until which a loaded video may be shown; 0 as none is loaded. */
    public long getExpireTimestamp() {
        return 0;
    }

    @Override
    public int getECPM() {
        return -1;
    }

    @Override
    public void setBidECPM(int price) {
    }

    @Override
    public void sendWinNotification(int price) {
    }

    public void setDownloadConfirmListener(DownloadConfirmListener listener) {
    }
}
