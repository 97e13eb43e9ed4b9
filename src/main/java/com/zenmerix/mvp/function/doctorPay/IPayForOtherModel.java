/*
 * Declares where the buy query gets its data: six string fields go in, and an RxJava Observable of
 * a BaseEntity-wrapped BuyBean comes out.
 */
package com.zenmerix.mvp.function.doctorPay;

import com.zenmerix.doctor.retrofit.base.BaseEntity;
import com.zenmerix.mvp.bean.doctorPay.BuyBean;

import io.reactivex.Observable;

public interface IPayForOtherModel {
    Observable<BaseEntity<BuyBean>> getBuy(String userPhone, String doctorPid, String herbDays, String herbTypeTab, String province, String city);
}
