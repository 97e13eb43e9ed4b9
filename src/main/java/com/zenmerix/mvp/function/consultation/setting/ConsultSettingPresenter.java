/*
 * Connects the consultation-setting screen to its model: it asks the model to load or update
 * settings and passes successful results to the view. Failures reach the callbacks but lead to no
 * view call. On update it reads an optional limit tip from the response and hands it to the view
 * together with the parameters the caller sent.
 */
package com.zenmerix.mvp.function.consultation.setting;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.zenmerix.mvp.bean.consultation.ConsultationSettingBean;
import com.zenmerix.mvp.interfaces.ApiErrorCodeInterface;

import java.util.HashMap;

public class ConsultSettingPresenter {

    public IConsultSettingView view;

    public ConsultSettingModel model;

    public ConsultSettingPresenter(Context context, IConsultSettingView view) {
        this.view = view;
        model = new ConsultSettingModel(context);
    }

    /**
     * Loads the saved settings; the parsed bean goes straight to the view's successGetData.
     */
    public void consultationSettingShow() {
        model.loadConsultationSetting(new ApiErrorCodeInterface<ConsultationSettingBean>() {
            @Override
            public void success(ConsultationSettingBean result) {
                view.successGetData(result);
            }

            @Override
            public void error(ConsultationSettingBean result, String errCode, String errDesc) {

            }
        });
    }

    public void updateSetting(HashMap<String, String> params) {
        model.updateConsultationSetting(params, new ApiErrorCodeInterface<Object>() {
            @Override
            public void success(Object result) {
                // The response arrives as an untyped Object, so it is turned into a Gson tree to
                // read fields by name; getAsJsonObject throws if the result is not a JSON object.
                JsonElement asJsonObject = new Gson().toJsonTree(result).getAsJsonObject();
                // consultationLimitTip may be absent or null, in which case the message is null.
                JsonElement tip = asJsonObject.getAsJsonObject().get("consultationLimitTip");
                String message = tip == null || tip.isJsonNull() ? null : tip.getAsString();
                view.successUpdateSetting(params, message);
            }

            @Override
            public void error(Object result, String errCode, String errDesc) {

            }
        });
    }


}
