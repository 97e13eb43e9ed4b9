/*
 * Holds access flags per screen area. ModulesBean groups RoleBean lists by area, and each RoleBean
 * pairs a module name with an access boolean. A caller finds a module's flag by scanning the right
 * list for a matching module string. There are only getters here.
 */
package com.zenmerix.doctor.models;

import java.util.List;

/**
 * @描述: 权限model
 */
public class ModuleLimitModel {


    /**
     * modules : {"Contacts":[{"access":true,"module":"doctor"},{"access":true,"module":"patient"}],"Home":[{"access":true,"module":"todo"},{"access":true,"module":"tutorial"},{"access":true,"module":"education"}],"Consultation":[{"access":true,"module":"searchIcon"},{"access":true,"module":"writeGlassIcon"}],"HomeHeader":[{"access":true,"module":"invitationBanner"},{"access":true,"module":"addBtn"},{"access":true,"module":"smallPeople"}],"Setting":[{"access":true,"module":"follow"},{"access":true,"module":"suggest"},{"access":true,"module":"mpAcc"}]}
     */

    private ModulesBean modules;

    public ModulesBean getModules() {
        return modules;
    }

    public static class ModulesBean {
        /**
         * The capitalised field names match the sample's keys exactly, so renaming them would
         * break any mapping by name.
         */
        private List<RoleBean> Contacts;
        private List<RoleBean> Home;
        private List<RoleBean> HomeHeader;
        private List<RoleBean> Consultation;
        private List<RoleBean> Setting;

        public List<RoleBean> getConsultation() {
            return Consultation;
        }

        public List<RoleBean> getContacts() {
            return Contacts;
        }

        public List<RoleBean> getHome() {
            return Home;
        }

        public List<RoleBean> getHomeHeader() {
            return HomeHeader;
        }

        public List<RoleBean> getSetting() {
            return Setting;
        }

        /**
         * access is a primitive, so an entry sent without it reads as false.
         */
        public static class RoleBean {
            /**
             * access : true
             * module : doctor
             */

            private boolean access;
            private String module;

            public String getModule() {
                return module;
            }

            public boolean isAccess() {
                return access;
            }
        }
    }
}
