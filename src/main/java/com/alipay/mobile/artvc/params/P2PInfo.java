package com.alipay.mobile.artvc.params;

public class P2PInfo {
    public String streamId;
    public String type;
    public Object candidates;
    public String sdp;
    public String sessionId;
    public static class Candidate {
        public String id;
        public Object label;
        public Object candidate;
    }
}
