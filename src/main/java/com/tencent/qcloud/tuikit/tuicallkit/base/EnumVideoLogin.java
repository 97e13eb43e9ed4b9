/*
 * Pairs each video login state with a numeric index from 1 to 5 and a description. getActionIndex
 * exposes only the number.
 */
package com.tencent.qcloud.tuikit.tuicallkit.base;

/**
 * 视频登陆状态对应表
 */
public enum EnumVideoLogin {
    LOGINED(1, "已登录"),
    LOGOUT(2, "正常登出"),
    LOGIN_FAIL(3, "登录失败"),
    KICKED_OFF(4, "被踢"),
    USERSIG_EXPIRD(5, "sig失效"),
    ;

    private int actionIndex;
    private String desc;

     EnumVideoLogin(int index, String desc){
        this.actionIndex = index;
        this.desc = desc;
    }

    public int getActionIndex() {
        return actionIndex;
    }
}
