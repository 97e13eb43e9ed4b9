package com.alipay.mobile.artvc.monitor;

public enum UserLeaveConditionEnum {
    USER_LEAVE(0),
    USER_RETURN(1);

    private final int value;

    UserLeaveConditionEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** The condition with this number, or null for a number that names none. */
    public static UserLeaveConditionEnum valueOfInt(int value) {
        for (UserLeaveConditionEnum c : values()) {
            if (c.value == value) {
                return c;
            }
        }
        return null;
    }
}
