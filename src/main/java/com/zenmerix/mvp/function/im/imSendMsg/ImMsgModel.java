/*
 * Supplies the IM message requests. sendChatMsg and getSnapshot only build observables from a
 * fresh ImApi service and leave threading and subscription to the caller. revokeMsg subscribes on
 * its own: it runs on the io scheduler and delivers results on the main thread.
 */
package com.zenmerix.mvp.function.im.imSendMsg;

import android.content.Context;

import com.zenmerix.doctor.retrofit.RetrofitManager;
import com.zenmerix.doctor.retrofit.base.BaseEntity;
import com.zenmerix.doctor.retrofit.base.BaseObserver;
import com.zenmerix.mvp.api.ImApi;
import com.zenmerix.mvp.function.base.BaseModel;
import com.zenmerix.mvp.interfaces.ApiInterface;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class ImMsgModel extends BaseModel {

    public ImMsgModel(Context c) {
        super(c);
    }

    public final ImApi api = getApi(ImApi.class);

    /**
     * 参数与接口一致
     */
    public Observable<BaseEntity<Object>> sendChatMsg(String msgPram) {
        // msgPram is the whole message already serialized as one JSON string, as
        // ImMsgPresenter.sendMsg builds it.
        return RetrofitManager.getInstance().createService(ImApi.class).sendChatMsg(msgPram);
    }


    /**
     * 撤回消息
     */
    public void revokeMsg(Map<String, String> params, final ApiInterface<Object> apiInterface) {
        // Only success reaches apiInterface; errors go to BaseObserver's own handling. No
        // Disposable is kept or returned, so the caller has no handle to cancel this request.
        api.revokeMsg(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>(context) {
                    @Override
                    public void onHandleError(String code, String message, Object data) {
                        super.onHandleError(code, message, data);
                    }

                    @Override
                    public void onHandleSuccess(Object o) {
                        apiInterface.success(o);
                    }
                });

    }

    /**
     * 获取消息的业务快照
     */
    public Observable<BaseEntity<Object>> getSnapshot(String snapshotId, String sessionId) {
        return RetrofitManager.getInstance().
                createService(ImApi.class).getSnapshot(snapshotId, sessionId);
    }

}
