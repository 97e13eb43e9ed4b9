/*
 * Wraps the alert-upload API. Each method builds a request from IAlertUploadApi and hands it, with
 * the caller's callback, to the inherited requestApi.
 */
package com.zenmerix.mvp.function.alertPatientUpload;

import android.content.Context;

import com.zenmerix.mvp.api.IAlertUploadApi;
import com.zenmerix.mvp.function.base.BaseModel;
import com.zenmerix.mvp.interfaces.ApiInterface;

import java.util.HashMap;

public class AlertUploadModel extends BaseModel{
    private final IAlertUploadApi alertUploadApi;
    public AlertUploadModel(Context context) {
        super(context);
        alertUploadApi=getApi(IAlertUploadApi.class);
    }

    /**
     * The body measures are sent as strings without parsing, and the reply arrives as a string
     * map.
     */
    public void alertUpload(String weight, String height, String bmi, String bmr, ApiInterface<HashMap<String, String>> callback) {
        requestApi(alertUploadApi.alertUpload(weight,height, bmi, bmr), callback);
    }

    public void remindPatientAgreeUpload(String openId, ApiInterface<Object> callback) {
        // Unlike alertUpload, this uses the requestApi overload that takes two flags, passing
        // false and true.
        requestApi(alertUploadApi.remindPatientAgreeUpload(openId), callback,false,true);
    }
}
