// Stand-in for the app's copy of okhttputils (com.zhy.http, not served by the registry): a GET
// whose parameters go into the query string.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

public class GetBuilder extends OkHttpRequestBuilder<GetBuilder> {
  @Override
  public RequestCall build() {
    HttpUrl parsed = HttpUrl.parse(url);
    if (parsed == null) {
      throw new IllegalArgumentException("not an http(s) url: " + url);
    }
    HttpUrl.Builder urlBuilder = parsed.newBuilder();
    if (params != null) {
      for (Map.Entry<String, String> e : params.entrySet()) {
        urlBuilder.addQueryParameter(e.getKey(), e.getValue() == null ? "" : e.getValue());
      }
    }
    Request.Builder rb = new Request.Builder().url(urlBuilder.build()).get().tag(tag);
    RequestCall.addHeaders(rb, headers);
    return new RequestCall(rb.build(), url);
  }
}
