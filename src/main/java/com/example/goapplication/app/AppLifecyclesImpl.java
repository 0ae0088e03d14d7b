package com.example.goapplication.app;

import android.app.Application;
import android.content.Context;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.utils.DataHelper;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.litepal.LitePal;

/**
 * Starts the SDKs once the user has agreed to the privacy terms.
 */
public class AppLifecyclesImpl implements AppLifecycles {
    public static final String WX_APP_ID = "WX_APP_ID_PLACEHOLDER";
    public static IWXAPI wx_api;

    @Override
    public void attachBaseContext(Context base) {
    }

    @Override
    public void onCreate(Application application) {
        LitePal.initialize(application);
        if ("true".equals(DataHelper.getStringSF(application, "isAgree"))) {
            SDKInit(application);
        }
    }

    @Override
    public void onTerminate(Application application) {
    }

    /**
     * Creates and registers the WeChat API, then starts the other SDKs.
     */
    public void SDKInit(Application application) {
        wx_api = WXAPIFactory.createWXAPI(application, WX_APP_ID, true);
        wx_api.registerApp(WX_APP_ID);
    }
}
