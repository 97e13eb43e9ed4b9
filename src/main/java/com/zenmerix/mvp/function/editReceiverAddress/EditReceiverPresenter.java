/*
 * Saves an edited receiver address. It pulls every field from IEditAddressView and runs the update
 * on an IO thread. Back on the main thread, it calls the view's setResult once the BaseObserver
 * reports success.
 */
package com.zenmerix.mvp.function.editReceiverAddress;

import android.content.Context;

import com.zenmerix.doctor.retrofit.base.BaseObserver;
import com.zenmerix.mvp.function.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class EditReceiverPresenter extends BasePresenter implements IEditReceiverPresenter{

    public IEditAddressView view;
    public EditReceiverModel model;
    public Context context;

    public EditReceiverPresenter(Context context, IEditAddressView view){
        super(context);
        this.view = view;
        this.context = context;
        this.model = new EditReceiverModel();
    }

    @Override
    public void updateAddress() {
        // Every getter is read at the moment updateAddress runs, so the view must hold its final
        // values first; the model matches the arguments by position, in the order written here.
        model.updateAddress(view.getPatientId(), view.getReceiverName(), view.getAreaId(), view.getAddressId(),
                        view.getReceiverAddress(), view.getReceiverPhone(), view.getReceiverArea())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>(context, dialog) {
                    @Override
                    public void onHandleSuccess(Object data) {
                        view.setResult();
                    }
                });
    }
}
