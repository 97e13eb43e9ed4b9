/*
 * Groups a title, an adviser account, a student account list with a count, and two lists of
 * permission action names into one object. Both nested classes are non-static inner classes, so
 * creating one with new needs an enclosing StudentDetailBean instance.
 */
package com.zenmerix.mvp.bean.subAccount;

import java.util.ArrayList;
import java.util.List;

public class StudentDetailBean {
    private String title;
    private StudentAccounts studentAccounts;
    private Adviserbean adviserAccount;
    private PrivilegeMap privilegeMap;
    public Adviserbean getAdviserAccount() {
        return adviserAccount;
    }

    public PrivilegeMap getPrivilegeMap() {
        return privilegeMap;
    }

    public StudentAccounts getStudentAccounts() {
        return studentAccounts;
    }

    public String getTitle() {
        return title;
    }

    public void setAdviserAccount(Adviserbean adviserAccount) {
        this.adviserAccount = adviserAccount;
    }

    public void setStudentAccounts(StudentAccounts studentAccounts) {
        this.studentAccounts = studentAccounts;
    }

    public void setTitle(String title) {
        this.title = title;
    }





    public class StudentAccounts {
        private int total;
        private List<StudentBean> accountList;//学生列表

        /**
         * getRemain and setRemain read and write the total field; nothing else changes it, and it
         * is not derived from the size of accountList.
         */
        public int getRemain() {
            return total;
        }

        /**
         * Returns the stored list itself, so a caller that adds or removes entries changes this
         * object's state.
         */
        public List<StudentBean> getSubAccounts() {
            return accountList;
        }

        public void setRemain(int total) {
            this.total = total;
        }

        public void setSubAccounts(List<StudentBean> accountList) {
            this.accountList = accountList;
        }

    }


    /**
     * Holds two separate lists of action names, primary and advanced; either may be null, and the
     * getters return the stored lists rather than copies.
     */
    public class PrivilegeMap{
        private ArrayList<String> primaryActions; //	权限配置
        private ArrayList<String> advancedActions; //	权限配置


        public ArrayList<String> getAdvancedActions() {
            return advancedActions;
        }

        public ArrayList<String> getPrimaryActions() {
            return primaryActions;
        }

        public void setAdvancedActions(ArrayList<String> advancedActions) {
            this.advancedActions = advancedActions;
        }

        public void setPrimaryActions(ArrayList<String> primaryActions) {
            this.primaryActions = primaryActions;
        }


    }




}
