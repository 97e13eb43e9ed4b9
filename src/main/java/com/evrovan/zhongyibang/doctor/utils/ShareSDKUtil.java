/*
 * Starts ShareSDK, skipping the "GongXinBu" channel unless isForce is set, the same gating the
 * analytics wrapper uses.
 */
package com.evrovan.zhongyibang.doctor.utils;

import android.content.Context;

import cn.sharesdk.framework.ShareSDK;

import com.zenmerix.doctor.config.BaseConfigration;

/**
 * 初始化ShareSDK
 */
public class ShareSDKUtil {
    public static void init(boolean isForce, Context context){
        if(isForce){
            ShareSDK.initSDK(context);
        } else if(!"GongXinBu".equals(BaseConfigration.CHANNEL)){
            ShareSDK.initSDK(context);
        }
    }
}
