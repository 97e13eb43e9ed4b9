/*
 * Generic response wrapper with a status code, a payload and a message; isSuccess accepts either
 * of two codes as success.
 */
package com.zenmerix.doctor.retrofit.base;

import com.zenmerix.doctor.Observer.MsgID;

public class BaseEntity<T> {
    public String code;
    public T datas;
    public String message;

    public String getCode() {
        return code;
    }

    public T getData() {
        return datas;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        // code must be set before this runs; a null code throws NullPointerException.
        return code.equals(MsgID.REQUEST_OK)||code.equals(MsgID.REQUEST_OK2);
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(T data) {
        this.datas = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
