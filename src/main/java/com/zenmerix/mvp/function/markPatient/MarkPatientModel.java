/*
 * Sends a mark-patient request carrying an id and an integer status through IMarkPatientApi.
 */
package com.zenmerix.mvp.function.markPatient;

import android.content.Context;

import com.zenmerix.mvp.api.IMarkPatientApi;
import com.zenmerix.mvp.function.base.BaseModel;
import com.zenmerix.mvp.interfaces.ApiInterface;

public class MarkPatientModel extends BaseModel {
    public IMarkPatientApi api;

    public MarkPatientModel(Context context) {
        super(context);
        api = getApi(IMarkPatientApi.class);
    }

    public void markPatient(String id, int status, ApiInterface<Object> apiInterface) {
        // The two boolean arguments pick requestApiConsumer options defined in BaseModel; the
        // result goes to apiInterface.
        requestApiConsumer(api.markPatient(id, status), apiInterface, false, true);
    }
}
