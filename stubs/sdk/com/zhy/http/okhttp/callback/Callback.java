// Stand-in for the app's copy of okhttputils (com.zhy.http, not served by the registry): the
// answer handler of a request. onBefore, onResponse and onErrorResponse run on the main
// thread; parseNetworkResponse runs on OkHttp's thread. The String argument is the request's url.
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public abstract class Callback<T> {
  public void onBefore(Request request) {
  }

  /** Upload or download progress from 0 to 1. */
  public void inProgress(float progress, Object tag) {
  }

  public abstract T parseNetworkResponse(Response response) throws Exception;

  public abstract void onErrorResponse(Call call, Exception e, String url);

  public abstract void onResponse(T response, String url);
}
