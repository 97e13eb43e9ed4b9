/*
 * Holds account bank, bank, card number, identity number, holder name, phone, province and city as
 * Strings, and is Serializable so a whole record can go through Java serialization. Card number,
 * identity number, bank, account bank and city have no setters, so after construction only name,
 * phone and province can change.
 */
package com.zenmerix.doctor.models;

import java.io.Serializable;

/**
 * 银行卡信息
 */
public class BankCardInfo implements Serializable {
    private String accountBank;//银行卡名字
    private String bank;
    private String cardNumber;//银行卡号
    private String city;
    private String idNumber;//身份证
    private String name;//姓名
    private String phone;
    private String province;

    /**
     * Leaves every field null, which lets reflection-based binders create an instance.
     */
    public BankCardInfo() {
    }

    public static void main(String[] args) {
        System.out.println(String.format("%.1f", 5.04f));
    }
    public String getAccountBank() {
        return this.accountBank;
    }

    public String getBank() {
        return this.bank;
    }

    public String getCardNumber() {
        return this.cardNumber;
    }

    public String getCity() {
        return this.city;
    }

    public String getIdNumber() {
        return this.idNumber;
    }

    public String getName() {
        return this.name;
    }

    public String getPhone() {
        return this.phone;
    }

    public String getProvince() {
        return this.province;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    /**
     * Parameter order differs from field order: card number and identity number come first, and
     * city sits between province and phone; all are Strings, so a swapped argument still compiles.
     */
    public BankCardInfo(String cardNumber, String idNumber, String name, String accountBank, String bank, String province, String city, String phone) {
        this.cardNumber = cardNumber;
        this.idNumber = idNumber;
        this.name = name;
        this.accountBank = accountBank;
        this.bank = bank;
        this.province = province;
        this.city = city;
        this.phone = phone;
    }

    /** The old version's form, without the city. */
    public BankCardInfo(String cardNumber, String idNumber, String name, String accountBank, String bank, String province, String phone) {
        // Passes null for city, so getCity returns null for records built this way.
        this(cardNumber, idNumber, name, accountBank, bank, province, null, phone);
    }
}
