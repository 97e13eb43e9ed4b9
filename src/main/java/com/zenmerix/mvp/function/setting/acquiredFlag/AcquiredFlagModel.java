/*
 * Requests pennants of a given type through IAcquiredFlagApi and keeps the Disposable of the most
 * recent request.
 */
package com.zenmerix.mvp.function.setting.acquiredFlag;

import android.content.Context;

import com.zenmerix.mvp.api.IAcquiredFlagApi;
import com.zenmerix.mvp.bean.setting.acquiredFlag.AcquiredFlagBean;
import com.zenmerix.mvp.function.base.BaseModel;
import com.zenmerix.mvp.interfaces.ApiInterface;

import io.reactivex.disposables.Disposable;

public class AcquiredFlagModel extends BaseModel {

    public IAcquiredFlagApi api;
    public Disposable pennantDisposable;

    public AcquiredFlagModel(Context context) {
        super(context);
        api = getApi(IAcquiredFlagApi.class);
    }

    public void getPennants(int type, ApiInterface<AcquiredFlagBean> apiInterface){
        // Any earlier request that is still active is disposed first. So calling with type 1 and
        // then type 2 before the first returns delivers only the type 2 result.
        if(pennantDisposable != null && !pennantDisposable.isDisposed()){
            pennantDisposable.dispose();
        }
        pennantDisposable = requestApiConsumer(api.getPennant(type), apiInterface);
    }

}
