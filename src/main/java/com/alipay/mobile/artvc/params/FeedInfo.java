/*
 * Describes one stream by owner uid, feedId, media source and an optional tag. It can be built
 * from values, from a JSON object, or by copying. equals treats two instances as the same when uid
 * and feedId match, and getTag falls back to the media source's text when no tag is set.
 */
package com.alipay.mobile.artvc.params;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.artvc.constants.PublishVideoSource;
import com.alipay.mobile.artvc.utils.ToolSet;

/**
 *
 * 上行/下行方向的流
 */
public class FeedInfo {
    /**
     * 用户id
     */
    public String uid = null;
    /**
     * 流id
     */
    public String feedId = null;

    /**
     * 媒体流类型
     */
    public PublishVideoSource mediaSource;
    /**
     * 流标签，为消息传递预留备用字段
     */
    private String tag = null;
    @Deprecated public int userType = 0;

    public FeedInfo() {
    }

    public FeedInfo(String uid, String feedId, String tag, PublishVideoSource mediaSource) {
        this.uid = uid;
        this.feedId = feedId;
        this.tag = tag;
        this.mediaSource = mediaSource;
    }

    public FeedInfo(JSONObject jsonObject) {
        // Missing keys leave the matching fields null; userType is read only when the key is
        // present and otherwise stays 0.
        this.uid = jsonObject.getString("uid");
        this.feedId = jsonObject.getString("feedId");
        this.tag = jsonObject.getString("tag");
        this.mediaSource = ToolSet.StringToVideoSource(jsonObject.getString("mediaSource"));
        if (jsonObject.containsKey("userType")) {
            this.userType = jsonObject.getIntValue("userType");
        }
    }

    public FeedInfo(String uid, String feedId, String tag, PublishVideoSource mediaSource, int userType) {
        this(uid, feedId, tag, mediaSource);
        this.userType = userType;
    }

    public FeedInfo copy() {
        return new FeedInfo(uid, feedId, tag, mediaSource, userType);
    }

    /**
     * Compares only uid and feedId, ignoring tag, mediaSource and userType. Two nulls count as
     * equal, but a null against a value does not: with uid null on both sides and equal feedIds
     * the result is true. The parameter type is FeedInfo, so this overloads equals(Object) rather
     * than replacing it.
     */
    public boolean equals(FeedInfo other) {
        if (other == null) {
            return  false;
        }

        if (other.uid == null) {
            if (uid != null) {
                return false;
            }
        } else {
            if (uid != null) {
                if (!uid.equals(other.uid)) {
                    return false;
                }
            } else {
                return false;
            }
        }

        if (other.feedId == null) {
            if (feedId != null) {
                return false;
            }
        } else {
            if (feedId != null) {
                if (!feedId.equals(other.feedId)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    public String getTag() {
        // The fallback is not stored, so it follows later changes to mediaSource. With no tag and
        // a null mediaSource, the result is the text null.
        if (ToolSet.isStrEmpty(tag)) {
            return "" + mediaSource;
        }
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    @Override
    public String toString() {
        return "FeedInfo{" +
                "uid='" + uid + '\'' +
                ", feedId='" + feedId + '\'' +
                ", tag='" + tag + '\'' +
                ", mediaSource='" + mediaSource + '\'' +
                ", userType=" + userType +
                '}';
    }
}
