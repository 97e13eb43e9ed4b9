/*
 * One signaling exchange for a stream: type, SDP text, session id and ICE candidates, each with
 * id, label and candidate line; candidates starts as an empty list.
 */
package com.alipay.mobile.artvc.params;

public class P2PInfo {
    public String streamId;
    public String type;
    public java.util.List<Candidate> candidates = new java.util.ArrayList<>();
    public String sdp;
    public String sessionId;
    public static class Candidate {
        public String id;
        public int label;
        public String candidate;
    }
}
