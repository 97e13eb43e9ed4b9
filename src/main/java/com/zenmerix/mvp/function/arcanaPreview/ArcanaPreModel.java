/*
 * Fetches data for a QR URL through IGetArcanaQrApi and passes the response to the caller's
 * callback.
 */
package com.zenmerix.mvp.function.arcanaPreview;

import android.content.Context;

import com.zenmerix.mvp.api.IGetArcanaQrApi;
import com.zenmerix.mvp.function.base.BaseModel;
import com.zenmerix.mvp.interfaces.ApiInterface;

public class ArcanaPreModel extends BaseModel {

  private final IGetArcanaQrApi qrApi;

  public ArcanaPreModel(Context context) {
    super(context);
    qrApi = getApi(IGetArcanaQrApi.class);
  }

  public void getQrUrl(String qrUrl, ApiInterface<Object> callback) {
    // Uses the requestApi overload with both flags false.
    requestApi(qrApi.getQrUrl(qrUrl), callback, false, false);
  }
}
