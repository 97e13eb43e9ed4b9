/*
 * Shared holder of a prescription flow's confirmation flags, along with tplName, signArcana and
 * the herbs read from a photo. Screens set and read these values through getInstance. resetSign
 * clears only the sign-related flags, while setInstanceNull drops the whole instance so that the
 * next getInstance starts from the constructor's defaults.
 */
package com.zenmerix.mvp.single;

import org.json.JSONArray;

/**
 * 用药规则
 */
public class SignHerbSingle {

    public static SignHerbSingle instance;
    // 签名确认
    public boolean signConfirmed;
    public boolean dosageConfirmed;
    public boolean thinnestConfirmed;
    public boolean noFeeConfirmed;
    // 规则知晓
    public boolean understandTheRules;
    // 实体图像确认
    public boolean entityOrganImageConfirm;
    public boolean publishConfirmed;
    public String tplName;
    public int signArcana;
    // 医嘱确认
    public boolean doctorAdviceConfirm;

    /**
     * Whether the doctor confirmed signing every prescription of a multi-prescription order.
     */
    public boolean multiSignConfirm;

    /**
     * The herbs read from the last photographed prescription, for the herb editor to take in.
     */
    public JSONArray discernHerbList;

    /**
     * multiSignConfirm and discernHerbList are not assigned here; they start at Java's defaults,
     * false and null.
     */
    public SignHerbSingle() {
        signConfirmed = false;
        dosageConfirmed = false;
        thinnestConfirmed = false;
        noFeeConfirmed = false;
        understandTheRules = false;
        entityOrganImageConfirm = false;
        doctorAdviceConfirm = false;
        publishConfirmed = false;
        // tplName starts as "" rather than null, so getTplName returns null only after
        // setTplName(null).
        tplName = "";
        signArcana = 0;
    }

    /**
     * Synchronized, so two threads calling it first at the same moment still share one instance.
     */
    public synchronized static SignHerbSingle getInstance() {
        if (instance == null) {
            instance = new SignHerbSingle();
        }
        return instance;
    }

    public boolean getSignConfirmed() {
        return signConfirmed;
    }

    public boolean isDosageConfirmed() {
        return dosageConfirmed;
    }

    public boolean getThinnestConfirmed() {
        return thinnestConfirmed;
    }

    public boolean isNoFeeConfirmed() {
        return noFeeConfirmed;
    }

    public boolean isUnderstandTheRules() {
        return understandTheRules;
    }

    public boolean isEntityOrganImageConfirm() {
        return entityOrganImageConfirm;
    }

    public boolean isDoctorAdviceConfirm() {
        return doctorAdviceConfirm;
    }

    public boolean isPublishConfirmed() {
        return publishConfirmed;
    }

    public String getTplName() {
        return tplName;
    }

    public int getSignArcana() {
        return signArcana;
    }

    public void setSignConfirmed(boolean signConfirmed) {
        this.signConfirmed = signConfirmed;
    }

    public void setDosageConfirmed(boolean dosageConfirmed) {
        this.dosageConfirmed = dosageConfirmed;
    }

    public void setThinnestConfirmed(boolean thinnestConfirmed) {
        this.thinnestConfirmed = thinnestConfirmed;
    }

    public void setNoFeeConfirmed(boolean noFeeConfirmed) {
        this.noFeeConfirmed = noFeeConfirmed;
    }

    public void setUnderstandTheRules(boolean understandTheRules) {
        this.understandTheRules = understandTheRules;
    }

    public void setEntityOrganImageConfirm(boolean entityOrganImageConfirm) {
        this.entityOrganImageConfirm = entityOrganImageConfirm;
    }

    public void setDoctorAdviceConfirm(boolean doctorAdviceConfirm) {
        this.doctorAdviceConfirm = doctorAdviceConfirm;
    }

    public void setPublishConfirmed(boolean publishConfirmed) {
        this.publishConfirmed = publishConfirmed;
    }

    public void setTplName(String tplName) {
        this.tplName = tplName;
    }

    public void setSignArcana(int signArcana) {
        this.signArcana = signArcana;
    }

    public boolean isMultiSignConfirm() {
        return multiSignConfirm;
    }

    public void setMultiSignConfirm(boolean multiSignConfirm) {
        this.multiSignConfirm = multiSignConfirm;
    }

    public JSONArray getDiscernHerbList() {
        return discernHerbList;
    }

    /**
     * Keeps the caller's array itself rather than a copy, so later changes the caller makes to it
     * show here.
     */
    public void setDiscernHerbList(JSONArray discernHerbList) {
        this.discernHerbList = discernHerbList;
    }

    /**
     * Leaves understandTheRules, entityOrganImageConfirm, doctorAdviceConfirm, multiSignConfirm,
     * tplName, signArcana and discernHerbList unchanged; setInstanceNull is the way to clear
     * everything.
     */
    public void resetSign() {
        signConfirmed = false;
        thinnestConfirmed = false;
        noFeeConfirmed = false;
        dosageConfirmed = false;
        publishConfirmed = false;
    }

    /**
     * Drops only the static reference; an object still held elsewhere keeps its values, while the
     * next getInstance returns the defaults.
     */
    public void setInstanceNull(){
        if(instance != null){
            instance = null;
        }
    }
}
