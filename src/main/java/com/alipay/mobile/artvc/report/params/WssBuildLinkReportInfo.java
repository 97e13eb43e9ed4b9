package com.alipay.mobile.artvc.report.params;

public class WssBuildLinkReportInfo {
    public Object wssLinkResult;
    public String wssLinkResultMsg;
    public int wssLinkType;
    public long wssLinkTime;
    public String mrtcUid;
}
