/*
 * Flat record of one publish attempt for reporting: media settings (enable flags, fps, bitrate,
 * resolution), room identity, type, role and engine, a begin timestamp, and integer results for
 * each step from the room response through offer, candidates, answer, connection and close, plus
 * the count of audio record retries.
 */
package com.alipay.mobile.artvc.report.params;

public class PublishReportInfo {
    public int pcClosedCode;
    public int videoEnable;
    public int audioEnable;
    public int fps;
    public int bitrate;
    public String resolution;
    public int publish;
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
    public int signalResult;
    public int peerConnectionResult;
    public String feedId;
    public int publishResponse;
    public int sendOffer;
    public int sendCandidate;
    public int recvAnswer;
    public int recvCandidate;
    public int sendRemoveCandidate;
    public int pcConnectComplete;
    public int pcClosed;
    public int audioRecordRetryTimes;
}
