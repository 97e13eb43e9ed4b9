/*
 * Wraps the group API calls used by the edit-group screens. Each method builds an RxJava request
 * that runs on the IO scheduler, delivers on the Android main thread, and reports to an
 * ApiInterface callback as success(value) or error(). Only the patient-list request keeps its
 * subscription, in listDisposable, so a new list query cancels one that is still in flight. The
 * caller's string map is passed to the API as the request parameters without change.
 */
package com.zenmerix.mvp.function.grouping.editGroup;

import android.content.Context;

import com.zenmerix.doctor.retrofit.base.BaseConsumer;
import com.zenmerix.doctor.retrofit.base.BaseObserver;
import com.zenmerix.doctor.retrofit.exception.RxException;
import com.zenmerix.mvp.api.IGroupApi;
import com.zenmerix.mvp.bean.group.ListPatientBean;
import com.zenmerix.mvp.function.base.BaseModel;
import com.zenmerix.mvp.interfaces.ApiInterface;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class EditGroupModel extends BaseModel {
    private final IGroupApi api = getApi(IGroupApi.class);

    /**
     * Subscription of the latest patient-list request; it is replaced on every call to
     * getPatientList.
     */
    private Disposable listDisposable;

    public EditGroupModel(Context context) {
        super(context);
    }

    /**
     * Calling this again before the previous response arrives disposes the earlier subscription,
     * so its callbacks never fire and only the newest query's result reaches a callback.
     */
    public void getPatientList(Map<String, String> map, final ApiInterface<ListPatientBean> callback) {
        //防止重复请求
        try {
            // A null field means no list request has been made yet, and an already disposed one
            // needs nothing done.
            if (listDisposable != null && !listDisposable.isDisposed()) {
                listDisposable.dispose();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Kept so the next call can cancel this request.
        listDisposable = api.listPatient(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<ListPatientBean>(context) {

                    @Override
                    public void onHandleSuccess(ListPatientBean t) {
                        callback.success(t);
                    }

                    @Override
                    public void onHandleError(String errorCode, String msg, ListPatientBean listPatientBean) {
                        callback.error();
                    }
                }, new RxException<Throwable>() {
                    @Override
                    public void onError(int code, String msg) {
                        callback.error();
                    }
                });

    }

    /**
     * Unlike getPatientList, this method and the ones below keep no Disposable, so overlapping
     * calls each complete and each reports to its own callback.
     */
    public void finishEditGroup(Map<String, String> map, final ApiInterface<Object> callback) {
        api.finishEditGroup(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>(context) {
                    @Override
                    public void onHandleSuccess(Object t) {
                        callback.success(t);
                    }

                    @Override
                    public void onHandleError(String errorCode, String msg, Object o) {
                        super.onHandleError(errorCode, msg, o);
                    }
                });
    }


    public void newGroup(Map<String, String> map, final ApiInterface<Object> callback) {
        api.newGroup(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>(context) {
                    @Override
                    public void onHandleSuccess(Object t) {
                        callback.success(t);
                    }

                    @Override
                    public void onHandleError(String errorCode, String msg, Object o) {
                        // BaseObserver's default error handling runs first, then the callback is
                        // told, so both happen.
                        super.onHandleError(errorCode, msg, o);
                        callback.error();
                    }
                });
    }

    public void updateGroup(Map<String, String> map, final ApiInterface<Object> callback) {
        api.updateGroup(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>(context) {

                    @Override
                    public void onHandleSuccess(Object t) {
                        callback.success(t);
                    }

                    @Override
                    public void onHandleError(String errorCode, String msg, Object o) {
                        // Only callback.error() runs here; BaseObserver's default error handling
                        // is not invoked.
                        callback.error();
                    }
                });
    }
}
