/*
 * Sub-config that chooses whether signaling runs over QUIC and sets the interval for degrading
 * after a QUIC timeout. Its key is requested from the Config source, not taken from room data.
 */
package com.alipay.mobile.artvc.config;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;

/*

功能：信令通道相关设置

1.使用哪个信令通道

*/

public class SignalingChannelExperiment implements SubConfigInterface {
  static public final String alipayConfigKey = "MRTC_SignalingChannel";

  public boolean isOverQuic = false;
  public int quicTimeoutDegradeIntervalSec = 10;

  @Override
  public String getAlipayConfigKey() {
    return alipayConfigKey;
  }

  @Override
  public boolean updateFromRoom() {
    return false;
  }

  @Override
  public boolean parseConfig(String configString) throws JSONException {
    JSONObject jsonObject = JSON.parseObject(configString);
    if(jsonObject.getIntValue("enable")==1){
      isOverQuic = jsonObject.getIntValue("isOverQuic")==1;
      quicTimeoutDegradeIntervalSec = jsonObject.getIntValue("quicTimeoutDegradeIntervalSec");
      if(quicTimeoutDegradeIntervalSec < 1){
        quicTimeoutDegradeIntervalSec = 1;
      }
    }
    return true;

  }


  @NonNull
  @Override
  public String toString() {
    return alipayConfigKey+":{isOverQuic="+isOverQuic+",quicTimeoutDegradeIntervalSec"+quicTimeoutDegradeIntervalSec+"}";
  }
}
