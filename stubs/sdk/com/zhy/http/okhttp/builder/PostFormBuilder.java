// Stand-in for the app's copy of okhttputils (com.zhy.http, not served by the registry): a POST
// whose parameters go in an application/x-www-form-urlencoded body.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Request;

public class PostFormBuilder extends OkHttpRequestBuilder<PostFormBuilder> {
  @Override
  public RequestCall build() {
    FormBody.Builder body = new FormBody.Builder();
    if (params != null) {
      for (Map.Entry<String, String> e : params.entrySet()) {
        body.add(e.getKey(), e.getValue() == null ? "" : e.getValue());
      }
    }
    Request.Builder rb = new Request.Builder().url(url).post(body.build()).tag(tag);
    RequestCall.addHeaders(rb, headers);
    return new RequestCall(rb.build(), url);
  }
}
