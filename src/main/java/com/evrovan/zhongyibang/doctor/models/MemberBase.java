/*
 * Serializable record of a member in a consult session: patient details, session and bill ids and
 * times, and the sender id. Only remark and habit can change after construction; every other field
 * is read-only through its getter.
 */
package com.evrovan.zhongyibang.doctor.models;

import java.io.Serializable;

public class MemberBase implements Serializable {
    private int type;
    private String head_icon;
    private String name;
    private String consult_type;
    private String desc;
    private long timestamp;
    private int age;
    private String physicalType;
    private String sessionId;
    private String billId;
    private int sessionType;
    private long billTimestamp;
    private String fromId;
    private int gender;
    private String anamnesis;

    /**
     * These status values are not used in this class, and type is not checked against them.
     */
    public static final int UNCONSULT = 0;
    public static final int CONSULTING = 1;
    public static final int CONSULTED = 2;

    /**
     * remark and habit are the only fields with setters.
     */
    private String remark;
    private String habit;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getHabit() {
        return habit;
    }

    public void setHabit(String habit) {
        this.habit = habit;
    }

    /**
     * Seventeen arguments in a fixed order; sessionId comes before billId, and remark and habit
     * come last.
     */
    public MemberBase(int type, String head_icon, String name, String consult_type, String desc, long timestamp,
            int age, String physicalType, String sessionId, String billId, int sessionType, long billTimestamp,
                      String fromId, int gender, String anamnesis, String remark, String habit) {
        this.type = type;
        this.head_icon = head_icon;
        this.name = name;
        this.consult_type = consult_type;
        this.desc = desc;
        this.timestamp = timestamp;
        this.age = age;
        this.physicalType = physicalType;
        this.sessionId = sessionId;
        this.billId = billId;
        this.sessionType = sessionType;
        this.billTimestamp = billTimestamp;
        this.fromId = fromId;
        this.gender = gender;
        this.anamnesis = anamnesis;
        this.remark = remark;
        this.habit = habit;
    }

    public String getBillId() {
		return billId;
	}
    
    public String getAnamnesis() {
    	return anamnesis;
    }

    public String getConsultType() {
        return this.consult_type;
    }

    public String getDesc() {
        return this.desc;
    }

    public String getName() {
        return this.name;
    }

    public int getType() {
        return this.type;
    }

    public String getSessionId() {
        return this.sessionId;
    }

    public int getSessionType() {
        return this.sessionType;
    }

    public int getAge() {
        return this.age;
    }

    /**
     * Getters return stored values as given, so string fields may be null.
     */
    public int getGender() {
        return this.gender;
    }

    public long getBillTimestamp() {
        return this.billTimestamp;
    }

    public String getFromId() {
        return this.fromId;
    }

    public String getHeadIcon() {
        return this.head_icon;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public String getPhysicalType() {
        return this.physicalType;
    }
}
