/*
 * Screen contract for editing a receiver address: intent parsing, validation, the getters the
 * presenter reads for the update, and setResult after saving.
 */
package com.zenmerix.mvp.function.editReceiverAddress;

public interface IEditAddressView {
    void parseIntent();

    void parseData();

    void initTitle();

    boolean checkDataValidity();

    String getPatientId();

    String getAreaId();

    String getAddressId();

    String getReceiverName();

    String getReceiverAddress();

    String getReceiverArea();

    String getReceiverPhone();

    void setResult();
}
