/*
 * Runs the buy query for the pay-for-other screen and reports the outcome through
 * IPayForOtherView. The model's Observable is subscribed on an IO thread and observed on the
 * Android main thread. A BaseObserver, built with the context and the inherited dialog, turns the
 * reply into a success or error call on the view.
 */
package com.zenmerix.mvp.function.doctorPay;

import android.content.Context;

import com.zenmerix.doctor.retrofit.base.BaseObserver;
import com.zenmerix.mvp.bean.doctorPay.BuyBean;
import com.zenmerix.mvp.function.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PayForOtherPresenter extends BasePresenter implements IPayForOtherPresenter {

    public Context context;
    public IPayForOtherView view;
    /**
     * Always a PayForOtherModel, created in the constructor.
     */
    public IPayForOtherModel model;

    public PayForOtherPresenter(Context context,IPayForOtherView view){
        super(context);
        this.context = context;
        this.view = view;
        model = new PayForOtherModel();
    }

    @Override
    public void getBuy(String userPhone, String doctorPid, String herbDays, String herbTypeTab,
                       String province, String city) {
        model.getBuy(userPhone,doctorPid,herbDays,herbTypeTab,province,city)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BuyBean>(context, dialog) {
                    @Override
                    public void onHandleSuccess(BuyBean data) {
                        view.handlerSuccess(data);
                    }
                    @Override
                    public void onHandleError(String flowId, String error, BuyBean data) {
                        // The base error handling runs first, then the view is told; the view gets
                        // neither the error text nor the data.
                        super.onHandleError(flowId, error, data);
                        view.handlerError();
                    }
                });
    }
}
