// Plain stand-in for QQ sign-in (com.tencent.tauth / com.tencent.connect), written from this app's callers (no sign-in service is rebuilt):
// sign-in always succeeds, for ONE local account whose openid comes from the system property qq.openid;
// the answer comes later on the main looper.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;

import org.json.JSONException;
import org.json.JSONObject;

public class Tencent {
    private final QQToken qqToken = new QQToken();

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    /** Answers { openid, access_token, expires_in } of the local account. */
    public int login(Activity activity, String scope, IUiListener listener) {
        try {
            JSONObject answer = new JSONObject()
                    .put("ret", 0)
                    .put("openid", System.getProperty("qq.openid", "LOCALQQOPENID0000000000000000001"))
                    .put("access_token", "local-access-token")
                    .put("expires_in", "7776000");
            new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(answer));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return 0;
    }

    /** Sign-in opens no other screen, so no screen result belongs to it. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    public void setOpenId(String openId) {
        qqToken.setOpenId(openId);
    }

    /** The local account needs no token. */
    public void setAccessToken(String accessToken, String expiresIn) {
    }

    public QQToken getQQToken() {
        return qqToken;
    }
}
