package com.alipay.mobile.artvc.client;
import com.alipay.mobile.artvc.params.FeedInfo;
import java.util.List;
import com.alipay.mobile.artvc.params.ParticipantInfo;

public class RoomManager {
    public Object getNumOfParticipants() { return null; }
    public boolean addFeedInfo(FeedInfo p0) { return false; }
    public void addParticipantInfo(ParticipantInfo p0) {}
    public boolean isNormalUser(String p0) { return false; }
    public boolean isNormalFeed(String p0) { return false; }
    public FeedInfo getFeedInfoFromFeedId(String p0) { return null; }
    public void removeFeedInfo(FeedInfo p0) {}
    public void removeParticipantInfo(String p0) {}
    public void clean() {}
    public List<ParticipantInfo> getCurrentRoomParticipants() { return null; }
}
