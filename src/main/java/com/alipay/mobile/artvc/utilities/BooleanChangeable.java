package com.alipay.mobile.artvc.utilities;

public class BooleanChangeable {
    public boolean getBool() { return null; }
    public void setBool(boolean p0) {}
}
