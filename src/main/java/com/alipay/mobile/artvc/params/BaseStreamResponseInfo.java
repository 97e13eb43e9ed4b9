/*
 * Pairs a stream id with the result code and message of its response.
 */
package com.alipay.mobile.artvc.params;

public class BaseStreamResponseInfo {
    public String streamId;
    public BaseResponseInfo info;
}
