/*
 * Wraps a response listing a doctor's patients: a status code and message around datas. datas
 * carries the doctor id, a uid, a toast text, group names, two patient counts and the patient
 * list. Apart from the patient list, isNewPatient and topicId, every field has only a getter, so
 * other classes can read these values but not assign them. Each PatientsBean holds one patient's
 * contact, profile and visit data.
 */
package com.zenmerix.doctor.models;

import java.util.List;

public class DoctorContactsModel {


    /**
     * code : 200
     * datas : {"patients":[{"age":0,"canCancel":false,"dateTime":"3月23日","isNewPatient":0,"patientRemark":"",
     *         "patientType":"付费患者","sex":3,"vipLevel":"黄金会员","withdraw":false}]}
     * message : 处理成功
     */

    private String code;
    /**
     * datas may be null, so check it before reading patients or the counts.
     */
    private DatasBean datas;
    private String message;

    public String getCode() {
        return code;
    }

    public DatasBean getDatas() {
        return datas;
    }

    public String getMessage() {
        return message;
    }

    public static class DatasBean {
        private String doctorId;
        private List<PatientsBean> patients;
        /**
         * newPatientNum and presentPatientNum are primitive ints, so absent values read as 0, and
         * nothing here derives them from the patients list.
         */
        private int newPatientNum;
        private int presentPatientNum;

        /**
         * Stores the caller's list reference itself, not a copy, so later changes to that list
         * show through getPatients.
         */
        public void setPatients(List<PatientsBean> patients) {
            this.patients = patients;
        }

        public String getUid() {
            return uid;
        }

        /**
         * The field is declared after its getter; Java allows fields anywhere in the class body.
         */
        private String uid;
        private String toast;


        public String getToast() {
            return toast;
        }

        private List<String> groups;

        public List<String> getGroups() {
            return groups;
        }

        public String getDoctorId() {
            return doctorId;
        }

        public List<PatientsBean> getPatients() {
            return patients;
        }
        public int getNewPatientNum() {
            return newPatientNum;
        }

        public int getPresentPatientNum() {
            return presentPatientNum;
        }

        public static class PatientsBean {
            /**
             * age : 0
             * canCancel : false
             * dateTime : 3月23日
             * isNewPatient : 0
             * patientRemark :
             * patientType : 付费患者
             * sex : 3
             * vipLevel : 黄金会员
             * withdraw : false
             */

            private int age;
            private boolean canCancel;
            private String consultPhone;
            /**
             * dateTime is display text with no year (the example gives "3月23日"), so it cannot be
             * compared reliably as a date; timestamp is a separate long field.
             */
            private String dateTime;
            private int isNewPatient;//0 老患者
            private String patientHeadUrl;
            private String patientId;
            private String patientNickName;
            private String patientRemark;
            private String patientType;
            /**
             * sex is an int code (3 in the example) and age is an int (0 in the example); both are
             * 0 when unset.
             */
            private int sex;
            private String topicId;
            private String vipLevel;
            private boolean withdraw;
            private String shortConsultPhone;
            private String sourceIcon;
            private String patientSource;
            private String historyPrescLabelColor;
            private long timestamp;

            public long getTimestamp() {
                return timestamp;
            }

            public String getHistoryPrescLabelColor() {
                return historyPrescLabelColor;
            }

            public String getShortConsultPhone() {
                return shortConsultPhone;
            }

            public String getSourceIcon() {
                return sourceIcon;
            }

            public int getAge() {
                return age;
            }

            public boolean isCanCancel() {
                return canCancel;
            }

            public String getConsultPhone() {
                return consultPhone;
            }

            public String getDateTime() {
                return dateTime;
            }

            public int getIsNewPatient() {
                return isNewPatient;
            }

            public String getPatientHeadUrl() {
                return patientHeadUrl;
            }

            public String getPatientId() {
                return patientId;
            }

            public String getPatientNickName() {
                return patientNickName;
            }

            public String getPatientRemark() {
                return patientRemark;
            }

            public String getPatientType() {
                return patientType;
            }

            public int getSex() {
                return sex;
            }

            public String getTopicId() {
                return topicId;
            }

            public String getVipLevel() {
                return vipLevel;
            }

            public boolean isWithdraw() {
                return withdraw;
            }

            public String getPatientSource() {
                return patientSource;
            }

            /**
             * One of the two setters in PatientsBean, letting code change this value on an
             * existing patient. The int is stored as given, with no range check.
             */
            public void setIsNewPatient(int isNewPatient) {
                this.isNewPatient = isNewPatient;
            }

            /**
             * topicId is the other field that can be changed after construction.
             */
            public void setTopicId(String topicId) {
                this.topicId = topicId;
            }
        }
    }
}
