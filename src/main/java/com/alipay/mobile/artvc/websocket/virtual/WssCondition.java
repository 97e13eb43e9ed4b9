package com.alipay.mobile.artvc.websocket.virtual;

public enum WssCondition {
    ;
}
