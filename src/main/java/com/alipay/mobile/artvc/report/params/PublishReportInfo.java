package com.alipay.mobile.artvc.report.params;
import com.alipay.mobile.artvc.params.AudioSoundLowType;

public class PublishReportInfo {
    public int pcClosedCode;
    public boolean videoEnable;
    public boolean audioEnable;
    public int fps;
    public int bitrate;
    public Object resolution;
    public int publish;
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
    public int signalResult;
    public Object peerConnectionResult;
    public String feedId;
    public Object publishResponse;
    public Object sendOffer;
    public Object sendCandidate;
    public Object recvAnswer;
    public Object recvCandidate;
    public Object sendRemoveCandidate;
    public Object pcConnectComplete;
    public Object pcClosed;
    public int audioRecordRetryTimes;
}
