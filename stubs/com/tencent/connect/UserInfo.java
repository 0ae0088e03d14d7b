// Plain stand-in for QQ sign-in (com.tencent.tauth / com.tencent.connect), written from this app's callers (no sign-in service is rebuilt):
// the profile of the local account, from the system properties qq.nickname, qq.figureurl, qq.gender,
// qq.province and qq.city; the answer comes later on the main looper.
package com.tencent.connect;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfo {
    private final QQToken token;

    public UserInfo(Context context, QQToken token) {
        this.token = token;
    }

    /** Answers { nickname, figureurl_qq_2, gender, province, city }, or an error when no one is signed in. */
    public void getUserInfo(IUiListener listener) {
        Handler handler = new Handler(Looper.getMainLooper());
        if (token.getOpenId() == null) {
            handler.post(() -> listener.onError(new UiError(100030, "未登录", null)));
            return;
        }
        try {
            JSONObject answer = new JSONObject()
                    .put("ret", 0)
                    .put("nickname", System.getProperty("qq.nickname", "QQ棋手"))
                    .put("figureurl_qq_2", System.getProperty("qq.figureurl", ""))
                    .put("gender", System.getProperty("qq.gender", "男"))
                    .put("province", System.getProperty("qq.province", "北京"))
                    .put("city", System.getProperty("qq.city", "海淀"));
            handler.post(() -> listener.onComplete(answer));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
