/*
 * Marks a message in an inquiry as got-it by sending the inquiry id, signature and message id to
 * ImApi.iGotIt, and routes the result to the callback through requestApiConsumer.
 */
package app.im;

import android.content.Context;

import com.zenmerix.mvp.api.ImApi;
import com.zenmerix.mvp.function.base.BaseModel;
import com.zenmerix.mvp.interfaces.ApiInterface;

public class ImGotItModel extends BaseModel {

  public final ImApi imApi;

  public ImGotItModel(Context context) {
    super(context);
    imApi = getApi(ImApi.class);
  }

  public void markIGotIt(String inquiryId, String signature, String messageId, ApiInterface<Object> callback) {
    requestApiConsumer(
            imApi.iGotIt(inquiryId, signature, messageId),
            callback
    );
  }
}
