/*
 * Fetches a detail record through DetailedModel on the io scheduler, delivers the result on the
 * Android main thread, and reports the outcome to an IDetailedView. The view gets either the
 * decoded DetailedBean or a single error callback that covers both error statuses and failures.
 */
package com.zenmerix.mvp.function.prescribe.detail;

import android.content.Context;

import com.zenmerix.doctor.retrofit.base.BaseObserver;
import com.zenmerix.mvp.bean.prescribe.DetailedBean;
import com.zenmerix.mvp.function.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class DetailedPresenter extends BasePresenter {

    public DetailedModel model;
    public IDetailedView view;
    /**
     * Holds the same context the base presenter receives, and is passed to each observer together
     * with the base dialog.
     */
    public Context appContext;


    public DetailedPresenter(Context appContext, IDetailedView view) {
        super(appContext);
        this.appContext = appContext;
        this.model = new DetailedModel();
        this.view = view;
    }

    public void getDetailed(String id, String sugarId) {
        model.getDetailed(id, sugarId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<DetailedBean>(appContext, dialog) {
                    @Override
                    public void onHandleError(String statusCode, String token, DetailedBean detailedBean) {
                        // The error-status path and the failure path each run the base observer
                        // handling first and then tell the view, so both end in errorGetDetail.
                        super.onHandleError(statusCode, token, detailedBean);
                        view.errorGetDetail();
                    }

                    @Override
                    public void onHandleSuccess(DetailedBean detailedBean) {
                        view.successGetDetail(detailedBean);
                    }

                    @Override
                    public void onHandleFail() {
                        super.onHandleFail();
                        view.errorGetDetail();
                    }
                });
    }

}
