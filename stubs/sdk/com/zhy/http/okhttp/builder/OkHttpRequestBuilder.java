// Stand-in for the app's copy of okhttputils (com.zhy.http, not served by the registry): what
// the GET and form POST builders share: url, tag, headers and parameters.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.util.LinkedHashMap;
import java.util.Map;

@SuppressWarnings("unchecked")
public abstract class OkHttpRequestBuilder<T extends OkHttpRequestBuilder<T>> {
  protected String url;
  protected Object tag;
  protected Map<String, String> headers;
  protected Map<String, String> params;

  public T url(String url) {
    this.url = url;
    return (T) this;
  }

  public T tag(Object tag) {
    this.tag = tag;
    return (T) this;
  }

  public T headers(Map<String, String> headers) {
    this.headers = headers;
    return (T) this;
  }

  public T addParams(String key, String val) {
    if (params == null) {
      params = new LinkedHashMap<>();
    }
    params.put(key, val);
    return (T) this;
  }

  public abstract RequestCall build();
}
