/*
 * Reads and saves follow-up settings for an inquiry through IFollowupSettingApi, which the
 * constructor fetches once into a final field. Each method forwards its arguments unchanged to one
 * endpoint and passes that call, with its callback, to the inherited requestApi.
 */
package app.followup;

import android.content.Context;

import com.zenmerix.mvp.api.IFollowupSettingApi;
import com.zenmerix.mvp.function.base.BaseModel;
import com.zenmerix.mvp.interfaces.ApiErrorCodeInterface;
import com.zenmerix.mvp.interfaces.ApiInterface;

public class FollowupSettingModel extends BaseModel {

  public final IFollowupSettingApi followupApi;

  public FollowupSettingModel(Context context) {
    super(context);
    followupApi = getApi(IFollowupSettingApi.class);
  }

  public void getFollowupSetting(String inquiryId, String channel, String settingOld, ApiInterface<Object> callback) {
    requestApi(
            followupApi.followupSetting(inquiryId, channel, settingOld),
            callback
    );
  }

  public void saveFollowupSetting(String inquiryId, String settingString, String channel, boolean ignoreUnknownTime, ApiInterface<Object> callback) {
    requestApi(
            followupApi.saveFollowupSetting(inquiryId, settingString, channel, ignoreUnknownTime),
            callback
    );
  }

  /**
   * Unlike the two methods above, this takes an ApiErrorCodeInterface callback, so requestApi
   * resolves to the overload for that type. It also sends specialPhotoFrequency along with the
   * settings string.
   */
  public void saveSpecialPhotoSetting(String inquiryId, String settingString, int specialPhotoFrequency, String channel, ApiErrorCodeInterface<Object> callback) {
    requestApi(
            followupApi.saveFollowupSettingSpecialPhoto(inquiryId, settingString, specialPhotoFrequency, channel),
            callback
    );
  }
}
