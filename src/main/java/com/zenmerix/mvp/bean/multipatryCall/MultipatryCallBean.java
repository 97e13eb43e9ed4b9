/*
 * Holds what a multi-party call screen shows: a footer text, a list of header lines and a list of
 * members. Only the outer class has setters. Each Member exposes getters alone, so its values have
 * to be written into the private fields from outside, for example by reflection.
 */
package com.zenmerix.mvp.bean.multipatryCall;

import java.util.List;

public class MultipatryCallBean {
    private String footer;  //底部描述

    private List<String> header;    //标题
    private List<Member> members;   //成员列表

    public String getFooter() {
        return footer;
    }

    public List<String> getHeader() {
        return header;
    }

    public List<Member> getMembers() {
        return members;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public void setHeader(List<String> header) {
        this.header = header;
    }

    public void setMembers(List<Member> members) {
        this.members = members;
    }

    /**
     * Non-static inner class, so each instance belongs to an enclosing MultipatryCallBean and
     * cannot be created without one. It has only getters, so userType stays 0 and the String
     * fields stay null unless filled by reflection.
     */
    public class Member {
        private String headUrl; //头像
        private String name;    //姓名
        private String tel; //手机号
        private String type;    //身份
        private String uid; //id
        private int userType;   //用户类型

        public String getHeadUrl() {
            return headUrl;
        }

        public String getName() {
            return name;
        }

        public String getTel() {
            return tel;
        }

        public String getType() {
            return type;
        }

        public String getUid() {
            return uid;
        }

        public int getUserType() {
            return userType;
        }
    }
}
