/*
 * Builds a response model from a JSON object. It copies code and message as strings, then takes
 * the consult and missedHerbs objects from under datas. It parses consult with the PrescCommonPart
 * constructor and missedHerbs with Gson.
 */
package com.zenmerix.doctor.models;

import com.google.gson.Gson;

import org.json.JSONObject;

public class TemplateModel {


    /**
     * code : 200
     * message : null
     * datas : {"consult":{"patTag":{},"toastType":"kefu","toastContent":"天气凉啦，多喝温水"},"missedHerbs":{}}
     */

    private String code;
    private String message;
    private PrescCommonPart consult;
    private MissedHerbsModel missedHerbsModel;


    /**
     * Expects data to hold a "datas" object containing a "missedHerbs" object. If either is
     * absent, the missed herbs model is left null. A missing "consult"
     * leaves consult null.
     */
    public TemplateModel(JSONObject data) {
        Gson gson = new Gson();
        // optString yields an empty string when the key is missing, so code and message are never
        // null right after construction.
        code = data.optString("code");
        message = data.optString("message");

        JSONObject datas = data.optJSONObject("datas");
        JSONObject consultJson = datas == null ? null : datas.optJSONObject("consult");
        JSONObject missedHerbsJson = datas == null ? null : datas.optJSONObject("missedHerbs");

        consult = consultJson == null ? null : new PrescCommonPart(consultJson);
        // Gson reparses the object from its text; for the sample's "missedHerbs":{} this gives an
        // empty MissedHerbsModel, not null, and a type mismatch inside makes fromJson throw.
        missedHerbsModel = missedHerbsJson == null ? null
                : gson.fromJson(missedHerbsJson.toString(), MissedHerbsModel.class);

    }

    public String getCode() {
        return code;
    }

    public PrescCommonPart getConsult() {
        return consult;
    }

    public String getMessage() {
        return message;
    }

    public MissedHerbsModel getMissedHerbsModel() {
        return missedHerbsModel;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setConsult(PrescCommonPart consult) {
        this.consult = consult;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMissedHerbsModel(MissedHerbsModel missedHerbsModel) {
        this.missedHerbsModel = missedHerbsModel;
    }
}
