/*
 * Builds the organ-selection request on the IMPApi service obtained from BaseModel and hands it to
 * requestApi together with the caller's callback.
 */
package com.zenmerix.mvp.function.mp.chooseOrgan;

import android.content.Context;

import com.zenmerix.mvp.api.IMPApi;
import com.zenmerix.mvp.function.base.BaseModel;
import com.zenmerix.mvp.interfaces.ApiInterface;

public class ChooseOrganModel extends BaseModel {
    public IMPApi api;

    public ChooseOrganModel(Context mContext) {
        super(mContext);
        api = getApi(IMPApi.class);
    }

    public void selectOrgan(String organId, ApiInterface<Object> apiInterface) {
        requestApi(api.selectOrgan(organId), apiInterface);
    }
}
