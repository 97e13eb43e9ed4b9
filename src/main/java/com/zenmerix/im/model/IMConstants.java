/*
 * Holds the string constants the messaging code shares: two consult kinds, many message type tags,
 * appointment tags, doctor kinds and sub-kinds, and three diagnosis tags. Each is a compile-time
 * String constant, so its value is copied into every class that uses it, and a change needs those
 * classes rebuilt. The class has no methods and no state.
 */
package com.zenmerix.im.model;

public class IMConstants {

    /**
     * Consult kinds. Strings read from elsewhere are not the same instances as these literals, so
     * compare them with equals rather than ==.
     */
    public static final String CONSULT_TYPE_NORMAL = "normal";
    public static final String CONSULT_TYPE_ORGAN = "organ";


    // content type
    public static final String TYPE_TEXT = "MsgText";
    /**
     * Tags are matched exactly and case-sensitively, so the mixed casing in this value has to stay
     * as written.
     */
    public static final String TYPE_INPUTING = "MsgInputIng";
    public static final String TYPE_PIC = "MsgPic";
    public static final String TYPE_PDF = "MsgPdf";
    public static final String TYPE_VIDEO = "MsgVideo";
    public static final String TYPE_SOUND = "MsgSound";
    public static final String TYPE_DIAGNOSIS = "MsgDiagnosis";
    public static final String TYPE_NOTICE_ANNOUNCE = "MsgNoticeAnnounce";
    public static final String TYPE_SYSTEM_SHOW = "MsgSystemShowSummary";
    public static final String TYPE_NOTICE_URL = "MsgNoticeUrl";
    public static final String TYPE_GROUP_URL = "MsgGroupUrl";
    public static final String TYPE_GROUP_NORMAL = "MsgGroupNormal";
    public static final String TYPE_SECRET_PRESC = "MsgSecretPresc";
    public static final String TYPE_END_ORDER = "MsgEndOrder";
    /**
     * This value starts with Notify rather than Msg; the prefix is part of the exact text to
     * match.
     */
    public static final String TYPE_NEW_CONSULT = "NotifyNewConsult";
    public static final String TYPE_PRESCRIPTION_UPLOAD = "MsgPrescriptionUploader";//处方笺上传状态
    public static final String TYPE_H5 = "MsgH5";

    public static final String TYPE_APPLY_COMMENT = "MsgApplyForComment";
    public static final String TYPE_COMMENT_CARD = "MsgCommentCard";
    public static final String TYPE_INQUIRY_SNAPSHOT = "MsgPatientInfoSnapshot";
    public static final String TYPE_NOTICE_DUTY_INFO = "MsgNoticeDutyInfo";
    public static final String TYPE_NOTICE_DUTY_INFO_LIST = "MsgNoticeDutyInfoList";
    public static final String TYPE_DUTY_INFO = "MsgDutyInfo";
    /**
     * This value begins with a lower-case letter and has no Msg prefix, unlike the tags around it.
     */
    public static final String TYPE_UPLOAD_DB = "uploadLocalDB";
    public static final String TYPE_CONSULT_SCAN_CODE = "MsgConsultScanCode";
    public static final String TYPE_UN_READ = "MsgUnreadNumberAfterUnWorkTime";
    public static final String TYPE_MSG_COMMUNITY_VIDEO = "MsgCommunityVideo";

    public static final String TYPE_EMERGENCY_CALL_TEXT = "MsgEmergencyCallText";

    /**
     * These two values also carry no Msg prefix, though they are kept with the message tags.
     */
    public static final String TYPE_UPDATE_PICTURE_STATUS = "PatientCheckEntityOrganImage";
    public static final String TYPE_RECORD_PICTURE = "UpgradeEntityOrganPrescPicture";

    public static final String TYPE_MSG_UPDATE_CONSULT_ORDER = "MsgUpdateConsultOrder";
    public static final String TYPE_RECALL = "MsgRecallMsg";//声明撤回接受消息

    /**
     * Recruit-related tags; like the others they are plain text with no grouping beyond their
     * names.
     */
    public static final String TYPE_RECRUIT_POSITION = "MsgPosition";
    public static final String TYPE_RECRUIT_ADDRESS = "MsgAddress";
    public static final String TYPE_RECRUIT_INTRODUCE = "MsgIntroduce";
    public static final String TYPE_RECRUIT_CONSULT_FEE = "MsgRecruitConsultFee";
    public static final String TYPE_REFUND = "MsgRefund";
    public static final String TYPE_REFRESH_TOPIC_META = "MsgRefreshTopicMeta";//刷新信息
    public static final String TYPE_MSG_COMMENT = "MsgComment";
    public static final String TYPE_PATIENT_CLOSE_CALL = "MsgPatientClosedCall";
    public static final String TYPE_DOCTOR_CLOSE_CALL = "MsgDoctorClosedCall";

    /**
     * Named with MSG_ rather than TYPE_, but declared the same way as the tags around it.
     */
    public static final String MSG_CAN_CLOSE_CONSULT = "MsgCanCloseConsult";

    public static final String TYPE_CALL_SOUND = "MsgCallSound";
    public static final String TYPE_THIRD_PART_CALL_SOUND = "MsgThirdPartCallSound";
    public static final String TYPE_CALL_CLOSE = "MsgCallClosed";
    public static final String TYPE_NOTIFY_NEW_PATIENT = "NotifyNewScanPatient";
    public static final String TYPE_NOTIFY_EMPTY_PATIENT_SCAN = "NotifyEmptyPatientScan";
    public static final String TYPE_SYSTEM = "MsgSystem";
    public static final String TYPE_PATIENT_AGREE_UPLOAD_PRESC = "PatientAgreeDoctorUploadPresc";
    public static final String TYPE_PUSH_TOKEN = "MsgUpdatePushToken";

    /**
     * Tags for the phone and call outcomes, kept next to the related call tags above.
     */
    public static final String TYPE_PHONE_FINISH = "MsgPhoneFinish";
    public static final String TYPE_PHONE_DOCTOR_CALL_FAIL = "MsgCallDoctorCallFail";
    public static final String TYPE_PHONE_TOO_SHORT = "MsgPhoneTooShort";

    public static final String TYPE_CALL_PATIENT_CALL_FAIL = "MsgCallPatientCallFail";
    public static final String TYPE_FULL_FEED_BACK = "MsgFullFeedBack";

    /**
     * This value begins with MQTT rather than Msg.
     */
    public static final String TYPE_PATIENT_BIND_WX = "MQTTPatientWechatBind";

    public static final String TYPE_INQUIRY = "MsgInquiry";
    public static final String TYPE_ARTICLE = "MsgArticle";

    public static final String TYPE_APPLY_INQUIRY = "MsgApplyForReInquiry";

    //Appointment
    public static final String TYPE_APPOINTMENT_MADE = "MsgAppointmentMade";
    public static final String TYPE_APPOINTMENT_CHANGED = "MsgAppointmentChanged";
    public static final String TYPE_APPOINTMENT_CANCEL_PATIENT = "MsgAppointmentCancelledByPatient";
    public static final String TYPE_APPOINTMENT_CANCEL_DOCTOR = "MsgAppointmentCancelledByDoctor";

    /**
     * Doctor kinds are short lower-case words, unlike the Msg tags above.
     */
    public static final String DOCTOR_LOCAL = "local";//本地医生
    public static final String DOCTOR_SPECIALLIST = "specialist";//会诊专家
    public static final String DOCTOR_UNION = "union";//联盟专家
    public static final String DOCTOR_MP = "mp";// 小程序医生

    /**
     * Sub-kinds of a doctor, kept separate from the four kinds above.
     */
    public static final String DOCTOR_SUB_CONSULTANT = "consultant";//顾问
    public static final String DOCTOR_SUB_STUDENT = "student";
    public static final String DIAGNOSIS_TAG_BOUGHT = "bought";//已购买的视诊方
    /**
     * The value is unbuy, not a spelled-out past tense, so compare against the constant rather
     * than a typed word.
     */
    public static final String DIAGNOSIS_TAG_UNBOUGHT = "unbuy";//未购买的视诊方
    public static final String DIAGNOSIS_TAG_RECALL = "recall";//已经撤回的视诊方

}
