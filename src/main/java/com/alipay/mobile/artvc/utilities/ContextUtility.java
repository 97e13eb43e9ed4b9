package com.alipay.mobile.artvc.utilities;
import android.content.Context;

public class ContextUtility {
    public static Context getContext() { return null; }
}
