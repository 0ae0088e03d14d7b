// Replacement for MVPArms (com.jess.arms), written from this app's callers: the app's preferences (strings,
// ints, serialized device data) and the board view's display flags.
package com.jess.arms.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public final class DataHelper {
    public static final String SP_NAME = "config";
    private static final String DEVICE_PREFIX = "device:";

    private DataHelper() {
    }

    private static SharedPreferences sp(Context context) {
        return context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static void setStringSF(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    public static String getStringSF(Context context, String key) {
        return sp(context).getString(key, null);
    }

    public static void setIntergerSF(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }

    /**
     * -1 when nothing is stored under the key.
     */
    public static int getIntergerSF(Context context, String key) {
        return sp(context).getInt(key, -1);
    }

    public static void removeSF(Context context, String key) {
        sp(context).edit().remove(key).apply();
    }

    /**
     * Clears every stored value, device data included.
     */
    public static void clearShareprefrence(Context context) {
        sp(context).edit().clear().apply();
    }

    /**
     * Stores a Serializable value (Base64 of its serialized form).
     */
    public static void saveDeviceData(Context context, String key, Object device) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(device);
            out.close();
            // MVPArms stores the Base64 under the key itself and returns false on failure; here it
            // goes under "device:" plus the key, so removeSF(key) does not remove it, and a value
            // that cannot be serialized throws.
            sp(context).edit().putString(DEVICE_PREFIX + key, Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT)).apply();
        } catch (Exception e) {
            throw new IllegalArgumentException("Cannot store " + key, e);
        }
    }

    /**
     * The value stored by saveDeviceData, or null.
     */
    public static Object getDeviceData(Context context, String key) {
        String stored = sp(context).getString(DEVICE_PREFIX + key, null);
        if (stored == null) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(stored, Base64.DEFAULT)))) {
            return in.readObject();
        } catch (Exception e) {
            return null;
        }
    }

    public static Bitmap base64ToBitmap(String base64Data) {
        byte[] bytes = Base64.decode(base64Data, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    public static void saveDianMu(Context context, boolean dianMu) {
        sp(context).edit().putBoolean("DianMu", dianMu).apply();
    }

    public static boolean getDianMu(Context context) {
        return sp(context).getBoolean("DianMu", false);
    }

    public static void saveShowNumber(Context context, boolean showNumber) {
        sp(context).edit().putBoolean("ShowNumber", showNumber).apply();
    }

    public static boolean getShowNumber(Context context) {
        return sp(context).getBoolean("ShowNumber", false);
    }

    public static void saveShowCoordinate(Context context, boolean showCoordinate) {
        sp(context).edit().putBoolean("ShowCoordinate", showCoordinate).apply();
    }

    public static boolean getShowCoordinate(Context context) {
        return sp(context).getBoolean("ShowCoordinate", false);
    }

    public static void saveLazySound(Context context, boolean lazySound) {
        sp(context).edit().putBoolean("LazySound", lazySound).apply();
    }

    public static boolean getLazySound(Context context) {
        return sp(context).getBoolean("LazySound", false);
    }

    public static void saveWidth(Context context, int width) {
        sp(context).edit().putInt("Width", width).apply();
    }

    public static int getWidth(Context context) {
        return sp(context).getInt("Width", 0);
    }
}
