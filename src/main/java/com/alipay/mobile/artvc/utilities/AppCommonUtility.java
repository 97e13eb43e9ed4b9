package com.alipay.mobile.artvc.utilities;
import android.content.Context;

public class AppCommonUtility {
    public static int adapteNetwork(int p0) { return 0; }
    public static boolean hasPermission(String p0) { return false; }
    public static int getCurrentState(Context p0) { return 0; }
}
