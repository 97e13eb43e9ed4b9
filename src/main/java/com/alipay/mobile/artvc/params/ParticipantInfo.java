/*
 * Tracks one remote user with the feeds it publishes and the feeds it subscribes to. Both lists
 * are InnerArrayList instances whose add takes the shared mutexObject. containFeedId, removeFeedId
 * and removeSubscribeId hold the same lock while they iterate, so adds from other threads wait
 * until a scan finishes. copy builds a new holder whose lists point at the same FeedInfo objects.
 */
package com.alipay.mobile.artvc.params;

import java.util.ArrayList;
import java.util.List;

/**
 * 登入服务后查询到的用户，包含正在发流的feed列表和正在订阅的feed列表
 */

public class ParticipantInfo {

    /**
     * A single lock shared by both lists and by the lookup and removal methods; each
     * ParticipantInfo has its own.
     */
    private final Object mutexObject = new Object();


    /**
     * Non-static, so add can reach the owning instance's mutexObject; the private constructor
     * keeps creation inside ParticipantInfo.
     */
    public class InnerArrayList<E> extends ArrayList<E> {
        private InnerArrayList() {
        }

        @Override
        public boolean add(E e) {
            synchronized (mutexObject){
                return super.add(e);
            }
        }
    }

    public static final int userType_normal=0;
    public static final int userType_rtcvod=101;

    /**
     * 用户id
     */
    public String uid;

    /**
     * 正在发流的feed
     */
    public final List<FeedInfo> feedList = new InnerArrayList<>();

    /**
     * 正在订阅的feed
     */
    public final List<FeedInfo> subscribeIdList = new InnerArrayList<>();

    @Deprecated public int userType = userType_normal;

    /**
     * 判断指定的feed是否在正在发流的feed中
     * @param feedId 流id
     */
    public boolean containFeedId(String feedId) {
        // A null feedId returns false without locking, and null list entries are skipped.
        if (null != feedId) {
            synchronized (mutexObject){
                for (FeedInfo feed : feedList) {
                    if (null != feed) {
                        if (feedId.equals(feed.feedId)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    public ParticipantInfo copy() {
        ParticipantInfo participantInfo = new ParticipantInfo();
        participantInfo.uid = uid;
        participantInfo.userType = userType;
        // addAll copies references, so the original and the copy share the same FeedInfo objects.
        synchronized (mutexObject){
            participantInfo.feedList.addAll(feedList);
            participantInfo.subscribeIdList.addAll(subscribeIdList);
        }
        return participantInfo;
    }

    /**
     * 根据feed删除发布流列表
     */
    public void removeFeedId(FeedInfo feedInfo) {
        if (null != feedInfo) {
            if (null == feedInfo.feedId) {
                return;
            }
            synchronized (mutexObject){
                for (FeedInfo feed : feedList) {
                    // Matches on feedId only. The removal inside the for-each is followed at once
                    // by break, which leaves the loop before the iterator sees the change, so only
                    // the first match is removed.
                    if (null != feed && feedInfo.feedId.equals(feed.feedId)) {
                        feedList.remove(feed);
                        break;
                    }
                }
            }
        }
    }

    /**
     * 根据feed删除订阅流列表
     */
    public void removeSubscribeId(FeedInfo feedInfo) {
        if (null != feedInfo) {
            if (null == feedInfo.feedId) {
                return;
            }
            synchronized (mutexObject){
                for (FeedInfo feed : subscribeIdList) {
                    // Uses the same first-match removal as removeFeedId, applied to the subscribed
                    // list.
                    if (null != feed && feedInfo.feedId.equals(feed.feedId)) {
                        subscribeIdList.remove(feed);
                        break;
                    }
                }
            }
        }
    }

    @Override
    public String toString() {
        // An empty list prints as null rather than an empty string. Each published entry shows the
        // participant's own userType, not the feed's.
        String feedIdString = null;
        String subscribeIdString = null;
        boolean firstFeed = true;
        for (FeedInfo feedInfo : feedList) {
            if (firstFeed) {
                feedIdString = "feedInfo = " + feedInfo.feedId + ", tag = " +feedInfo.getTag() + ", mediaSource=" + feedInfo.mediaSource + ", type = " + userType;
                firstFeed = false;
            } else {
                feedIdString += ", feedInfo = "
                        + feedInfo.feedId + ", tag = " +feedInfo.getTag() + ", mediaSource=" + feedInfo.mediaSource + ", type = " + userType;
            }
        }
        boolean firstSubscribe = true;
        for (FeedInfo feedInfo : subscribeIdList) {
            if (firstSubscribe) {
                subscribeIdString = feedInfo.feedId;
                firstSubscribe = false;
            } else {
                subscribeIdString += ", " + feedInfo.feedId;
            }
        }

        return "ParticipantInfo{" +
                "uid='" + uid + '\'' +
                ", feedList=" + feedIdString +
                ", subscribeIdList=" + subscribeIdString +
                '}';
    }
}
