/*
 * Builds the buy request by asking the shared RetrofitManager for an IPayforOtherApi service and
 * passing the six fields through in the order they arrive.
 */
package com.zenmerix.mvp.function.doctorPay;

import com.zenmerix.doctor.retrofit.RetrofitManager;
import com.zenmerix.doctor.retrofit.base.BaseEntity;
import com.zenmerix.mvp.api.IPayforOtherApi;
import com.zenmerix.mvp.bean.doctorPay.BuyBean;

import io.reactivex.Observable;

public class PayForOtherModel implements IPayForOtherModel{
    @Override
    public Observable<BaseEntity<BuyBean>> getBuy(String userPhone, String doctorPid, String herbDays,
                                                  String herbTypeTab, String province, String city) {
        // Returns the Observable without subscribing, so the caller chooses the threads, as
        // PayForOtherPresenter does.
        return RetrofitManager.getInstance().createService(IPayforOtherApi.class).
                getBuy(userPhone,doctorPid,herbDays,herbTypeTab,province,city);
    }
}
