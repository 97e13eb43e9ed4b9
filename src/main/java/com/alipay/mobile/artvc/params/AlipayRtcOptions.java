/*
 * Gathers SDK start-up settings as public fields, all defaulting to null or false, so a caller
 * sets only the ones it needs.
 */
package com.alipay.mobile.artvc.params;

import androidx.annotation.Nullable;

import com.alipay.mobile.artvc.log.Logger;

/**
 * SDK options
 */
public class AlipayRtcOptions {
    public String bizName = null;
    public String subBiz = null;
    @Nullable
    public Logger logger = null;
    public String serverAddr = null;
    public boolean isQuicAddr = false;
    /**
     * 是否取消内置信令服务预连接
     */
    public boolean disablePreConnect = false;

    @Override
    public String toString() {
        // The logger is concatenated through its own toString, so that part of the output depends
        // on the logger object.
        return "AlipayRtcOptions{" +
                "bizName='" + bizName + '\'' +
                ", subBiz='" + subBiz + '\'' +
                ", logger='" + logger + '\'' +
                ", serverAddr='" + serverAddr + '\'' +
                ", isQuicAddr='" + isQuicAddr + '\'' +
                ", disablePreConnect='" + disablePreConnect + '\'' +
                '}';
    }
}
