/*
 * Wraps the prescription API for picker data. The service is obtained once in the constructor, and
 * fetchPicker forwards the parameter map through the base model's requestApi to the caller's
 * callback.
 */
package com.zenmerix.mvp.function.prescribe.picker;

import android.content.Context;

import com.zenmerix.mvp.api.IPrescriptionApi;

import com.zenmerix.mvp.function.base.BaseModel;
import com.zenmerix.mvp.interfaces.ApiInterface;

import java.util.Map;

public class PickerModel extends BaseModel {

    public final IPrescriptionApi api;

    public PickerModel(Context context) {
        super(context);
        api = getApi(IPrescriptionApi.class);
    }

    public void fetchPicker(Map<String, Object> params, ApiInterface<Object> apiInterface){
        requestApi(api.getPicker(params), apiInterface);
    }


}
