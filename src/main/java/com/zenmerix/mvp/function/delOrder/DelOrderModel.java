/*
 * Wraps order deletion: the constructor obtains an IDelOrderApi through BaseModel, and
 * requestDelOrder passes that API's delete call with the caller's callback to requestApi.
 */
package com.zenmerix.mvp.function.delOrder;

import android.content.Context;

import com.zenmerix.mvp.api.IDelOrderApi;
import com.zenmerix.mvp.function.base.BaseModel;
import com.zenmerix.mvp.interfaces.ApiInterface;

public class DelOrderModel extends BaseModel {
    public final IDelOrderApi api;

    public DelOrderModel(Context context) {
        super(context);
        api = getApi(IDelOrderApi.class);
    }


    //删除订单
    public void requestDelOrder(String orderId, ApiInterface<Object> callback) {
        requestApi(api.delOrder(orderId), callback, false, true);
    }



}
