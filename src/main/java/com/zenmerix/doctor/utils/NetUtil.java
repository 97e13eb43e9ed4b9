/*
 * Reads the active network from ConnectivityManager and reduces it to none, wifi or mobile. The
 * availability check, the state and the mobile-data check all go through that one lookup.
 */
package com.zenmerix.doctor.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * What network the phone is on.
 */
public class NetUtil {

    public static final String NETWORK_NONE = "none";
    public static final String NETWORK_WIFI = "wifi";
    public static final String NETWORK_MOBILE = "mobile";

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No ConnectivityManager, or no active network, yields null, which callers read as no
        // network.
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    public static boolean networkIsAvailable(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    /**
     * "none", "wifi" or "mobile".
     */
    public static String getNetworkState(Context context) {
        NetworkInfo info = activeNetwork(context);
        if (info == null || !info.isConnected()) {
            return NETWORK_NONE;
        }
        // Any connected type other than Wi-Fi, such as ethernet, counts as mobile here.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? NETWORK_WIFI : NETWORK_MOBILE;
    }

    /**
     * Whether the phone is on mobile data (so a video call would spend it).
     */
    public static boolean useMobile(Context context) {
        // When disconnected the state is "none", so this is false.
        return NETWORK_MOBILE.equals(getNetworkState(context));
    }
}
