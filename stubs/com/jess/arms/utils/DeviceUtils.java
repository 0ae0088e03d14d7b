// Replacement for MVPArms (com.jess.arms), written from this app's callers: network type and app version.
package com.jess.arms.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class DeviceUtils {
    public static final int NETTYPE_WIFI = 0x01;
    public static final int NETTYPE_MOBILE = 0x02;

    private DeviceUtils() {
    }

    /**
     * 0 with no connected network, else {@link #NETTYPE_WIFI} or {@link #NETTYPE_MOBILE}.
     */
    public static int getNetworkType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return 0;
        }
        // Every connected network that is not Wi-Fi gives NETTYPE_MOBILE, while MVPArms splits
        // mobile networks into two codes by access-point name.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? NETTYPE_WIFI : NETTYPE_MOBILE;
    }

    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
