/*
 * Holds an error type and a price, both as text, plus a nested MissedHerbsModel; all three stay
 * null until their setters are called.
 */
package com.zenmerix.doctor.models;

public class CheckPasteModel {

    private String errType;
    private String price;
    private MissedHerbsModel missedHerbs;

    public String getErrType() {
        return errType;
    }

    public void setErrType(String errType) {
        this.errType = errType;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPrice() {
        return price;
    }

    public MissedHerbsModel getMissedHerbs() {
        return missedHerbs;
    }

    public void setMissedHerbs(MissedHerbsModel missedHerbs) {
        this.missedHerbs = missedHerbs;
    }

}
