/*
 * Holds one member entry with its consult, session and bill details, built through a constructor
 * that takes every field. Most fields are fixed once the object is built. Only habit, remark,
 * orderTypeDisplay and displayTxt have setters. The shorter constructor passes null for the last
 * two display strings, so entries built that way need a null check before display. Serializable,
 * so an instance can be stored or passed whole.
 */
package com.zenmerix.doctor.models;

import java.io.Serializable;

public class MemberBase implements Serializable {

    private int type;
    /**
     * consult_type is a String, separate from the int type. The snake_case fields are exposed
     * through camelCase getters such as getConsultType and getHeadIcon.
     */
    private String consult_type;
    private String head_icon;
    private String name;
    private String desc;
    /**
     * timestamp and billTimestamp are two independent longs. The constructor's bill_timestamp
     * parameter feeds only billTimestamp.
     */
    private long timestamp;
    //    age 年龄, physicalType 体质,  //历史记录界面.
    private int age;
    private String physicalType;

    //----- 保存一份关联的session id
    private String sessionId;
    private String fromId;

    private String billId;
    private int sessionType;
    private long billTimestamp;

    private int gender;
    private String anamnesis;
    private String remark;
    private String habit;
    private String orderTypeDisplay;
    private String displayTxt;

    /**
     * These are consult-state values 0, 1 and 2. This class never reads or compares them itself.
     */
    public static final int UNCONSULT = 0;
    public static final int CONSULTING = 1;
    public static final int CONSULTED = 2;

    /**
     * Argument order matters because many neighbouring parameters share a type. Swapping timestamp
     * with bill_timestamp, or sessionId with billId, still compiles but stores the wrong values.
     */
    public MemberBase(int type, String head_icon, String name, String consult_type,
                      String desc, long timestamp, int age, String physicalType, String sessionId, String billId, int sessionType,
                      long bill_timestamp, String fromId, int gender, String anamnesis, String remark, String habit,String orderTypeDisplay,String displayTxt) {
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
        this.billTimestamp = bill_timestamp;
        this.fromId = fromId;
        this.gender = gender;
        this.anamnesis = anamnesis;
        this.remark = remark;
        this.habit = habit;
        this.orderTypeDisplay=orderTypeDisplay;
        this.displayTxt=displayTxt;
    }

    /** The old version's form, without the order type display and display text. */
    public MemberBase(int type, String head_icon, String name, String consult_type,
                      String desc, long timestamp, int age, String physicalType, String sessionId, String billId, int sessionType,
                      long bill_timestamp, String fromId, int gender, String anamnesis, String remark, String habit) {
        // Chains to the full constructor so that every field assignment happens in one place.
        this(type, head_icon, name, consult_type, desc, timestamp, age, physicalType, sessionId, billId, sessionType,
                bill_timestamp, fromId, gender, anamnesis, remark, habit, null, null);
    }

    public int getAge() {
        return age;
    }

    public String getAnamnesis() {
        return anamnesis;
    }

    public String getBillId() {
        return billId;
    }

    public long getBillTimestamp() {
        return billTimestamp;
    }

    public String getConsultType() {
        return consult_type;
    }

    public String getDesc() {
        return desc;
    }

    public String getDisplayTxt() {
        return displayTxt;
    }

    public String getFromId() {
        return fromId;
    }

    public int getGender() {
        return gender;
    }

    public String getHabit() {
        return habit;
    }

    public String getHeadIcon() {
        return head_icon;
    }

    public String getName() {
        return name;
    }

    public String getOrderTypeDisplay() {
        return orderTypeDisplay;
    }

    public String getPhysicalType() {
        return physicalType;
    }

    public String getRemark() {
        return remark;
    }

    public String getSessionId() {
        return sessionId;
    }

    public int getSessionType() {
        return sessionType;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getType() {
        return type;
    }

    public void setDisplayTxt(String displayTxt) {
        this.displayTxt = displayTxt;
    }

    public void setHabit(String habit) {
        this.habit = habit;
    }

    public void setOrderTypeDisplay(String orderTypeDisplay) {
        this.orderTypeDisplay = orderTypeDisplay;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
