/*
 * Wraps IPartnerApi for callers. The constructor obtains the API through BaseModel.getApi, and
 * getPartnerInfo passes that API's single call, together with the caller's callback, to
 * requestApi.
 */
package app.function.model.data.partner;

import android.content.Context;

import com.zenmerix.mvp.api.IPartnerApi;
import com.zenmerix.mvp.bean.partner.PartnerInfo;
import com.zenmerix.mvp.function.base.BaseModel;
import com.zenmerix.mvp.interfaces.ApiErrorCodeInterface;

/**
 * Loads the elite partner's info for PartnerPresenter.
 */
public class PartnerModel extends BaseModel {

  public final IPartnerApi partnerApi;

  public PartnerModel(Context context) {
    super(context);
    partnerApi = getApi(IPartnerApi.class);
  }

  public void getPartnerInfo(ApiErrorCodeInterface<PartnerInfo> callback) {
    requestApi(partnerApi.getPartnerInfo(), callback);
  }
}
