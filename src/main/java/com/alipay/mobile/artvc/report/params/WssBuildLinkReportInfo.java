/*
 * Outcome of building a secure WebSocket link: result, message, link type, time and uid.
 */
package com.alipay.mobile.artvc.report.params;

public class WssBuildLinkReportInfo {
    public Object wssLinkResult;
    public String wssLinkResultMsg;
    public int wssLinkType;
    public String wssLinkTime;
    public String mrtcUid;
}
