/*
 * Sub-config, fed from room data, that switches a WebRTC degradation-preference experiment on or
 * off from the payload's enable value and exposes the result as a field-trial string.
 */
package com.alipay.mobile.artvc.config;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.artvc.log.Log;

/*

功能： 打开/关闭 WebRTC 默认修改的 针对 部分参数选择的 降级优化

*/

public class DegradationPreferenceConfig implements SubConfigInterface {
    private static final String TAG = "DPConfig";

    private int enable = 1;

    @Override
    public String getAlipayConfigKey() {
        return alipayConfigKey;
    }

    static private final String alipayConfigKey = "MRTC_DPConfig";


    @Override
    public boolean updateFromRoom() {
        return true;
    }


    /**
     * An enable of 0 yields the disabling trial string; any other value yields an empty string and
     * adds no trial.
     */
    public String getFieldTrials(){
        return enable==0 ? "WebRTC-Preference-Experiment/Disabled/" : "";
    }

    public boolean isEnable(){
        return enable==1;
    }


    @Override
    public boolean parseConfig(String configString) throws JSONException {

        //enable : 数值为 1 的打开    0 的关闭
        Log.D(TAG, "DPConfig = " + configString);
        JSONObject jsonObject = JSON.parseObject(configString);
        enable = 1;
        Integer enableValue = jsonObject.getInteger("enable");
        if (enableValue != null) enable = enableValue;

        Log.D(TAG,"DPConfig r = "+getFieldTrials());

        return true;
    }


    @Override
    public String toString() {
        return alipayConfigKey+" enable="+enable;
    }
}
