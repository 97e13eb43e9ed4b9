/*
 * Holds the doctor home page's answer as Gson parses it. The top-level class has one field per
 * block of the page, and each block is a nested static class whose fields take the values of the
 * matching JSON keys. A missing or null key leaves an object field null, an int 0 and a boolean
 * false, so every getter here can return those defaults. Gson reads and writes the fields
 * directly, so the JSON keys follow the field names, not the getters. Only agreeCooperation,
 * privateAccount and the inquiry status have setters and can change after parsing.
 */
package com.zenmerix.doctor.models;

import java.io.Serializable;
import java.util.List;

/**
 * The "datas" of v2/doctor/mainPage: the doctor, the home page's adverts, statistics, services and
 * pop-ups. Read with Gson, so each field carries the answer's key.
 */
public class NewHomeDataModel implements Serializable {

    /**
     * Null when the answer has no doctorInfo. Reaching organ or its name goes through two more
     * references, and each of them can also be null.
     */
    private DoctorInfoBean doctorInfo;
    /**
     * Gson also fills fields declared in superclasses, so this empty nested subclass takes the
     * same keys as the standalone type it extends.
     */
    private DoctorStatisticsBean doctorStatistics;
    private DoctorPopedBean doctorPoped;
    private DoctorNewPatientDataBean doctorNewPatientData;
    private DoctorAppointmentDataBean doctorAppointmentData;
    private DoctorServiceBean doctorService;
    private InquiryServiceBean inquiryService;
    private HomeSurvey homeSurvey;
    private RobotBean robot;
    /**
     * Gson builds an ArrayList in the answer's order. The field stays null rather than empty when
     * the key is missing.
     */
    private List<AdvertsBean> adverts;
    private String weChatAppId;
    private String volunteerSetting;
    /**
     * Held as text. If the server sends a JSON true or a number, Gson's string reading turns it
     * into "true" or its digits, so checks must compare strings.
     */
    private String welcomeConsultOn;
    private String uploadPrescriptionTip;
    private String furtherConsultNoticeContent;
    private String payHerbNoticeContent;
    /**
     * Reads 0 both when the server sends 0 and when the key is missing, and the two cannot be told
     * apart here.
     */
    private int followUpNum;
    private int redSplit;
    private int showPennant;
    private boolean hasOpenRecommendPage;

    public DoctorInfoBean getDoctorInfo() {
        return doctorInfo;
    }

    public DoctorStatisticsBean getDoctorStatistics() {
        return doctorStatistics;
    }

    public DoctorPopedBean getDoctorPoped() {
        return doctorPoped;
    }

    public DoctorNewPatientDataBean getDoctorNewPatientData() {
        return doctorNewPatientData;
    }

    public DoctorAppointmentDataBean getDoctorAppointmentData() {
        return doctorAppointmentData;
    }

    public DoctorServiceBean getDoctorService() {
        return doctorService;
    }

    public InquiryServiceBean getInquiryService() {
        return inquiryService;
    }

    public HomeSurvey getHomeSurvey() {
        return homeSurvey;
    }

    public RobotBean getRobot() {
        return robot;
    }

    public List<AdvertsBean> getAdverts() {
        return adverts;
    }

    public String getWeChatAppId() {
        return weChatAppId;
    }

    public String getVolunteerSetting() {
        return volunteerSetting;
    }

    public String getWelcomeConsultOn() {
        return welcomeConsultOn;
    }

    public String getUploadPrescriptionTip() {
        return uploadPrescriptionTip;
    }

    public String getFurtherConsultNoticeContent() {
        return furtherConsultNoticeContent;
    }

    public String getPayHerbNoticeContent() {
        return payHerbNoticeContent;
    }

    public int getFollowUpNum() {
        return followUpNum;
    }

    public int getRedSplit() {
        return redSplit;
    }

    public int getShowPennant() {
        return showPennant;
    }

    /**
     * Gson sets the field hasOpenRecommendPage directly, so this getter's name plays no part in
     * parsing.
     */
    public boolean isHasOpenRecommendPage() {
        return hasOpenRecommendPage;
    }

    /**
     * A different type from Organ.DoctorInfoBean despite the same simple name, so code that uses
     * both must qualify one of them.
     */
    public static class DoctorInfoBean implements Serializable {
        private String doctorId;
        private String name;
        private String headUrl;
        private String title;
        private String sex;
        private String department;
        /** The clinic department the doctor sits in (科室). */
        private String office;
        /**
         * organName and organ.name are filled from separate keys. Nothing here keeps them equal,
         * so a screen must pick which one to show.
         */
        private String organName;
        private OrganBean organ;
        /**
         * A plain string here, while DoctorPopedBean keeps an object under the same key name, so
         * the two verifyStatus fields do not share a type.
         */
        private String verifyStatus;
        private String privilegeType;
        private String multiSiteStatus;
        private String qrUrl;
        private String agreeCooperation;
        private int privateAccount;
        private int onlyConsult;
        private int elitePartner;
        private int baiduConsultShow;
        private int aliHospitalConsultShow;

        public String getDoctorId() {
            return doctorId;
        }

        public String getName() {
            return name;
        }

        public String getHeadUrl() {
            return headUrl;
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

        public String getOffice() {
            return office;
        }

        public String getOrganName() {
            return organName;
        }

        public OrganBean getOrgan() {
            return organ;
        }

        public String getVerifyStatus() {
            return verifyStatus;
        }

        public String getPrivilegeType() {
            return privilegeType;
        }

        public String getMultiSiteStatus() {
            return multiSiteStatus;
        }

        public String getQrUrl() {
            return qrUrl;
        }

        public String getAgreeCooperation() {
            return agreeCooperation;
        }

        /**
         * Changes the parsed instance in place, and any other holder of this same object sees the
         * new value.
         */
        public void setAgreeCooperation(String agreeCooperation) {
            this.agreeCooperation = agreeCooperation;
        }

        public int getPrivateAccount() {
            return privateAccount;
        }

        public void setPrivateAccount(int privateAccount) {
            this.privateAccount = privateAccount;
        }

        public int getOnlyConsult() {
            return onlyConsult;
        }

        public int getElitePartner() {
            return elitePartner;
        }

        public int getBaiduConsultShow() {
            return baiduConsultShow;
        }

        public int getAliHospitalConsultShow() {
            return aliHospitalConsultShow;
        }

        /**
         * Keeps only name, and Gson drops any other keys inside organ.
         */
        public static class OrganBean implements Serializable {
            private String name;

            public String getName() {
                return name;
            }
        }
    }

    /**
     * The same counts as the standalone DoctorStatisticsBean.
     */
    public static class DoctorStatisticsBean extends com.zenmerix.doctor.models.DoctorStatisticsBean {
    }

    public static class DoctorPopedBean implements Serializable {
        private VerifyStatusBean verifyStatus;
        private String verifyDescription;

        public VerifyStatusBean getVerifyStatus() {
            return verifyStatus;
        }

        public String getVerifyDescription() {
            return verifyDescription;
        }

        public static class VerifyStatusBean implements Serializable {
            /**
             * Null, not empty, when label is missing from the answer.
             */
            private List<String> label;
            private boolean reservist;
            private boolean needPop;
            private boolean notGetAwardNotice;
            private boolean enterNoviceVillage;

            public List<String> getLabel() {
                return label;
            }

            public boolean isReservist() {
                return reservist;
            }

            public boolean isNeedPop() {
                return needPop;
            }

            public boolean isNotGetAwardNotice() {
                return notGetAwardNotice;
            }

            public boolean isEnterNoviceVillage() {
                return enterNoviceVillage;
            }
        }
    }

    public static class DoctorNewPatientDataBean implements Serializable {
        private int newPatientNum;

        public int getNewPatientNum() {
            return newPatientNum;
        }
    }

    public static class DoctorAppointmentDataBean implements Serializable {
        /**
         * Elements have no declared type, so Gson turns each JSON object into a map with string
         * keys and each number into a Double. For example, a patient {"age": 30} comes back as a
         * map whose age is 30.0.
         */
        private List<Object> appointedPatients;

        public List<Object> getAppointedPatients() {
            return appointedPatients;
        }
    }

    public static class DoctorServiceBean implements Serializable {
        private String serviceTxt;
        private boolean showAllianceConfig;

        public String getServiceTxt() {
            return serviceTxt;
        }

        public boolean isShowAllianceConfig() {
            return showAllianceConfig;
        }
    }

    public static class InquiryServiceBean implements Serializable {
        private String status;

        public String getStatus() {
            return status;
        }

        /**
         * The only setter outside DoctorInfoBean. It changes this parsed block in place.
         */
        public void setStatus(String status) {
            this.status = status;
        }
    }

    /**
     * Both URLs come straight from the answer and are null when their keys are absent. Nothing
     * here checks their form.
     */
    public static class HomeSurvey implements Serializable {
        private String imgUrl;
        private String pageUrl;

        public String getImgUrl() {
            return imgUrl;
        }

        public String getPageUrl() {
            return pageUrl;
        }
    }

    public static class RobotBean implements Serializable {
        private String robotTopicId;

        public String getRobotTopicId() {
            return robotTopicId;
        }
    }

    public static class AdvertsBean implements Serializable {
        private String bannerId;
        private String title;
        private String contentUrl;
        private String backgroundImageUrl;
        /**
         * Read as an int, and an absent key gives 0.
         */
        private int appendix;

        public String getBannerId() {
            return bannerId;
        }

        public String getTitle() {
            return title;
        }

        public String getContentUrl() {
            return contentUrl;
        }

        public String getBackgroundImageUrl() {
            return backgroundImageUrl;
        }

        public int getAppendix() {
            return appendix;
        }
    }
}
