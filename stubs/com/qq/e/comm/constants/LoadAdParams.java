// Plain stand-in for the ad SDK (com.qq.e), written from this app's callers (no ad service is rebuilt):
// the extra request parameters; as no ad is ever requested, they go nowhere.
package com.qq.e.comm.constants;

import java.util.Map;

public class LoadAdParams {
    public void setLoginAppId(String loginAppId) {
    }

    public void setLoginOpenid(String loginOpenid) {
    }

    public void setUin(String uin) {
    }

    public void setDevExtra(Map<String, String> devExtra) {
    }
}
