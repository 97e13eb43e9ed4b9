/*
 * Carries the details of a single call record: the two party strings, a call identifier, a
 * creation date kept as a plain string, and a sub-account identifier, token and name. Each field
 * is a private string with a getter and setter pair that stores and returns the value unchanged;
 * nothing is parsed, validated or defaulted, so any field that is never set stays null.
 */
package com.zenmerix.doctor.models;

public class FreePhoneData {

    private String to;
    private String from;
    private String callSid;
    private String dateCreated;
    private String subAccountSid;
    private String subAccountToken;
    private String subAccountName;

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getCallSid() {
        return callSid;
    }

    public void setCallSid(String callSid) {
        this.callSid = callSid;
    }

    public String getDateCreated() {
        return dateCreated;
    }

    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    public String getSubAccountSid() {
        return subAccountSid;
    }

    public void setSubAccountSid(String subAccountSid) {
        this.subAccountSid = subAccountSid;
    }

    public String getSubAccountToken() {
        return subAccountToken;
    }

    public void setSubAccountToken(String subAccountToken) {
        this.subAccountToken = subAccountToken;
    }

    public String getSubAccountName() {
        return subAccountName;
    }

    public void setSubAccountName(String subAccountName) {
        this.subAccountName = subAccountName;
    }
}
