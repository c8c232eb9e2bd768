/*
 * Lazily built shared Retrofit instance whose base url comes from the server_url string resource.
 * Its OkHttp interceptor passes requests for that host and port through unchanged. Any other
 * request gets the scheme, host and port of upload_server_url, keeping its path and query. create
 * builds service proxies from the shared instance, and destroyInstance drops it so the next
 * getInstance builds a fresh one.
 */
package com.belvelix.wsmh.utils;

import com.belvelix.wsmh.R;

import me.goldze.mvvmhabit.base.BaseApplication;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit 单例；地址取自 server_url，其它主机的请求（图片上传）转到 upload_server_url
 */
public class RetrofitClient {
    private static volatile RetrofitClient INSTANCE;
    private final Retrofit retrofit;

    public static RetrofitClient getInstance() {
        // Double-checked locking, where volatile makes the fully built instance visible to other
        // threads.
        if (INSTANCE == null) {
            synchronized (RetrofitClient.class) {
                if (INSTANCE == null) {
                    INSTANCE = new RetrofitClient();
                }
            }
        }
        return INSTANCE;
    }

    public static void destroyInstance() {
        // Calls already made through the old instance keep working; only later getInstance calls
        // see the new client.
        INSTANCE = null;
    }

    private RetrofitClient() {
        // HttpUrl.get throws on a malformed string, so a bad resource value fails on the first
        // getInstance.
        HttpUrl server = HttpUrl.get(BaseApplication.getInstance().getString(R.string.server_url));
        HttpUrl upload = HttpUrl.get(BaseApplication.getInstance().getString(R.string.upload_server_url));
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    HttpUrl url = request.url();
                    // Both host and port must match; the same host on another port is also
                    // redirected.
                    if (url.host().equals(server.host()) && url.port() == server.port()) {
                        return chain.proceed(request);
                    }
                    // Example: a request to some other host with path /img/1 is sent to the upload
                    // host and port with the same path /img/1.
                    HttpUrl to = url.newBuilder().scheme(upload.scheme()).host(upload.host()).port(upload.port()).build();
                    return chain.proceed(request.newBuilder().url(to).build());
                })
                .build();
        retrofit = new Retrofit.Builder()
                .client(client)
                .baseUrl(server)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }
}
