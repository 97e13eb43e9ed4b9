/*
 * Sends two service-time requests to URLs the caller supplies, one extending the time and one
 * reading it, both through the inherited requestApiConsumer with the same flags and the caller's
 * callback.
 */
package com.zenmerix.mvp.function.delayServiceTime;

import android.content.Context;

import com.zenmerix.mvp.api.IDelayTimeApi;
import com.zenmerix.mvp.function.base.BaseModel;
import com.zenmerix.mvp.interfaces.ApiInterface;

public class DelayTimerModel extends BaseModel {

    public IDelayTimeApi api = getApi(IDelayTimeApi.class);

    public DelayTimerModel(Context context) {
        super(context);
    }

    //延长服务时间
    public void requestDelayTiming(String delayUrl, ApiInterface<Object> delayInterface) {
        requestApiConsumer(api.delayTiming(delayUrl), delayInterface, false, true);
    }

    //获取服务时间
    public void requestTiming(String delayTimerUrl, ApiInterface<Object> delayInterface) {
        requestApiConsumer(api.getTiming(delayTimerUrl), delayInterface, false, true);
    }
}
