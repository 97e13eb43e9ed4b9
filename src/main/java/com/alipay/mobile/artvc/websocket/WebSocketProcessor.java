package com.alipay.mobile.artvc.websocket;

public class WebSocketProcessor {
    public static void cleanWssConfig() {}
}
