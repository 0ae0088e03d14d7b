// Replacement for the Domain-Name URL switcher (me.jessyan.retrofiturlmanager): a request whose
// "Domain-Name" header names a registered domain goes to that domain's address, its path prefix kept.
package me.jessyan.retrofiturlmanager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class RetrofitUrlManager {
    public static final String DOMAIN_NAME = "Domain-Name";
    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();
    private final Map<String, HttpUrl> mDomains = new ConcurrentHashMap<>();

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(chain -> chain.proceed(processRequest(chain.request())));
    }

    public void putDomain(String domainName, String domainUrl) {
        mDomains.put(domainName, HttpUrl.get(domainUrl));
    }

    public Request processRequest(Request request) {
        String name = request.header(DOMAIN_NAME);
        // A request without the header goes through unchanged; the library would instead send it
        // to a global domain, if one were set, and this stub offers no way to set one.
        if (name == null) {
            return request;
        }
        Request.Builder builder = request.newBuilder().removeHeader(DOMAIN_NAME);
        HttpUrl domain = mDomains.get(name);
        if (domain == null) {
            return builder.build();
        }
        HttpUrl.Builder url = request.url().newBuilder()
                .scheme(domain.scheme()).host(domain.host()).port(domain.port())
                .encodedPath("/");
        for (String segment : domain.pathSegments()) {
            if (!segment.isEmpty()) {
                url.addPathSegment(segment);
            }
        }
        for (String segment : request.url().pathSegments()) {
            url.addPathSegment(segment);
        }
        return builder.url(url.build()).build();
    }
}
