// Stand-in for the app's copy of okhttputils (com.zhy.http, not served by the registry): builds
// GET and form POST requests, sends them with one shared OkHttp 3 client and delivers the
// results to the callback on the main thread; cancelTag cancels the calls sent with that tag.
package com.zhy.http.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public class OkHttpUtils {
  private static volatile OkHttpUtils instance;
  private final OkHttpClient client;
  private final Handler mainHandler = new Handler(Looper.getMainLooper());

  private OkHttpUtils(OkHttpClient client) {
    this.client = client;
  }

  public static OkHttpUtils getInstance() {
    if (instance == null) {
      synchronized (OkHttpUtils.class) {
        if (instance == null) {
          instance = new OkHttpUtils(new OkHttpClient.Builder()
              .connectTimeout(10, TimeUnit.SECONDS)
              .readTimeout(10, TimeUnit.SECONDS)
              .writeTimeout(10, TimeUnit.SECONDS)
              .build());
        }
      }
    }
    return instance;
  }

  public static GetBuilder get() {
    return new GetBuilder();
  }

  public static PostFormBuilder post() {
    return new PostFormBuilder();
  }

  public OkHttpClient getOkHttpClient() {
    return client;
  }

  /** Runs r on the main thread (at once when already there). */
  public void runOnMain(Runnable r) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
      r.run();
    } else {
      mainHandler.post(r);
    }
  }

  public void cancelTag(Object tag) {
    if (tag == null) {
      return;
    }
    for (Call call : client.dispatcher().queuedCalls()) {
      if (tag.equals(call.request().tag())) {
        call.cancel();
      }
    }
    for (Call call : client.dispatcher().runningCalls()) {
      if (tag.equals(call.request().tag())) {
        call.cancel();
      }
    }
  }
}
