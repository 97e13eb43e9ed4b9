package com.alipay.mobile.artvc.monitor;

public enum UserLeaveConditionEnum {
    USER_LEAVE,
    USER_RETURN;
    public static UserLeaveConditionEnum valueOfInt(int p0) { return null; }
}
