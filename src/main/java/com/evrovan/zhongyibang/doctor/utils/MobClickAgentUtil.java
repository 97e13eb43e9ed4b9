/*
 * Gates analytics and online-configuration calls behind the build channel. Every wrapper forwards
 * to the Umeng agents only when BaseConfigration.CHANNEL is not "GongXinBu", so that channel sends
 * no usage data. Only init can bypass the check, through its isForce flag.
 */
package com.evrovan.zhongyibang.doctor.utils;

import android.content.Context;

import com.zenmerix.doctor.config.BaseConfigration;
import com.umeng.analytics.MobclickAgent;
import com.umeng.onlineconfig.OnlineConfigAgent;

import java.util.HashMap;

/**
 * 初始化MobClick
 */
public class MobClickAgentUtil {
    public static void init(boolean isForce, Context context){
        // With isForce the online config is fetched whatever the channel; otherwise the channel
        // check decides.
        if(isForce){
            OnlineConfigAgent.getInstance().updateOnlineConfig(context);
        } else if(!"GongXinBu".equals(BaseConfigration.CHANNEL)){
            OnlineConfigAgent.getInstance().updateOnlineConfig(context);
        }

    }
    public static void onResume(Context context){
        // Call from each Activity's onResume and onPause so that sessions are recorded in pairs.
        if(!"GongXinBu".equals(BaseConfigration.CHANNEL)){
            MobclickAgent.onResume(context);
        }
    }
    public static void onPause(Context context){
        if(!"GongXinBu".equals(BaseConfigration.CHANNEL)){
            MobclickAgent.onPause(context);
        }
    }
    public static void onEvent(Context context, String name){
        if(!"GongXinBu".equals(BaseConfigration.CHANNEL)){
            MobclickAgent.onEvent(context,name);
        }
    }
    public static void onEvent(Context context, String name, HashMap<String,String> map){
        if(!"GongXinBu".equals(BaseConfigration.CHANNEL)){
            MobclickAgent.onEvent(context,name,map);
        }
    }
}
