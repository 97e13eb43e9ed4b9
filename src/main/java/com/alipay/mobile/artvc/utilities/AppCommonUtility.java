package com.alipay.mobile.artvc.utilities;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network and permission helpers of the RTC client. Network states follow ConnectivityManager's
 * types (TYPE_WIFI, TYPE_MOBILE ...), with -1 for no connection; adapteNetwork turns them into the
 * engine's own codes: 0 no network, 1 wifi, 2 mobile.
 */
public class AppCommonUtility {
    public static int getCurrentState(Context context) {
        if (context == null) {
            return -1;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return -1;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return -1;
        }
        return info.getType();
    }

    public static int adapteNetwork(int networkType) {
        if (networkType < 0) {
            return 0;
        }
        if (networkType == ConnectivityManager.TYPE_WIFI || networkType == ConnectivityManager.TYPE_ETHERNET) {
            return 1;
        }
        return 2;
    }

    public static boolean hasPermission(String permission) {
        Context context = ContextUtility.getContext();
        if (context == null) {
            return false;
        }
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
