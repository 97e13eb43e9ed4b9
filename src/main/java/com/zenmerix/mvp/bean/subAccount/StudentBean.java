/*
 * Mutable, serializable holder for a student account's name, phone, account id and level, filled
 * all at once by its only constructor and changed afterwards field by field through setters.
 */
package com.zenmerix.mvp.bean.subAccount;

import java.io.Serializable;

public class StudentBean implements Serializable {
    private String name;
    private String tel;
    private String accountId;
    private String actionLevel;

    /**
     * The sole constructor, so every instance needs all four values up front; nulls are accepted
     * and stored as given.
     */
    public StudentBean(String name, String tel, String accountId, String actionLevel) {
        this.name = name;
        this.tel = tel;
        this.accountId = accountId;
        this.actionLevel = actionLevel;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getActionLevel() {
        return actionLevel;
    }

    public String getName() {
        return name;
    }

    public String getTel() {
        return tel;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setActionLevel(String actionLevel) {
        this.actionLevel = actionLevel;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

}
