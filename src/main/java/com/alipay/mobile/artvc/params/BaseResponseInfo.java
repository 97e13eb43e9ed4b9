/*
 * Result code and message of a server response, embedded in the room, publish and subscribe
 * responses.
 */
package com.alipay.mobile.artvc.params;

public class BaseResponseInfo {
    public int code;
    public String msg;
}
