/*
 * Receives a JSON success, a JSON error or a bare failure, each with an id.
 */
package com.zenmerix.doctor.callback;

import org.json.JSONObject;

public interface onResult {
    void onSuccess(JSONObject result,String id);
    void onError(JSONObject result,String id);
    void onFail(String id);
}
