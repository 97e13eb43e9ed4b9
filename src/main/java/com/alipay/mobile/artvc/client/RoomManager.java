/*
 * The room snapshot of one RTC client: the participants in the room by uid, each with the feeds it
 * publishes. Feeds are added only to a participant already known, so a feed announced before its
 * publisher joins is refused and retried by the client once the participant enters.
 */
package com.alipay.mobile.artvc.client;

import com.alipay.mobile.artvc.params.FeedInfo;
import com.alipay.mobile.artvc.params.ParticipantInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RoomManager {
    private final Map<String, ParticipantInfo> participants = new LinkedHashMap<>();

    public synchronized int getNumOfParticipants() {
        return participants.size();
    }

    /**
     * Returns false when the feed's publisher is not in the room yet.
     */
    public synchronized boolean addFeedInfo(FeedInfo feedInfo) {
        if (feedInfo == null || feedInfo.uid == null) {
            return false;
        }
        ParticipantInfo participantInfo = participants.get(feedInfo.uid);
        if (participantInfo == null) {
            return false;
        }
        if (!participantInfo.containFeedId(feedInfo.feedId)) {
            participantInfo.feedList.add(feedInfo);
        }
        return true;
    }

    /**
     * A participant seen again keeps its entry; feeds it now lists are added to it.
     */
    public synchronized void addParticipantInfo(ParticipantInfo participantInfo) {
        if (participantInfo == null || participantInfo.uid == null) {
            return;
        }
        ParticipantInfo known = participants.get(participantInfo.uid);
        if (known == null) {
            participants.put(participantInfo.uid, participantInfo);
            return;
        }
        known.userType = participantInfo.userType;
        for (FeedInfo feedInfo : participantInfo.feedList) {
            if (feedInfo != null && !known.containFeedId(feedInfo.feedId)) {
                known.feedList.add(feedInfo);
            }
        }
    }

    public synchronized boolean isNormalUser(String uid) {
        ParticipantInfo participantInfo = uid == null ? null : participants.get(uid);
        return participantInfo != null && participantInfo.userType == ParticipantInfo.userType_normal;
    }

    public synchronized boolean isNormalFeed(String feedId) {
        FeedInfo feedInfo = getFeedInfoFromFeedId(feedId);
        return feedInfo != null && isNormalUser(feedInfo.uid);
    }

    public synchronized FeedInfo getFeedInfoFromFeedId(String feedId) {
        if (feedId == null) {
            return null;
        }
        for (ParticipantInfo participantInfo : participants.values()) {
            for (FeedInfo feedInfo : participantInfo.feedList) {
                if (feedInfo != null && feedId.equals(feedInfo.feedId)) {
                    return feedInfo;
                }
            }
        }
        return null;
    }

    public synchronized void removeFeedInfo(FeedInfo feedInfo) {
        if (feedInfo == null) {
            return;
        }
        for (ParticipantInfo participantInfo : participants.values()) {
            if (feedInfo.uid == null || feedInfo.uid.equals(participantInfo.uid)) {
                participantInfo.removeFeedId(feedInfo);
            }
        }
    }

    public synchronized void removeParticipantInfo(String uid) {
        if (uid != null) {
            participants.remove(uid);
        }
    }

    public synchronized void clean() {
        participants.clear();
    }

    /**
     * Copies, so the caller may keep the list while the room changes.
     */
    public synchronized List<ParticipantInfo> getCurrentRoomParticipants() {
        List<ParticipantInfo> list = new ArrayList<>();
        for (ParticipantInfo participantInfo : participants.values()) {
            list.add(participantInfo.copy());
        }
        return list;
    }
}
