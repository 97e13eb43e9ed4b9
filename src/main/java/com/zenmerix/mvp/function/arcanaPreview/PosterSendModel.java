/*
 * Sends a publish request that carries the given map as form parameters and one file as a
 * multipart part, through an API interface made once in the constructor.
 */
package com.zenmerix.mvp.function.arcanaPreview;

import android.content.Context;

import com.zenmerix.mvp.api.IPosterSendApi;
import com.zenmerix.mvp.function.base.BaseModel;
import com.zenmerix.mvp.interfaces.ApiErrorCodeInterface;

import java.io.File;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Publishes a secret prescription: the form fields go as parameters, the poster file as the one
 * file part.
 */
public class PosterSendModel extends BaseModel {

  private final IPosterSendApi api;

  public PosterSendModel(Context context) {
    super(context);
    api = getApi(IPosterSendApi.class);
  }

  public void posterSend(HashMap<String, Object> hashMap, File audioFile, ApiErrorCodeInterface<Object> callback) {
    // The part is named "file", keeps the file's own name and is typed application/octet-stream.
    // The file is read when the request body is written, not here.
    MultipartBody.Part part = MultipartBody.Part.createFormData("file", audioFile.getName(),
        RequestBody.create(MediaType.parse("application/octet-stream"), audioFile));
    requestApi(api.publishSecretPrescription(hashMap, part), callback, false, true);
  }
}
