/*
 * Builds one shared Retrofit and one shared OkHttp client for the app server, each created lazily
 * on first use with double-checked locking on the class. getInstance first fills the shared
 * ApiSession with the app version and current language, then builds Retrofit with Gson conversion,
 * RxJava2 call adapting and the client from getOKHttpClient. Every request through that client
 * passes AddInterceptor, which copies the token, version, OS type, language and auth token from
 * the session into headers. getRetrofitAPI turns the shared Retrofit into an ApiService proxy.
 */
package com.raltania.remote.api;

import com.raltania.remote.R;
import com.raltania.remote.sdk.MyApplication;
import com.raltania.remote.util.Utils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitHelper {
    private static Retrofit sRetrofit;
    private static OkHttpClient sOKHttpClient;
    /**
     * In seconds, used for the connect, read and write timeouts alike.
     */
    private static final int DEFAULT_TIME_OUT = 30;
    /**
     * Assigned only in getInstance, so getInstance must have run before any request passes the
     * interceptor, which reads this field.
     */
    private static ApiSession session;

    public static ApiService getRetrofitAPI() {
        // A new service proxy is created on each call; only the Retrofit behind it is cached.
        return getInstance().create(ApiService.class);
    }

    public static Retrofit getInstance() {
        if (sRetrofit == null) {
            synchronized (RetrofitHelper.class) {
                if (sRetrofit == null) {
                    // Version and language are read only here, on the first build, so later
                    // changes to either are not picked up by this code.
                    session = ApiSession.getInstance();
                    session.setVersion(Utils.getVersion(MyApplication.getInstance()));
                    session.setLanguage(Utils.getCurrentLanguage(MyApplication.getInstance()));
                    sRetrofit = new Retrofit.Builder()
                            // The app server's address is a setting: app_server_url, or the
                            // system property app.server.url where a run points it elsewhere.
                            .baseUrl(System.getProperty("app.server.url", MyApplication.getInstance().getString(R.string.app_server_url)))
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .client(getOKHttpClient())
                            .build();
                }
            }
        }
        return sRetrofit;
    }

    public static OkHttpClient getOKHttpClient() {
        if (sOKHttpClient == null) {
            synchronized (RetrofitHelper.class) {
                if (sOKHttpClient == null) {
                    sOKHttpClient = new OkHttpClient.Builder()
                            .addInterceptor(new AddInterceptor())
                            .connectTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS)
                            .readTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS)
                            .writeTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS)
                            .retryOnConnectionFailure(true)
                            .build();
                }
            }
        }
        return sOKHttpClient;
    }

    private static class AddInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            // Headers are read from the session on every request, so a token set after startup is
            // sent with the next call.
            Request request = chain.request().newBuilder()
                    .addHeader("app-token", session.getToken())
                    .addHeader("app-version", session.getVersion())
                    .addHeader("app-os-type", session.getOsType())
                    .addHeader("app-language", session.getLanguage())
                    .addHeader("app-auth-token", session.getAuthToken() + "")
                    .build();
            return chain.proceed(request);
        }
    }
}
