// Stand-in for the app's copy of okhttputils (com.zhy.http, not served by the registry): a POST
// whose parameters go in an application/x-www-form-urlencoded body, or, with files added, in a
// multipart/form-data body.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostFormBuilder extends OkHttpRequestBuilder<PostFormBuilder> {
  private final List<Object[]> files = new ArrayList<>();

  public PostFormBuilder addFile(String name, String filename, File file) {
    files.add(new Object[] {name, filename, file});
    return this;
  }

  @Override
  public RequestCall build() {
    RequestBody requestBody;
    if (files.isEmpty()) {
      FormBody.Builder body = new FormBody.Builder();
      if (params != null) {
        for (Map.Entry<String, String> e : params.entrySet()) {
          body.add(e.getKey(), e.getValue() == null ? "" : e.getValue());
        }
      }
      requestBody = body.build();
    } else {
      MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
      if (params != null) {
        for (Map.Entry<String, String> e : params.entrySet()) {
          body.addFormDataPart(e.getKey(), e.getValue() == null ? "" : e.getValue());
        }
      }
      for (Object[] f : files) {
        // Every file part is sent as application/octet-stream in this stub, unlike okhttputils,
        // which guesses each part's type from its file name.
        body.addFormDataPart((String) f[0], (String) f[1],
            RequestBody.create(MediaType.parse("application/octet-stream"), (File) f[2]));
      }
      requestBody = body.build();
    }
    Request.Builder rb = new Request.Builder().url(url).post(requestBody).tag(tag);
    RequestCall.addHeaders(rb, headers);
    return new RequestCall(rb.build(), url);
  }
}
