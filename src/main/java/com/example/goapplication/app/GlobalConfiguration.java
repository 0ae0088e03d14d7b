/*
 * Configures the MVPArms framework for the app: one default base URL plus two extra domains
 * registered by name, an error listener that turns a failed request into a short snackbar message,
 * and the AppLifecyclesImpl hook that runs at application start.
 */
package com.example.goapplication.app;

import android.content.Context;

import com.example.goapplication.mvp.model.api.Api;
import com.google.gson.JsonParseException;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;
import com.jess.arms.utils.ArmsUtils;

import java.io.IOException;
import java.util.List;

import retrofit2.HttpException;

/**
 * The app's MVPArms configuration, named in the manifest: the server addresses, the global error
 * handler and the app's life-cycle hooks.
 */
public final class GlobalConfiguration implements ConfigModule {

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
        builder.baseurl(Api.APP_DOMAIN)
                .domain(Api.ZHIBO_DOMAIN_NAME, Api.APP_ZHIBO_DOMAIN)
                .domain(Api.PZSZ_DOMAIN_NAME, Api.APP_PZXS_DOMAIN)
                .responseErrorListener((ctx, t) -> {
                    String message;
                    // The instanceof checks run in order, so a Throwable that matches none of the
                    // three falls through to the generic message; Retrofit's HttpException stands
                    // for a response with a non-2xx status.
                    if (t instanceof HttpException) {
                        message = "服务器错误";
                    } else if (t instanceof JsonParseException) {
                        message = "数据解析错误";
                    } else if (t instanceof IOException) {
                        message = "网络请求失败";
                    } else {
                        message = "未知错误";
                    }
                    ArmsUtils.snackbarText(message);
                });
    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        // Registering the hook here is what makes AppLifecyclesImpl.onCreate run, which
        // initialises LitePal and, once consent is saved, the SDKs.
        lifecycles.add(new AppLifecyclesImpl());
    }
}
