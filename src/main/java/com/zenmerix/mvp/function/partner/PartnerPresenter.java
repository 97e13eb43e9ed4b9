/*
 * Fetches partner information and reports the outcome to a screen. The presenter keeps the view
 * callback and builds a PartnerModel from the same context. getPartnerInfo gives the model a
 * callback that passes a successful PartnerInfo to successGetPartner. Any error goes to
 * errorGetPartner, and its code and message are not passed on.
 */
package com.zenmerix.mvp.function.partner;

import android.content.Context;

import com.zenmerix.mvp.bean.partner.PartnerInfo;
import com.zenmerix.mvp.function.base.BasePresenter;
import com.zenmerix.mvp.interfaces.ApiErrorCodeInterface;

import app.function.model.data.partner.PartnerModel;

public class PartnerPresenter extends BasePresenter {

    public getPartnerView view;

    public PartnerModel partnerModel;

    public PartnerPresenter(Context context, getPartnerView view) {
        super(context);
        this.view = view;
        partnerModel = new PartnerModel(context);
    }

    public void getPartnerInfo() {
        partnerModel.getPartnerInfo(new ApiErrorCodeInterface<PartnerInfo>() {
            @Override
            public void error(PartnerInfo partnerInfo, String code, String msg) {
                view.errorGetPartner();
            }

            @Override
            public void success(PartnerInfo partnerInfo) {
                view.successGetPartner(partnerInfo);
            }
        });
    }


}
