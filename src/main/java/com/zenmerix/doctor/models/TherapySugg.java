/*
 * Reads the hit and keyword strings from a JSON object; a missing key becomes an empty string, and
 * a null object throws NullPointerException.
 */
package com.zenmerix.doctor.models;

import org.json.JSONObject;

public class TherapySugg {
    private String hit;
    private String keyword;

    public TherapySugg(JSONObject json) {
        hit = json.optString("hit");
        keyword = json.optString("keyword");
    }
    public String getHit() {
        return hit;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setHit(String hit) {
        this.hit = hit;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
