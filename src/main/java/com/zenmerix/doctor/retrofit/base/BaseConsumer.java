/*
 * Consumer for a response wrapper that splits results by the wrapper's success flag: successful
 * data goes to the subclass's onHandleSuccess, anything else to onHandleError. The default
 * onHandleError shows the server message as a centered toast and, for the login-expired and
 * wrong-token codes, also resets the login state.
 */
package com.zenmerix.doctor.retrofit.base;

import android.content.Context;

import com.zenmerix.doctor.Observer.MsgID;
import com.zenmerix.doctor.utils.ZhongYiBangUtil;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import com.zenmerix.basemodule.utils.ToastUtil;

public abstract class BaseConsumer<T> implements Consumer<BaseEntity<T>> {
    public Context context;

    public BaseConsumer(Context context) {
        // With a null context the field stays null and onHandleError shows nothing; the
        // application context is kept so no Activity is held by this consumer.
        if (context == null) return;
        this.context = context.getApplicationContext();
    }

    @Override
    public void accept(@NonNull BaseEntity<T> tBaseEntity) throws Exception {
        if (tBaseEntity.isSuccess()) {
            onHandleSuccess(tBaseEntity.getData());
        } else {
            onHandleError(tBaseEntity.getCode(), tBaseEntity.getMessage(), tBaseEntity.getData());
        }
    }

    public abstract void onHandleSuccess(T t);

    public void onHandleError(String code, String message, T t) {
        if (context != null) {

            // code must be non-null here, since equals is called on it.
            if (code.equals(MsgID.LOGIN_EXPIRED) || code.equals(MsgID.TOKEN_WRONG)) {//未登录
                ToastUtil.showCenter(context, message);

                ZhongYiBangUtil.resetLogin(context);

            } else {
                if (message != null) {
                    ToastUtil.showCenter(context, message);
                }
            }
        }
    }
}
