/*
 * Flat record of one subscribe attempt for reporting: the feed and received-media flags, room
 * identity, type, role and engine, a begin timestamp, and integer results for each step from the
 * room response and feed arrival through offer, answer, candidates, connection, first frame and
 * close.
 */
package com.alipay.mobile.artvc.report.params;

public class SubscribeReportInfo {
    public int pcClosedCode;
    public String feedId;
    public int recvVideo;
    public int recvAudio;
    public int subscribe;
    public int useBloxRender;
    public String uid;
    public String roomId;
    public String bizName;
    public String subBiz;
    public int roomType;
    public int roomRole;
    public int roomEngine;
    public int roomResult;
    public long beginTimeStamp;
    public int createOrJoinResponse;
    public int recvFeed;
    public int signalResult;
    public int peerConnectionResult;
    public int subscribeResponse;
    public int recvOffer;
    public int recvCandidate;
    public int sendAnswer;
    public int sendCandidate;
    public int sendRemoveCandidate;
    public int pcConnectComplete;
    public int firstFrame;
    public int pcClosed;
}
