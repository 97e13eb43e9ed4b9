package com.evrovan.zhongyibang.consultim.model;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One rating inside an evaluation message: its level (0 很满意/很有效, 1 满意/有效果, 2 还可以/效果一般),
 * the tags the patient picked and the words the patient wrote.
 */
public class Comment {
    private int type;
    private String[] tags;
    private String desc;

    public static Comment from(JSONObject json) {
        Comment comment = new Comment();
        comment.type = json.optInt("type");
        comment.desc = json.optString("desc");
        JSONArray array = json.optJSONArray("tags");
        if (array != null) {
            comment.tags = new String[array.length()];
            for (int i = 0; i < array.length(); i++) {
                comment.tags[i] = array.optString(i);
            }
        }
        return comment;
    }

    public int getType() {
        return type;
    }

    public String[] getTags() {
        return tags;
    }

    public String getDesc() {
        return desc;
    }
}
