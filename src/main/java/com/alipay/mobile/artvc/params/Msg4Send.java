package com.alipay.mobile.artvc.params;

public class Msg4Send {
    public Object users;
    public String msg;
    public String msgId;
}
