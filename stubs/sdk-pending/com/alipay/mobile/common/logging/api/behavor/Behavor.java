/*
 * Stand-in for Behavor (com.alipay.mobile.common.logging.api.behavor): not served by the registry; only the members the app calls.
 */
package com.alipay.mobile.common.logging.api.behavor;

public class Behavor {
    public void addExtParam(String p0, String p1) {}
    public void addExtParam(String p0, Object p1) {}
    public void addExtParam(String p0, long p1) {}
    public void setAppID(String p0) {}
    public void setBehaviourPro(String p0) {}
    public void setLoggerLevel(int p0) {}
    public void setUserCaseID(String p0) {}
    public void setSeedID(String p0) {}
    public void setParam1(String p0) {}
    public void setParam2(String p0) {}
    public void setParam3(String p0) {}
}
