/*
 * Send request body: the Msg4Send fields plus a session id and a timestamp.
 */
package com.alipay.mobile.artvc.params;

public class Msg4SendReqInfo {
    public java.util.List<String> users;
    public String msg;
    public String msgId;
    public String sessionId;
    public long timestamp;
}
