// Stand-in for the app's copy of okhttputils (com.zhy.http, not served by the registry): one
// built request; execute sends it on OkHttp's threads and reports to the callback on the main
// thread, passing the url the request was built with.
package com.zhy.http.okhttp.request;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCall {
  private final Request request;
  private final String url;

  public RequestCall(Request request, String url) {
    this.request = request;
    this.url = url;
  }

  public static void addHeaders(Request.Builder rb, Map<String, String> headers) {
    if (headers == null) {
      return;
    }
    for (Map.Entry<String, String> e : headers.entrySet()) {
      if (e.getKey() != null && e.getValue() != null) {
        rb.header(e.getKey(), e.getValue());
      }
    }
  }

  public Request getRequest() {
    return request;
  }

  public <T> void execute(final Callback<T> callback) {
    final OkHttpUtils utils = OkHttpUtils.getInstance();
    if (callback != null) {
      utils.runOnMain(() -> callback.onBefore(request));
    }
    Call call = utils.getOkHttpClient().newCall(request);
    call.enqueue(new okhttp3.Callback() {
      @Override
      public void onFailure(Call call, IOException e) {
        fail(call, e);
      }

      @Override
      public void onResponse(Call call, Response response) {
        try {
          if (call.isCanceled()) {
            fail(call, new IOException("Canceled"));
            return;
          }
          if (!response.isSuccessful()) {
            fail(call, new IOException("request failed, response code is " + response.code()));
            return;
          }
          if (callback == null) {
            return;
          }
          final T result = callback.parseNetworkResponse(response);
          utils.runOnMain(() -> callback.onResponse(result, url));
        } catch (Exception e) {
          fail(call, e);
        } finally {
          if (response.body() != null) {
            response.body().close();
          }
        }
      }

      private void fail(final Call call, final Exception e) {
        if (callback == null) {
          return;
        }
        utils.runOnMain(() -> callback.onErrorResponse(call, e, url));
      }
    });
  }
}
