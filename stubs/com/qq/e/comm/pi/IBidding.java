// Plain stand-in for the ad SDK (com.qq.e), written from this app's callers (no ad service is rebuilt):
// the price side of an ad; with no ad there is no price and nothing to report.
package com.qq.e.comm.pi;

public interface IBidding {
    /** The ad's price, -1 when unknown. */
    int getECPM();

    void setBidECPM(int price);

    void sendWinNotification(int price);
}
