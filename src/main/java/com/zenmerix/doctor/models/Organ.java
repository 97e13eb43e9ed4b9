/*
 * Holds the doctor's clinic profile answer in two blocks, the shown profile and the editable
 * description. Gson fills both from keys named like the fields. Its nested types share simple
 * names with NewHomeDataModel's but are separate classes.
 */
package com.zenmerix.doctor.models;

import java.io.Serializable;
import java.util.List;

/**
 * The answer of v2/doctor/myOrgan: the doctor's profile as the clinic shows it, and the part the
 * doctor may edit.
 */
public class Organ implements Serializable {

    private DoctorInfoBean doctorInfo;
    private EditableInfoBean editableInfo;

    public DoctorInfoBean getDoctorInfo() {
        return doctorInfo;
    }

    public EditableInfoBean getEditableInfo() {
        return editableInfo;
    }

    public static class DoctorInfoBean implements Serializable {
        private String name;
        private String title;
        private String sex;
        private String department;
        private String headUrl;
        /**
         * Gson builds an ArrayList of the skills in order. It is null, not empty, when the key is
         * absent.
         */
        private List<String> skill;
        private OrganBean organ;

        public String getName() {
            return name;
        }

        public String getTitle() {
            return title;
        }

        public String getSex() {
            return sex;
        }

        public String getDepartment() {
            return department;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public List<String> getSkill() {
            return skill;
        }

        public OrganBean getOrgan() {
            return organ;
        }

        public static class OrganBean implements Serializable {
            private String name;

            public String getName() {
                return name;
            }
        }
    }

    public static class EditableInfoBean implements Serializable {
        /**
         * The only field in the editable block. It is null when the answer leaves it out.
         */
        private String description;

        public String getDescription() {
            return description;
        }
    }
}
