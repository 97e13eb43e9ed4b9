/*
 * The presenter side of the buy query takes the same six fields and returns nothing.
 */
package com.zenmerix.mvp.function.doctorPay;

public interface IPayForOtherPresenter {
    void getBuy(String userPhone, String doctorPid, String herbDays, String herbTypeTab, String province, String city);
}
