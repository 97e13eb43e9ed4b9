package com.alipay.mobile.artvc.utils.floating.compatible;
import android.content.Context;

public class FloatingPermission {
    public static Permission checkFloatingWindowPermission(Context p0) { return null; }
    public enum Permission {
    NOT_SUPPORTED,
    OK,
    NO_PERMISSION;

    }
}
