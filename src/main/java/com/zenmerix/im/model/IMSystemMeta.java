/*
 * Parses JSON text into a content string plus a list of UrlListBean entries, each holding key,
 * highlightContent, type and url. fromJson builds the list by handing each array element to
 * beanFromJson.
 */
package com.zenmerix.im.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IMSystemMeta {

    private String content;

    private List<UrlListBean> urlList;

    /**
     * Returns null for text that is not a JSON object, and also when urlList is missing or empty,
     * even if content is present.
     */
    public static IMSystemMeta fromJson(String data) {
        JSONObject json = null;
        try {
            json = new JSONObject(data);
        } catch (JSONException e) {
            // The parse error is only printed; json stays null, and the check below turns that
            // into a null result.
            e.printStackTrace();
        }
        if (json == null) {
            return null;
        }
        IMSystemMeta meta = new IMSystemMeta();
        // optString yields an empty string when the key is absent, so content is never null on a
        // returned object.
        meta.content = json.optString("content");
        JSONArray jaArray = json.optJSONArray("urlList");
        if (jaArray == null || jaArray.length() == 0) {
            return null;
        }
        meta.urlList = new ArrayList<>();
        for (int i = 0; i < jaArray.length(); i++) {
            // optJSONObject gives null for an element that is not an object, and beanFromJson then
            // skips it: for [{"key":"a"},5] the list holds one bean.
            JSONObject beanData = jaArray.optJSONObject(i);
            UrlListBean bean = beanFromJson(beanData);
            if (bean != null) {
                meta.urlList.add(bean);
            }
        }
        return meta;
    }

    public static UrlListBean beanFromJson(JSONObject json) {
        // Null in gives null out, which is how fromJson drops elements that are not objects.
        if (json == null) {
            return null;
        }
        UrlListBean bean = new UrlListBean();
        bean.key = json.optString("key");
        bean.highlightContent = json.optString("highlightContent");
        bean.type = json.optString("type");
        bean.url = json.optString("url");
        return bean;
    }

    public String getContent() {
        return content;
    }

    public List<UrlListBean> getUrlList() {
        return urlList;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setUrlList(List<UrlListBean> urlList) {
        this.urlList = urlList;
    }

    public static class UrlListBean {
        private String key;

        private String highlightContent;
        private String type;
        private String url;

        public String getHighlightContent() {
            return highlightContent;
        }

        public String getKey() {
            return key;
        }

        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public void setHighlightContent(String highlightContent) {
            this.highlightContent = highlightContent;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
