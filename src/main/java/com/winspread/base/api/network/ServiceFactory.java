/*
 * Creates API services from one shared OkHttpClient and two Retrofit instances that init builds
 * lazily. init compares the current base URL with the one it last built for and rebuilds both
 * Retrofit instances when they differ, so a changed property takes effect at the next create call
 * while services made earlier keep the old URL. createService reads every reply through Gson;
 * createStringService first gives String replies the raw body.
 */
package com.winspread.base.api.network;

import android.text.TextUtils;

import com.weldadex.logisticsowner.manager.UserManager;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services of the backend API. The base URL is one setting: the system
 * property "logis.baseUrl", by default the local backend on 127.0.0.1:8765. Every call carries
 * the session token in the "token" header.
 */
public class ServiceFactory {

    public static final String BASE_URL_PROPERTY = "logis.baseUrl";
    public static final int DEFAULT_PORT = 8765;
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:" + DEFAULT_PORT + "/";
    public static final String TOKEN_HEADER = "token";

    /**
     * Built once and kept across rebuilds, so its timeouts and token interceptor stay the same for
     * the process.
     */
    private static OkHttpClient client;
    private static Retrofit retrofit;
    private static Retrofit stringRetrofit;
    /**
     * The base URL that the current Retrofit pair was built with; it is null until the first init.
     */
    private static String builtFor;

    public static String getBaseUrl() {
        return System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
    }

    /** A service whose replies are JSON (LogisStatusVo). */
    public static <T> T createService(Class<T> service) {
        init();
        return retrofit.create(service);
    }

    /** A service whose String replies are the plain body (e.g. getPublicKey); others are JSON. */
    public static <T> T createStringService(Class<T> service) {
        init();
        return stringRetrofit.create(service);
    }

    /**
     * Synchronized, so two threads that make their first service at the same time build the pair
     * only once.
     */
    private static synchronized void init() {
        String baseUrl = getBaseUrl();
        if (retrofit != null && baseUrl.equals(builtFor)) {
            return;
        }
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            Request request = chain.request();
                            // The token is read on every request rather than at build time, so a
                            // login or logout applies to services already created.
                            String token = UserManager.getInstance().getToken();
                            // For a null or empty token, the request goes out with no token
                            // header.
                            if (!TextUtils.isEmpty(token)) {
                                request = request.newBuilder().header(TOKEN_HEADER, token).build();
                            }
                            return chain.proceed(request);
                        }
                    })
                    .build();
        }
        // Retrofit's baseUrl rejects a URL whose path does not end in "/", so a custom property
        // value must keep the trailing slash.
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        // Converter factories are asked in the order they were added, and the first non-null
        // answer wins: String replies get the plain body, and every other type falls through to
        // Gson.
        stringRetrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(new StringConverterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        builtFor = baseUrl;
    }

    /** Reads a String reply as the plain body text. */
    private static class StringConverterFactory extends Converter.Factory {
        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            // Returning null means the type is not handled here, which passes it on to the Gson
            // factory.
            if (type != String.class) {
                return null;
            }
            return new Converter<ResponseBody, String>() {
                @Override
                public String convert(ResponseBody value) throws IOException {
                    try {
                        return value.string();
                    } finally {
                        // Closing in finally frees the body even when reading it throws.
                        value.close();
                    }
                }
            };
        }
    }
}
