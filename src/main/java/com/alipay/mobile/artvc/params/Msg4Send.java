/*
 * Outgoing message: target user ids, the text and a message id.
 */
package com.alipay.mobile.artvc.params;

public class Msg4Send {
    public java.util.List<String> users;
    public String msg;
    public String msgId;
}
