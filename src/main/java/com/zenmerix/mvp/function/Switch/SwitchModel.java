/*
 * Sends a config switch request through the ISwitchConfigApi obtained from getApi and relays the
 * outcome to an ApiInterface callback. The request is subscribed on an RxJava IO thread and
 * observed on the Android main thread, so the callback's success and error methods run on the main
 * thread and may update views.
 */
package com.zenmerix.mvp.function.Switch;

import android.content.Context;

import com.zenmerix.doctor.retrofit.base.BaseObserver;
import com.zenmerix.mvp.api.ISwitchConfigApi;
import com.zenmerix.mvp.function.base.BaseModel;
import com.zenmerix.mvp.interfaces.ApiInterface;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SwitchModel extends BaseModel {
    
    private ISwitchConfigApi switchApi;
    
    public SwitchModel(Context context) {
        super(context);
        switchApi = getApi(ISwitchConfigApi.class);
    }

    /**
     * The request is subscribed immediately, and status is passed to the API unchanged alongside
     * config.
     */
    public void switchConfig(final String config, int status, final ApiInterface<Object> callback){
        switchApi.switchConfig(config,status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>(context) {
                    @Override
                    public void onHandleError(String code, String message, Object data) {
                        // The base observer's error handling runs first, then the callback's
                        // error() is called with no code, message or data.
                        super.onHandleError(code, message, data);
                        callback.error();
                    }

                    @Override
                    public void onHandleSuccess(Object data) {
                        // Success skips the base observer's handler and hands the raw response
                        // data straight to the callback.
                        callback.success(data);
                    }
                });
    }
}
