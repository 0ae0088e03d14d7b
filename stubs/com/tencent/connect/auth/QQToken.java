// Plain stand-in for QQ sign-in (com.tencent.tauth / com.tencent.connect), written from this app's callers (no sign-in service is rebuilt):
// the signed-in account's openid.
package com.tencent.connect.auth;

public class QQToken {
    private String openId;

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }
}
