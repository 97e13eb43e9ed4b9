/*
 * Holds contact type, phone, message status and message tip strings for a toast; since every field
 * is a String, Java serialization of an instance needs nothing more.
 */
package com.zenmerix.doctor.models;

import java.io.Serializable;

public class ToastInfoModel implements Serializable {

    private String contactType; //kefu
    private String phone;
    private  String  msgStatus; //forbidden

    public String getContactType() {
        return contactType;
    }

    public String getMsgStatus() {
        return msgStatus;
    }

    public String getMsgTip() {
        return msgTip;
    }

    public String getPhone() {
        return phone;
    }

    public void setContactType(String contactType) {
        this.contactType = contactType;
    }

    public void setMsgStatus(String msgStatus) {
        this.msgStatus = msgStatus;
    }

    public void setMsgTip(String msgTip) {
        this.msgTip = msgTip;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Declared after the accessors, but it still backs getMsgTip and setMsgTip.
     */
    private String msgTip;
}
