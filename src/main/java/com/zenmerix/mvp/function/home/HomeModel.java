/*
 * Requests the star-doctor data from the home API with the literal "app" and two false flags, and
 * hands the reply to the caller's callback.
 */
package com.zenmerix.mvp.function.home;

import android.content.Context;

import com.zenmerix.mvp.api.IHomeApi;
import com.zenmerix.mvp.function.base.BaseModel;
import com.zenmerix.mvp.interfaces.ApiInterface;

public class HomeModel extends BaseModel {

    public HomeModel(Context content) {
        super(content);
    }

    public void starDoctor(ApiInterface<Object> apiInterface) {
        requestApiConsumer(getApi(IHomeApi.class).starDoctor("app"), apiInterface, false,false);
    }
}
