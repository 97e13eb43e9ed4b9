/*
 * Sub-config, read from room data, that sets enable only when the payload's enable is 1.
 */
package com.alipay.mobile.artvc.config;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.artvc.log.Log;

public class FgServiceConfig implements SubConfigInterface{

    public boolean enable=false;//默认不启用前台服务

    public static final String alipayConfigKey="MRTC_FgService";

    @Override
    public String getAlipayConfigKey() {
        return alipayConfigKey;
    }

    @Override
    public boolean updateFromRoom() {
        return  true;
    }

    @Override
    public boolean parseConfig(String configString) throws JSONException {
        JSONObject jsonObject= JSON.parseObject(configString);
        // getIntValue gives 0 for a missing key, so an absent enable means false.
        this.enable=jsonObject.getIntValue("enable") == 1;
        Log.I("stats|fgService",this.enable+"");
        return true;
    }

    @Override
    public String toString() {
        return "FgServiceConfig{" +
                "enable=" + enable +
                '}';
    }
}
