/*
 * Wraps the consultation-setting API for the presenter: one call fetches the current settings and
 * one posts changed fields, each handing its API call and the caller's callback to the inherited
 * requestApi.
 */
package com.zenmerix.mvp.function.consultation.setting;

import android.content.Context;

import com.zenmerix.mvp.api.IConsultationSettingApi;
import com.zenmerix.mvp.bean.consultation.ConsultationSettingBean;
import com.zenmerix.mvp.function.base.BaseModel;
import com.zenmerix.mvp.interfaces.ApiErrorCodeInterface;

import java.util.HashMap;

public class ConsultSettingModel extends BaseModel {

    /**
     * API proxy from the inherited getApi, built while the model is constructed and used by both
     * request methods.
     */
    public IConsultationSettingApi api = getApi(IConsultationSettingApi.class);

    public ConsultSettingModel(Context context) {
        super(context);
    }

    public void loadConsultationSetting(ApiErrorCodeInterface<ConsultationSettingBean> load) {
        requestApi(api.consultationSettingShow(), load);
    }

    public void updateConsultationSetting(HashMap<String, String> params, ApiErrorCodeInterface<Object> update) {
        requestApi(api.updateConsultationSetting(params), update);
    }
}
