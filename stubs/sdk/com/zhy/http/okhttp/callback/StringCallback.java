// Stand-in for the app's copy of okhttputils (com.zhy.http, not served by the registry): a
// callback that receives the response body as text.
package com.zhy.http.okhttp.callback;

import okhttp3.Response;

public abstract class StringCallback extends Callback<String> {
  @Override
  public String parseNetworkResponse(Response response) throws Exception {
    return response.body().string();
  }
}
