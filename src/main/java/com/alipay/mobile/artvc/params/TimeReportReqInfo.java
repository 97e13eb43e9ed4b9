package com.alipay.mobile.artvc.params;

/**
 * Body of a statistics upload: the report text of one stream, with the session and stream it
 * belongs to.
 */
public class TimeReportReqInfo {
    public final Info info = new Info();

    public static class Info {
        public String report;
        public String sessionId;
        public String streamId;
    }
}
