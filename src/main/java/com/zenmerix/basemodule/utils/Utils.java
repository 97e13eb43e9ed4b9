/*
 * Keeps one application Context in a static field; init must be called before getContext, which
 * throws NullPointerException until then.
 */
package com.zenmerix.basemodule.utils;

import android.annotation.SuppressLint;
import android.content.Context;

import java.util.Objects;

public class Utils {

    public Utils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    @SuppressLint("StaticFieldLeak")
	public static Context appContext;

    /**
     * 初始化工具类
     *
     * @param context 上下文
     */
    public static void init(Context context) {
        // Keeps the application context, not the one passed in, so a passed Activity is not held
        // by the static field.
        Utils.appContext = context.getApplicationContext();
    }

    /**
     * 获取ApplicationContext
     *
     * @return ApplicationContext
     */
    public static Context getContext() {
        Objects.requireNonNull(appContext, "u should init first");
        return appContext;
    }
}
