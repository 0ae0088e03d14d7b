// Replacement for MVPArms (com.jess.arms): on a connectivity change tells each open screen the network
// state (-1 none, else DeviceUtils' type).
package com.jess.arms.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class NetBroadcastReceiver extends BroadcastReceiver {
    private static final Set<NetChangeListener> sListeners = new CopyOnWriteArraySet<>();

    public interface NetChangeListener {
        void onNetChange(int netFlag);
    }

    public static void addListener(NetChangeListener listener) {
        sListeners.add(listener);
    }

    public static void removeListener(NetChangeListener listener) {
        sListeners.remove(listener);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        int type = DeviceUtils.getNetworkType(context);
        int netFlag = type == 0 ? -1 : type;
        for (NetChangeListener listener : sListeners) {
            listener.onNetChange(netFlag);
        }
    }
}
