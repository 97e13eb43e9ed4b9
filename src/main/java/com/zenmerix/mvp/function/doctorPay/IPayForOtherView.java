/*
 * Lists the callbacks a pay-for-other screen gives its presenter: setup, dialogs, lists filled
 * from parts of BuyBean, and handlerSuccess or handlerError once the buy request ends.
 */
package com.zenmerix.mvp.function.doctorPay;

import com.zenmerix.mvp.bean.doctorPay.BuyBean;

import java.util.List;

public interface IPayForOtherView {
    void initView();
    void getPharmacy();
    void getStatus();
    void inflateAddView();
    void showDialogService();
    void showDialogPay();
    void handlerSuccess(BuyBean bean);
    void handlerError();

    void inflatePackageType(List<BuyBean.PackageTypesBean> beans);

    void inflateDrugStateView(List<BuyBean.HerbStatusesBean> beans);

    void inflatePharmacyView(List<BuyBean.PharmaciesBean> pharmaciesBeans);

    void inflateAddressView();

    String getInform();
}
