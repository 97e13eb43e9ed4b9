/*
 * Mutable holder for one account's level, phone number, id, name and login flag, read and written
 * through paired getters and setters with no constructor arguments and no checks.
 */
package com.zenmerix.mvp.bean.subAccount;

public  class  Adviserbean {
    private String actionLevel;
    private String tel;
    private String accountId;
    private String name;
    /**
     * A primitive, so it is false until setLoginEnabled is called, while the String fields start
     * as null.
     */
    private boolean loginEnabled;

    public String getAccountId() {
        return accountId;
    }

    public String getActionLevel() {
        return actionLevel;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setActionLevel(String actionLevel) {
        this.actionLevel = actionLevel;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getName() {
        return name;
    }

    public boolean isLoginEnabled() {
        return loginEnabled;
    }

    public void setLoginEnabled(boolean loginEnabled) {
        this.loginEnabled = loginEnabled;
    }

    public void setName(String name) {
        this.name = name;
    }


}
