/*
 * A boolean that an anonymous callback can read and change (a final holder of a mutable flag).
 */
package com.alipay.mobile.artvc.utilities;

public class BooleanChangeable {
    private volatile boolean bool;

    public BooleanChangeable(boolean bool) {
        this.bool = bool;
    }

    public boolean getBool() {
        return bool;
    }

    public void setBool(boolean bool) {
        this.bool = bool;
    }
}
