package com.alipay.mobile.artvc.constants;

/**
 * Outcome of a subscribe or unsubscribe step, reported to the event listeners. Failures carry a
 * negative value; a disconnect is not a failure of the request and stays positive.
 */
public enum SubscribeEventCode {
    SUBSCRIBE_START(1),
    SUBSCRIBE_SUCCESS(0),
    SUBSCRIBE_FAIL(-1),
    SUBSCRIBE_DISCONNECT(2),
    UNSUBSCRIBE_SUCCESS(3),
    UNSUBSCRIBE_FAIL(-2);

    private final int val;

    SubscribeEventCode(int val) {
        this.val = val;
    }

    public int getVal() {
        return val;
    }
}
