package com.alipay.mobile.artvc.config;
import java.util.List;

public class Config {
    public void setNewConfigKey(String p0) {}
    public void setConfigKeys(List<String> p0) {}
    public void setListener(ConfigManager p0) {}
}
