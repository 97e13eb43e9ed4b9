package com.alipay.mobile.artvc.config;
import com.alibaba.fastjson.JSONArray;

public class CodecExperiments implements SubConfigInterface {
    public JSONArray roomResponse;
}
