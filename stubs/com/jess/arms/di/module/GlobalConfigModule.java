// Replacement for MVPArms (com.jess.arms), written from this app's callers: the settings a ConfigModule
// gives (base URL, the Domain-Name domains, the Gson and the global error listener).
package com.jess.arms.di.module;

import com.google.gson.GsonBuilder;

import java.util.LinkedHashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

public class GlobalConfigModule {
    public final String baseUrl;
    public final Map<String, String> domains;
    public final GsonBuilder gsonBuilder;
    public final ResponseErrorListener errorListener;

    private GlobalConfigModule(Builder builder) {
        this.baseUrl = builder.baseUrl;
        this.domains = builder.domains;
        this.gsonBuilder = builder.gsonBuilder;
        this.errorListener = builder.errorListener;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * No default base URL is given here, while MVPArms falls back to a built-in one; if no
         * ConfigModule sets it, Retrofit.Builder.baseUrl throws on null in
         * BaseApplication.onCreate.
         */
        private String baseUrl;
        private final Map<String, String> domains = new LinkedHashMap<>();
        private final GsonBuilder gsonBuilder = new GsonBuilder();
        private ResponseErrorListener errorListener = ResponseErrorListener.EMPTY;

        public Builder baseurl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder domain(String name, String url) {
            domains.put(name, url);
            return this;
        }

        public GsonBuilder gson() {
            return gsonBuilder;
        }

        public Builder responseErrorListener(ResponseErrorListener listener) {
            this.errorListener = listener;
            return this;
        }

        public GlobalConfigModule build() {
            return new GlobalConfigModule(this);
        }
    }
}
