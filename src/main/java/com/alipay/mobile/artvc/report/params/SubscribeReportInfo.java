package com.alipay.mobile.artvc.report.params;
import com.alipay.mobile.artvc.params.AudioSoundLowType;

public class SubscribeReportInfo {
    public int pcClosedCode;
    public String feedId;
    public Object recvVideo;
    public Object recvAudio;
    public int subscribe;
    public int useBloxRender;
    public String uid;
    public String roomId;
    public String bizName;
    public String subBiz;
    public AudioSoundLowType roomType;
    public Object roomRole;
    public Object roomEngine;
    public Object roomResult;
    public long beginTimeStamp;
    public Object createOrJoinResponse;
    public Object recvFeed;
    public int signalResult;
    public Object peerConnectionResult;
    public Object subscribeResponse;
    public Object recvOffer;
    public Object recvCandidate;
    public Object sendAnswer;
    public Object sendCandidate;
    public Object sendRemoveCandidate;
    public Object pcConnectComplete;
    public Object firstFrame;
    public Object pcClosed;
}
