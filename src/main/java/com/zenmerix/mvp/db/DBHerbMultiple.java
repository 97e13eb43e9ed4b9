/*
 * Record of one prescription's herb list and multiple, keyed by a digest of doctor, patient and
 * prescription type so each such combination maps to one stored row. The herbs are kept as a JSON
 * string and turned into InputHerb objects on demand with Gson. Fields are public but are also
 * exposed through getters and setters, which the DAO in this package uses to bind and read
 * columns.
 */
package com.zenmerix.mvp.db;

import com.zenmerix.mvp.bean.editherb.InputHerb;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.List;

import com.zenmerix.basemodule.utils.DoctorUtil;

public class DBHerbMultiple implements Serializable {
    /**
     * 记录初始化处方多分的医生ID
     */
    public String doctorId;
    public String patientId;
    public String prescType;
    public String multiple;
    public String herbJson;
    /**
     * 主键：医生ID、患者ID、处方类型MD5  处方唯一性判断依据
     */
    public String idMd5;

    /**
     * Stores idMd5 as given instead of computing it; the DAO uses this constructor when rebuilding
     * an entity from a row.
     */
    public DBHerbMultiple(String doctorId, String patientId, String prescType,
                          String multiple, String herbJson, String idMd5) {
        this.doctorId = doctorId;
        this.patientId = patientId;
        this.prescType = prescType;
        this.multiple = multiple;
        this.herbJson = herbJson;
        this.idMd5 = idMd5;
    }

    public DBHerbMultiple() {
    }

    public DBHerbMultiple(String idMd5) {
        this.idMd5 = idMd5;
    }

    /**
     * Derives the key: doctorId, patientId and prescType are concatenated in that order, e.g.
     * "d1", "p2", "t" gives "d1p2t", and the result is passed to DoctorUtil.getMD5. A null in any
     * of the three makes concat throw NullPointerException.
     */
    public DBHerbMultiple(String doctorId, String patientId, String prescType,
                          String multiple, String herbJson) {
        this.doctorId = doctorId;
        this.patientId = patientId;
        this.prescType = prescType;
        this.multiple = multiple;
        this.herbJson = herbJson;
        this.idMd5 = DoctorUtil.getMD5(doctorId.concat(patientId).concat(prescType));
    }


    /**
     * Replaces the herb JSON and sets multiple back to "1"; the key and id fields are left
     * unchanged.
     */
    public void resetMultiple(String newHerbJson) {
        setHerbJson(newHerbJson);
        setMultiple("1");
    }

    public String getDoctorId() {
        return doctorId;
    }


    public String getHerbJson() {
        return herbJson;
    }

    /**
     * Parses herbJson afresh on each call, so the returned list is a new object and editing it
     * does not change herbJson; malformed JSON makes Gson throw.
     */
    public List<InputHerb> getHerbList() {
        return new Gson().fromJson(getHerbJson(), new TypeToken<List<InputHerb>>() {
        }.getType());
    }

    public String getIDMd5() {
        return idMd5;
    }

    public String getMultiple() {
        return multiple;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getPrescType() {
        return prescType;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public void setHerbJson(String herbJson) {
        this.herbJson = herbJson;
    }

    public void setIDMd5(String idmd5) {
        this.idMd5 = idmd5;
    }

    public void setMultiple(String multiple) {
        this.multiple = multiple;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPrescType(String prescType) {
        this.prescType = prescType;
    }


}
