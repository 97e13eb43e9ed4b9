package com.alipay.mobile.artvc.statistic.global;

public class SGRoomReporter {
    public int isPreBuild;
    public String roomUid;
    public boolean isJoin;
    public String bizname;
    public String subbiz;
    public String roomId;
    public boolean isPhoneCall;
    public Object pubRecvT;
    public Object subRecvT;
    public Object subB;
    public Object hearBeatE;
    public Object hearBeatB;
    public boolean isOverQuic;
    public boolean isDegraded;
    public long wssConnTime;
    public Object pubBeginT;
    public long ansTime;
    public long offerTime;
    public Object autoPub;
    public Object autoSub;
    public int sendMsgBfRoom;
    public Object pubSucT;
    public int sendMsgBfPub;
    public Object subSucT;
    public int sendMsgBfSub;
    public Object optimizeHCE;
    public long inRoomE;
    public long inRoomB;
}
