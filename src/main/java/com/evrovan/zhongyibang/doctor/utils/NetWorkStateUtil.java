/*
 * Records whether the device has an active network in the shared BaseConfigration.NETWORKSTATUS
 * flag, as 1 or 0, for other code to read.
 */
package com.evrovan.zhongyibang.doctor.utils;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.zenmerix.doctor.config.BaseConfigration;

public class NetWorkStateUtil {
    public static void  networkCheck(Context context){
        //查看网络环境，更新启用状态
        ConnectivityManager con=(ConnectivityManager)context.getSystemService(Activity.CONNECTIVITY_SERVICE);
        NetworkInfo network = con.getActiveNetworkInfo();
        // A null active network means there is no connection at all.
        if(network != null){
            BaseConfigration.NETWORKSTATUS = 1;
        } else {
            BaseConfigration.NETWORKSTATUS = 0;
        }
    }
}
