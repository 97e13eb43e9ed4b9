package com.zenmerix.doctor.utils;

import android.content.Context;

/**
 * Whether a download may go ahead without spending mobile data.
 */
public class NetWorkStateUtil {

    public static boolean isWifi(Context context) {
        return NetUtil.NETWORK_WIFI.equals(NetUtil.getNetworkState(context));
    }
}
