/*
 * Parses a prescription response by mixing Gson binding with manual org.json reads. The request
 * and missedHerbs objects are bound whole with Gson. returnPresc is read field by field into
 * PrescriptionData: its parts become PrescCommonPart objects, and its patientInfo is bound with
 * Gson. fromJSON is the only parsing entry point; the getters and setters just expose the three
 * public fields.
 */
package com.zenmerix.doctor.models;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class Prescription implements Serializable {
    public MissedHerbsModel missedHerbs;
    public PrescriptionRequest request;
    public PrescriptionData returnPresc;

    /**
     * Returns null when json is null or has no returnPresc object, even if request or missedHerbs
     * are present. A non-null result therefore always has returnPresc set; for example,
     * {"request":{...}} on its own yields null.
     */
    public static Prescription fromJSON(JSONObject json) {
        if (json != null) {
            // One Gson instance per call, shared by up to three bound sub-objects.
            Gson gson = new Gson();

            Prescription prescription = new Prescription();

            // optJSONObject gives null for a missing key or a non-object value, so a bad request
            // entry just leaves the field null instead of throwing.
            JSONObject request = json.optJSONObject("request");
            if (request != null) {
                prescription.request = gson.fromJson(request.toString(), PrescriptionRequest.class);
            }

            JSONObject missedHerbs = json.optJSONObject("missedHerbs");
            if (missedHerbs != null) {
                prescription.missedHerbs = gson.fromJson(missedHerbs.toString(), MissedHerbsModel.class);
            }

            JSONObject returnPresc = json.optJSONObject("returnPresc");
            if (returnPresc != null) {
                prescription.returnPresc = new PrescriptionData();

                // optString falls back to an empty string and optBoolean to false, so these four
                // strings are never null after this block.
                prescription.returnPresc.previous = returnPresc.optString("previous");
                prescription.returnPresc.current = returnPresc.optString("current");
                prescription.returnPresc.next = returnPresc.optString("next");
                prescription.returnPresc.complete = returnPresc.optBoolean("complete");
                prescription.returnPresc.version = returnPresc.optString("version");

                JSONArray array = returnPresc.optJSONArray("prescParts");
                // Created even when prescParts is missing, so a parsed returnPresc always has a
                // non-null, possibly empty list.
                prescription.returnPresc.prescParts = new ArrayList<>();
                if (array != null) {
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject part = array.optJSONObject(i);
                        // Parts with a missing or empty pID are skipped. For example,
                        // [{"pID":"a"},{"pID":""},{}] gives a list of one part, built from the raw
                        // part object.
                        if (!TextUtils.isEmpty(part.optString("pID"))) {
                            PrescCommonPart prescCommonPart = new PrescCommonPart(part);
                            prescription.returnPresc.prescParts.add(prescCommonPart);
                        }
                    }
                }

                JSONObject patientInfo = returnPresc.optJSONObject("patientInfo");
                if (patientInfo != null) {
                    prescription.returnPresc.patientInfo = gson.fromJson(patientInfo.toString(), PrescPatientInfo.class);
                }

                return prescription;
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    public MissedHerbsModel getMissedHerbs() {
        return missedHerbs;
    }

    public PrescriptionRequest getRequest() {
        return request;
    }

    public PrescriptionData getReturnPresc() {
        return returnPresc;
    }

    public void setMissedHerbs(MissedHerbsModel missedHerbs) {
        this.missedHerbs = missedHerbs;
    }

    public void setRequest(PrescriptionRequest request) {
        this.request = request;
    }

    public void setReturnPresc(PrescriptionData returnPresc) {
        this.returnPresc = returnPresc;
    }
}
