/*
 * Loads a doctor's list of patient groups and deletes a group by id through IGroupApi. Both
 * requests run on the IO scheduler and report on the Android main thread through an ApiInterface
 * callback. Neither request keeps its Disposable, so both run to completion once started.
 */
package com.zenmerix.mvp.function.grouping.patientGroup;

import android.content.Context;

import com.zenmerix.doctor.retrofit.base.BaseObserver;
import com.zenmerix.mvp.api.IGroupApi;
import com.zenmerix.mvp.bean.group.GroupBean;
import com.zenmerix.mvp.function.base.BaseModel;
import com.zenmerix.mvp.interfaces.ApiInterface;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class GroupModel extends BaseModel {
    private final IGroupApi api = getApi(IGroupApi.class);
    public GroupModel(Context context) {
        super(context);
    }



    /**
     * On a server error, BaseObserver's own handling runs first, then callback.error().
     */
    public void getGroupList(String doctorId, final ApiInterface<List<GroupBean>> callback) {
        api.getGroupList(doctorId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<GroupBean>>(context) {
                    @Override
                    public void onHandleSuccess(List<GroupBean> t) {
                        callback.success(t);
                    }

                    @Override
                    public void onHandleError(String errorCode, String msg, List<GroupBean> groupBeans) {
                        super.onHandleError(errorCode, msg, groupBeans);
                        callback.error();
                    }
                });
    }

    /**
     * Success reports the groupId the caller passed in rather than anything from the response. The
     * parameter is final so the inner observer can capture it.
     */
    public void deleteGroup(final String groupId, final ApiInterface<String> callback) {
        api.delGroup(groupId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>(context) {

                    @Override
                    public void onHandleSuccess(Object t) {
                        callback.success(groupId);
                    }
                });
    }

}
