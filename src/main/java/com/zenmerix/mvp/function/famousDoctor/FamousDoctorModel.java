/*
 * Wraps the publicize request: the constructor fetches IFamousDoctorApi once through
 * BaseModel.getApi, and each call then goes through requestApiConsumer.
 */
package com.zenmerix.mvp.function.famousDoctor;

import android.content.Context;

import com.zenmerix.mvp.api.IFamousDoctorApi;
import com.zenmerix.mvp.function.base.BaseModel;
import com.zenmerix.mvp.interfaces.ApiInterface;

public class FamousDoctorModel extends BaseModel {

    public IFamousDoctorApi api;

    public FamousDoctorModel(Context context) {
        super(context);
        api = getApi(IFamousDoctorApi.class);
    }

    public void publicize(String userId, boolean publicize, ApiInterface<Object> callback){
        requestApiConsumer(api.publicize(userId, publicize), callback, false, true);
    }
}
