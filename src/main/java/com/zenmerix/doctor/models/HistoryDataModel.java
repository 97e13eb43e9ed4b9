/*
 * Wraps a response made of a code string, a message string and a list of HistoryBean items; each
 * getter and setter stores and returns the reference unchanged, so datas is null when no list was
 * supplied.
 */
package com.zenmerix.doctor.models;

import java.util.List;

public class HistoryDataModel {

    private String code;
    private String message;
    private List<HistoryBean> datas;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<HistoryBean> getDatas() {
        return datas;
    }

    public void setDatas(List<HistoryBean> datas) {
        this.datas = datas;
    }

}
