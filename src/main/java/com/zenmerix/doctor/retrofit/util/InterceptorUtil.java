package com.zenmerix.doctor.retrofit.util;

import java.util.HashMap;
import java.util.Map;

import com.zenmerix.basemodule.config.BaseConfig;

import okhttp3.Interceptor;
import okhttp3.Request;

/**
 * Puts the app's headers on every Retrofit request: those BaseConfig.initHeaders built last, then
 * the ones added here (a mirror's uid, mid and vkey), which win over the first.
 */
public class InterceptorUtil {

    public static final HashMap<String, String> headers = new HashMap<>();

    public static void addHeaders(HashMap<String, String> newHeaders) {
        if (newHeaders != null) {
            headers.putAll(newHeaders);
        }
    }

    public static Interceptor headerInterceptor() {
        return chain -> {
            Request.Builder builder = chain.request().newBuilder();
            put(builder, BaseConfig.headers);
            put(builder, headers);
            return chain.proceed(builder.build());
        };
    }

    private static void put(Request.Builder builder, Map<String, String> map) {
        for (Map.Entry<String, String> e : map.entrySet()) {
            if (e.getKey() != null && e.getValue() != null) {
                builder.header(e.getKey(), e.getValue());
            }
        }
    }
}
