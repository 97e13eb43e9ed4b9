/*
 * Parses a JSON message body into content text plus a list of link entries, each with key,
 * highlightContent, type and url strings. fromJson builds the outer object and hands each urlList
 * element to beanFromJson, and lombok generates the getters and setters.
 */
package com.zenmerix.doctor.models;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Getter
@Setter
public class IMSystemMeta {

    private String content;
    private List<UrlListBean> urlList;

    @Getter
    @Setter
    public static class UrlListBean {
        private String key;
        private String highlightContent;
        private String type;
        private String url;
    }

    /**
     * optString fills any missing key with an empty string, so a bean built here never has null
     * fields.
     */
    public static UrlListBean beanFromJson(JSONObject object) {
        if (object == null) {
            return null;
        }
        UrlListBean bean = new UrlListBean();
        bean.key = object.optString("key");
        bean.highlightContent = object.optString("highlightContent");
        bean.type = object.optString("type");
        bean.url = object.optString("url");
        return bean;
    }

    // Returns null when the JSON is invalid or has no urlList entries
    public static IMSystemMeta fromJson(String json) {
        JSONObject object = null;
        try {
            object = new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (object == null) {
            return null;
        }
        IMSystemMeta result = new IMSystemMeta();
        result.content = object.optString("content");
        JSONArray array = object.optJSONArray("urlList");
        if (array == null || array.length() == 0) {
            return null;
        }
        result.urlList = new ArrayList<>();
        // Elements that are not JSON objects give null from optJSONObject and are skipped, so a
        // non-empty array can still yield an empty urlList.
        for (int i = 0; i < array.length(); i++) {
            UrlListBean b = beanFromJson(array.optJSONObject(i));
            if (b != null) {
                result.urlList.add(b);
            }
        }
        return result;
    }
}
