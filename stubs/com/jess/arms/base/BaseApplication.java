// Replacement for MVPArms (com.jess.arms), written from this app's callers: reads the ConfigModule named in
// the manifest, builds the AppComponent (Retrofit, Gson, error handler, AppManager) and runs the
// ConfigModule's AppLifecycles.
package com.jess.arms.base;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.google.gson.Gson;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.ConfigModule;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class BaseApplication extends Application implements App {
    private final List<ConfigModule> mModules = new ArrayList<>();
    private final List<AppLifecycles> mLifecycles = new ArrayList<>();
    private AppComponent mAppComponent;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        try {
            ApplicationInfo info = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                for (String key : info.metaData.keySet()) {
                    if ("ConfigModule".equals(info.metaData.get(key))) {
                        mModules.add((ConfigModule) Class.forName(key).getDeclaredConstructor().newInstance());
                    }
                }
            }
        } catch (Exception e) {
            throw new RuntimeException("Unable to read the ConfigModule", e);
        }
        for (ConfigModule module : mModules) {
            module.injectAppLifecycle(this, mLifecycles);
        }
        for (AppLifecycles lifecycle : mLifecycles) {
            lifecycle.attachBaseContext(base);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        GlobalConfigModule.Builder builder = GlobalConfigModule.builder();
        for (ConfigModule module : mModules) {
            module.applyOptions(this, builder);
        }
        GlobalConfigModule config = builder.build();
        Gson gson = config.gsonBuilder.create();
        for (Map.Entry<String, String> domain : config.domains.entrySet()) {
            RetrofitUrlManager.getInstance().putDomain(domain.getKey(), domain.getValue());
        }
        // Unlike MVPArms' own client, this one gets no request-logging interceptor and no
        // 10-second timeouts; it keeps only OkHttp's defaults plus RetrofitUrlManager's domain
        // switching.
        OkHttpClient client = RetrofitUrlManager.getInstance().with(new OkHttpClient.Builder()).build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(config.baseUrl)
                .client(client)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        IRepositoryManager repositoryManager = new RepositoryManager(retrofit);
        RxErrorHandler errorHandler = new RxErrorHandler(this, config.errorListener);
        ImageLoader imageLoader = new ImageLoader();
        AppManager appManager = AppManager.getAppManager().init(this);
        // This is built by hand rather than by Dagger, and offers only these objects; MVPArms'
        // AppComponent also supplies the OkHttpClient, its caches and an executor.
        mAppComponent = new AppComponent() {
            @Override
            public Application application() {
                return BaseApplication.this;
            }

            @Override
            public IRepositoryManager repositoryManager() {
                return repositoryManager;
            }

            @Override
            public Gson gson() {
                return gson;
            }

            @Override
            public RxErrorHandler rxErrorHandler() {
                return errorHandler;
            }

            @Override
            public ImageLoader imageLoader() {
                return imageLoader;
            }

            @Override
            public AppManager appManager() {
                return appManager;
            }
        };
        // Only AppManager's activity callbacks are registered; MVPArms' delegate also registers
        // its activity and fragment lifecycles.
        for (AppLifecycles lifecycle : mLifecycles) {
            lifecycle.onCreate(this);
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        for (AppLifecycles lifecycle : mLifecycles) {
            lifecycle.onTerminate(this);
        }
    }

    @Override
    public AppComponent getAppComponent() {
        return mAppComponent;
    }
}
