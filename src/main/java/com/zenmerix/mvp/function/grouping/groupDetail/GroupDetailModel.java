/*
 * Fetches one group's detail by id through IGroupApi. The request runs on the IO scheduler and
 * delivers its result on the Android main thread. A server-reported error is turned into
 * callback.error() in place of BaseObserver's default handling. No Disposable is kept, so each
 * call runs to completion and reports to its own callback.
 */
package com.zenmerix.mvp.function.grouping.groupDetail;

import android.content.Context;

import com.zenmerix.doctor.retrofit.base.BaseObserver;
import com.zenmerix.mvp.api.IGroupApi;
import com.zenmerix.mvp.bean.group.GroupDetailBean;
import com.zenmerix.mvp.function.base.BaseModel;
import com.zenmerix.mvp.interfaces.ApiInterface;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class GroupDetailModel extends BaseModel {
    private final IGroupApi api = getApi(IGroupApi.class);

    public GroupDetailModel(Context context) {
        super(context);
    }

    public void getGroupDetail(String groupId, final ApiInterface<GroupDetailBean> callback) {
        api.groupDetail(groupId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<GroupDetailBean>(context) {
                    @Override
                    public void onHandleSuccess(GroupDetailBean t) {
                        callback.success(t);
                    }

                    // Replaces BaseObserver's default error handling; the callback is the only
                    // thing told of the failure.
                    @Override
                    public void onHandleError(String errorCode, String msg, GroupDetailBean groupDetailBean) {
                        callback.error();
                    }
                });
    }
}
