/*
 * Plain holder for a doctor's consultation service settings. It has an on/off flag with its status
 * text, a list of price strings, a follow-up price with an int companion, and title, text and
 * charge advice strings. There is no logic: every field is read and written only through its
 * getter and setter. Nothing is validated or defaulted, so unset fields are null, false or 0.
 */
package com.zenmerix.doctor.models;

import java.util.List;

public class ConsultService {

    private boolean consultOnStatus;
    //"consultOnStatusText": "欢迎来找我治病~",
    private String consultOnStatusText;
    /**
     * Prices are kept as Strings, so a caller must parse an entry before comparing or summing it.
     */
    private List<String> consultPriceList;
    private String doctorId;
    //followUpConsultPrice": 383,
    private String followUpConsultPrice;
    /**
     * An int, unlike the String price it sits beside. Unset it reads 0.
     */
    private int followUpConsultPriceTime;


    private String text;
    private String title;
    private String chargeAdvice;

    public String getChargeAdvice() {
        return chargeAdvice;
    }

    public void setChargeAdvice(String chargeAdvice) {
        this.chargeAdvice = chargeAdvice;
    }



    public boolean isConsultOnStatus() {
        return consultOnStatus;
    }

    public void setConsultOnStatus(boolean consultOnStatus) {
        this.consultOnStatus = consultOnStatus;
    }

    public String getConsultOnStatusText() {
        return consultOnStatusText;
    }

    public void setConsultOnStatusText(String consultOnStatusText) {
        this.consultOnStatusText = consultOnStatusText;
    }

    public List<String> getConsultPriceList() {
        return consultPriceList;
    }

    public void setConsultPriceList(List<String> consultPriceList) {
        this.consultPriceList = consultPriceList;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public String getFollowUpConsultPrice() {
        return followUpConsultPrice;
    }

    public void setFollowUpConsultPrice(String followUpConsultPrice) {
        this.followUpConsultPrice = followUpConsultPrice;
    }

    public int getFollowUpConsultPriceTime() {
        return followUpConsultPriceTime;
    }

    public void setFollowUpConsultPriceTime(int followUpConsultPriceTime) {
        this.followUpConsultPriceTime = followUpConsultPriceTime;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
