/*
 * Builds a CommentInfo from JSON text or a parsed JsonObject. The type string "0" or "1" becomes 0
 * or 1, desc defaults to "", and desc_tags is split on commas into a list. Null or empty text
 * skips parsing and returns the no-arg instance, whose type stays -1 and descTags null.
 */
package com.zenmerix.doctor.models;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenmerix.doctor.utils.DefaultGsonUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class CommentInfo {
    private String desc = "";
    private ArrayList<String> descTags;
    private int type = -1;

    public CommentInfo(String desc, ArrayList<String> descTags, int type) {
        this.desc = desc;
        this.descTags = descTags;
        this.type = type;
    }

    /**
     * Non-empty text that is not valid JSON, or that parses to an array or primitive, throws from
     * the parser or from getAsJsonObject instead of returning a default.
     */
    public static CommentInfo getCommentInfo(String json) {
        return (json == null || "".equals(json)) ? new CommentInfo() : getCommentInfo(new JsonParser().parse(json).getAsJsonObject());
    }

    public String getDesc() {
        return this.desc == null ? "" : this.desc;
    }

    public ArrayList<String> getDescTags() {
        return this.descTags;
    }

    public int getType() {
        return this.type;
    }

    /**
     * If the "type" key is missing, get returns null and the getAsString call throws a
     * NullPointerException.
     */
    public static CommentInfo getCommentInfo(JsonObject jsonObject) {
        String typeString = jsonObject.get("type").getAsString();
        // "0" and "1" map directly; anything else counts as 2
        int type = 2;
        if ("0".equals(typeString)) {
            type = 0;
        } else if ("1".equals(typeString)) {
            type = 1;
        }
        String desc = DefaultGsonUtil.getAsString(jsonObject, "desc", "");
        ArrayList<String> tagList = new ArrayList<>();
        String tags = DefaultGsonUtil.getAsString(jsonObject, "desc_tags", "");
        if (tags != null && !"".equals(tags)) {
            // split keeps inner empty pieces and drops trailing ones, so "a,,b" gives [a, "", b]
            // and "a,b," gives [a, b]; spaces are not trimmed. Copying into a new ArrayList makes
            // the list resizable, which Arrays.asList alone is not.
            tagList = new ArrayList<>(Arrays.asList(tags.split(",")));
        }
        return new CommentInfo(desc, tagList, type);
    }

    public CommentInfo() {
    }
}
