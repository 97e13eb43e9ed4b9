package com.alipay.mobile.artvc.constants;

/**
 * Outcome of a publish or unpublish step, reported to the event listeners. Failures carry a
 * negative value, so a listener can tell them apart with getVal() < 0.
 */
public enum PublishEventCode {
    PUBLISH_START(1),
    PUBLISH_SUCCESS(0),
    PUBLISH_FAIL(-1),
    PUBLISH_DISCONNECT(2),
    UNPUBLISH_SUCCESS(3),
    UNPUBLISH_FAIL(-2);

    private final int val;

    PublishEventCode(int val) {
        this.val = val;
    }

    public int getVal() {
        return val;
    }
}
