package com.example.goapplication.app.utils;

import com.qq.e.comm.pi.IBidding;

/**
 * 竞价结果上报
 */
public class DemoBiddingC2SUtils {

    /**
     * The app runs no auction of its own, so a loaded ad is reported as the winner at its own price.
     */
    public static void reportBiddingWinLoss(IBidding ad) {
        ad.sendWinNotification(ad.getECPM());
    }
}
