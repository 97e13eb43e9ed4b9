/*
 * Holds one event report with a result defaulting to 1, a message, an event type and extra text.
 */
package com.alipay.mobile.artvc.params;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;

public class ReportEventMsg {
    /**
     * 事件结果：成功/失败
     */
    public int eventResult = 1;

    public String msg;

    public int reportEventType;

    public String extra;

    @NonNull
    @Override
    public String toString() {
        // Serializes the public fields with fastjson, prefixed by the class's simple name.
        return ReportEventMsg.class.getSimpleName()+ JSON.toJSONString(this);
    }
}
