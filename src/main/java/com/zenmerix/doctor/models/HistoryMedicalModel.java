/*
 * Read-only response wrapper holding a code, a message and a list of HistoryMedical entries, with
 * getters only and no setters.
 */
package com.zenmerix.doctor.models;

import java.util.List;

public class HistoryMedicalModel {
    private String code;
    private String message;
    private List<HistoryMedical> datas;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<HistoryMedical> getDatas() {
        return datas;
    }
}
