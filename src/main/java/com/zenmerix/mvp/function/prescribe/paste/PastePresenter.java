/*
 * Requests a plan's sugar list and a sugar check through PasteModel. Each request runs on the io
 * scheduler and delivers its result on the main thread to an IPasteView. Both observers share the
 * base presenter's context and dialog.
 */
package com.zenmerix.mvp.function.prescribe.paste;

import android.content.Context;

import com.zenmerix.doctor.models.AccessoriesTypeModel;
import com.zenmerix.doctor.retrofit.base.BaseObserver;
import com.zenmerix.mvp.function.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PastePresenter extends BasePresenter {

    public PasteModel model;
    public IPasteView view;

    public PastePresenter(Context context, IPasteView view) {
        super(context);
        this.model = new PasteModel(context);
        this.view = view;
    }

    public void getSugarList(String planId) {
        model.getSugarList(planId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<AccessoriesTypeModel>(context, dialog) {
                    @Override
                    public void onHandleSuccess(AccessoriesTypeModel accessoriesTypeModel) {
                        view.successGetSugarList(accessoriesTypeModel);
                    }

                    @Override
                    public void onHandleError(String statusCode, String message, AccessoriesTypeModel accessoriesTypeModel) {
                        // Only status 1002 goes through the base error handling and reaches
                        // errorGetSugarList. Any other error status stops here, and the view gets
                        // no callback.
                        if(statusCode.equals("1002")){
                            super.onHandleError(statusCode, message, accessoriesTypeModel);
                            view.errorGetSugarList();
                        }
                    }

                });
    }

    /**
     * Passes all seven arguments unchanged to the model. The String result of the check goes to
     * successCheckSuger, while errors and failures use BaseObserver's own handling because only
     * onHandleSuccess is overridden.
     */
    public void checkSugar(String pharmacyId, String sugarList, String herbIds, String herbWeights,
                           boolean fromTpl, String phoneNumber, String patientId) {
        model.checkSugar(pharmacyId, sugarList, herbIds, herbWeights, fromTpl, phoneNumber, patientId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(context, dialog) {
                    @Override
                    public void onHandleSuccess(String result) {
                        view.successCheckSuger(result);
                    }
                });
    }

}
