/*
 * Wrapper consumer whose success path also passes the server message and code; the one-argument
 * onHandleSuccess is stubbed so subclasses implement only the three-argument form.
 */
package com.zenmerix.doctor.retrofit.base;

import android.content.Context;

import io.reactivex.annotations.NonNull;

public abstract class BaseConsumerCode<T> extends BaseConsumer<T> {

    public BaseConsumerCode(Context context) {
        super(context);
    }

    /**
     * Never reached through this class's accept, which calls the three-argument overload.
     */
    @Override
    public void onHandleSuccess(T t){

    }

    @Override
    public void accept(@NonNull BaseEntity<T> tBaseEntity) throws Exception {
        if (tBaseEntity.isSuccess()) {
            onHandleSuccess(tBaseEntity.getData(), tBaseEntity.getMessage(),tBaseEntity.getCode());
        } else {
            onHandleError(tBaseEntity.getCode(), tBaseEntity.getMessage(), tBaseEntity.getData());
        }
    }

    public abstract void onHandleSuccess(T t, String message,String code);
}
