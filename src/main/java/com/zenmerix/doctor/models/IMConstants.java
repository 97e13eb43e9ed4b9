/*
 * Defines the string tags for instant-message and push payload types, plus a few small value sets
 * for diagnosis tags, consult types and doctor types. Nothing here runs: the class is only a table
 * of public static final String fields, and code elsewhere must compare an incoming type string
 * against these values. A comparison sees the string value, not the field name, and several names
 * do not match their values word for word.
 */
package com.zenmerix.doctor.models;

/**
 * Each field is set from a string literal, so Java treats it as a compile-time constant and copies
 * the text into every class that reads it. When a value changes, every class that references it
 * needs recompiling, or it keeps the old text. Strings read at runtime, for example from JSON, are
 * not the same objects as these literals, so matching needs equals rather than ==.
 */
public class IMConstants {

    //公众号
    public static final String TYPE_GROUP_URL = "MsgGroupUrl";

    //图片
    public static final String TYPE_PIC = "MsgPic";
    //PDF
    public static final String TYPE_PDF = "MsgPdf";
    //公众号文章类型
    public static final String TYPE_GROUP_NORMAL = "MsgGroupNormal";
    public static final String TYPE_ARTICLE = "MsgArticle";
    //系统消息摘要
    public static final String TYPE_SYSTEM_SHOW = "MsgSystemShowSummary";
    //文本
    public static final String TYPE_TEXT = "MsgText";
    public static final String TYPE_EMERGENCY_CALL_TEXT = "MsgEmergencyCallText";
    //系统消息
    public static final String TYPE_SYSTEM = "MsgSystem";
    public static final String TYPE_INQUIRY = "MsgInquiry";
    /**
     * The same rule applies here: MsgInquiry2 begins with the MsgInquiry text above, and the two
     * are separate types only under exact matching.
     */
    public static final String TYPE_INQUIRY_SUPPLEMENT = "MsgInquiry2";
    public static final String TYPE_RECALL = "MsgRecallMsg";
    public static final String TYPE_DIAGNOSIS = "MsgDiagnosis";
    public static final String TYPE_TONGUE_FACE_PIC = "MsgTongueFacePic";
    public static final String TYPE_NOTICE_ANNOUNCE = "MsgNoticeAnnounce";

    public static final String TYPE_COMMENT_CARD = "MsgCommentCard";
    public static final String TYPE_FULL_FEED_BACK = "MsgFullFeedBack";
    public static final String TYPE_GUIDANCE = "MsgGuidance";
    //通知链接消息
    public static final String TYPE_NOTICE_URL = "MsgNoticeUrl";
    //微会诊
    public static final String TYPE_CONFIRM_MEET = "MsgConfirmMeet";
    //H5链接类型
    public static final String TYPE_H5 = "MsgH5";
    //模块按钮消息
    public static final String TYPE_MODULE_BTN_NOTICE = "MsgModuleButtonNotice";
    //查看处方
    public static final String TYPE_SECRET_PRESC = "MsgSecretPresc";
    //推送
    public static final String TYPE_PUSH_WEB = "PUSHWeb";
    /**
     * Prefixes do not follow the groupings in the comments: this push-related value starts with
     * Msg, while the one above starts with PUSH.
     */
    public static final String TYPE_PUSH_TOKEN = "MsgUpdatePushToken";
    //我的咨询通用推送公用类型
    public static final String TYPE_MSG_UPDATE_CONSULT_ORDER = "MsgUpdateConsultOrder";
    //商品分享
    public static final String TYPE_MSG_COMMODITY_SHARE = "MsgCommodityShare";
    //评论
    public static final String TYPE_MSG_COMMENT = "MsgComment";
    //社区视频
    public static final String TYPE_MSG_COMMUNITY_VIDEO = "MsgCommunityVideo";
    //订单结束
    public static final String TYPE_END_ORDER = "MsgEndOrder";

    //拉取视频和微会诊的消息列表
    public static final String TYPE_MQTTDoctorVideoList = "MQTTDoctorVideoList";
    /**
     * These two list-pull values start with MQTT rather than Msg, so a filter on the Msg prefix
     * would not match them.
     */
    public static final String TYPE_MQTTDoctorMeetList = "MQTTDoctorMeetList";

    //招聘消息
    public static final String TYPE_RECRUIT_INTRODUCE = "MsgIntroduce";
    public static final String TYPE_RECRUIT_POSITION = "MsgPosition";
    public static final String TYPE_RECRUIT_ADDRESS = "MsgAddress";


    public static final String TYPE_SOUND = "MsgSound";
    public static final String TYPE_PHONE_FINISH = "MsgPhoneFinish";

    public static final String TYPE_CALL_SOUND = "MsgCallSound";
    public static final String TYPE_THIRD_PART_CALL_SOUND = "MsgThirdPartCallSound";
    public static final String TYPE_CALL_CLOSE = "MsgCallClosed";
    public static final String TYPE_PHONE_TOO_SHORT = "MsgPhoneTooShort";
    public static final String TYPE_CALL_PATIENT_CALL_FAIL = "MsgCallPatientCallFail";
    public static final String TYPE_PHONE_DOCTOR_CALL_FAIL = "MsgCallDoctorCallFail";
    /**
     * The value is MsgVideoCall with no End in it; go by the value when matching.
     */
    public static final String TYPE_VIDEO_CALL_END = "MsgVideoCall";

    /**
     * Matching with equals is case-sensitive, so the mixed casing of MsgInputIng must be kept
     * exactly.
     */
    public static final String TYPE_INPUTING = "MsgInputIng";
    public static final String TYPE_MsgPatientOnline = "MsgPatientOnline";
    public static final String TYPE_REFRESH_TOPIC_META = "MsgRefreshTopicMeta";

    //微会诊消息
    public static final String TYPE_MEET_CHARGE_ORDER = "MsgMeetChargeOrder";

    public static final String TYPE_APPLY_INQUIRY = "MsgApplyForReInquiry";
    /**
     * These three tags, and the consult and doctor values below, are lowercase words without the
     * Msg prefix, so they form separate value sets rather than message-type tags.
     */
    public static final String DIAGNOSIS_TAG_RECALL = "recall";
    public static final String DIAGNOSIS_TAG_BOUGHT = "bought";
    /**
     * The stored text is unbuy, not unbought.
     */
    public static final String DIAGNOSIS_TAG_UNBOUGHT = "unbuy";

    //更新提醒
    public static final String TYPE_UPDATE_REMINDERS = "MsgUpdateReminders";

    //咨询扫码
    public static final String TYPE_CONSULT_SCAN_CODE = "MsgConsultScanCode";
    public static final String CONSULT_TYPE_NORMAL = "normal";
    public static final String CONSULT_TYPE_ORGAN = "organ";
    public static final String CONSULT_TYPE_FAKE = "fake";


    //doctorType
    public static final String DOCTOR_LOCAL = "local";
    public static final String DOCTOR_MP = "mp";
    public static final String DOCTOR_SUB_CONSULTANT = "consultant";
    public static final String DOCTOR_UNION = "union";
    public static final String DOCTOR_SUB_STUDENT = "student";
    public static final String DOCTOR_SPECIALLIST = "specialist";
    /**
     * Although they are listed among the doctor types, these three values are Msg-prefixed message
     * tags.
     */
    public static final String MSG_CAN_CLOSE_CONSULT = "MsgCanCloseConsult";
    public static final String MSG_VIDEO_RESERVE = "MsgVideoReserve";
    public static final String MSG_PATIENT_EXPECT = "MsgPatientExpect";


    //非工作时间后的未读数
    public static final String TYPE_UN_READ = "MsgUnreadNumberAfterUnWorkTime";

    //退款
    public static final String TYPE_REFUND = "MsgRefund";

    //挂断电话通知
    public static final String TYPE_PATIENT_CLOSE_CALL = "MsgPatientClosedCall";
    public static final String TYPE_DOCTOR_CLOSE_CALL = "MsgDoctorClosedCall";
    public static final String TYPE_PUSH_PATIENT_LOGIN = "PUSHPatientInnerAnswerVideoList";

    //邀约
    public static final String TYPE_APPOINTMENT_MADE = "MsgAppointmentMade";
    public static final String TYPE_APPOINTMENT_CHANGED = "MsgAppointmentChanged";
    public static final String TYPE_APPOINTMENT_CANCEL_PATIENT = "MsgAppointmentCancelledByPatient";
    public static final String TYPE_APPOINTMENT_CANCEL_DOCTOR = "MsgAppointmentCancelledByDoctor";
    public static final String TYPE_APPOINTMENT_MEET = "MsgAppointmentMeet";
    public static final String TYPE_APPOINTMENT_CONFIRM = "MsgAppointmentConfirmMeet";
    public static final String TYPE_APPLY_COMMENT = "MsgApplyForComment";

    //处方上传
    public static final String TYPE_PRESCRIPTION_UPLOAD = "MsgPrescriptionUploader";

    //im推送绑定用户微信
    public static final String TYPE_PATIENT_BIND_WX = "MQTTPatientWechatBind";

    //医生月度数据
    public static final String TYPE_DOCTOR_STATISTICS = "MsgDoctorDataMonth";

    //招聘咨询费
    public static final String TYPE_RECRUIT_CONSULT_FEE = "MsgRecruitConsultFee";
    /**
     * These two values, and the one after them, have no Msg prefix at all, so a prefix filter
     * would miss them too.
     */
    public static final String TYPE_UPDATE_PICTURE_STATUS = "PatientCheckEntityOrganImage";
    public static final String TYPE_PATIENT_AGREE_UPLOAD_PRESC = "PatientAgreeDoctorUploadPresc";

    //处方图片更新
    public static final String TYPE_RECORD_PICTURE = "UpgradeEntityOrganPrescPicture";

    //视频
    public static final String TYPE_VIDEO = "MsgVideo";
    //患者信息快照
    public static final String TYPE_INQUIRY_SNAPSHOT = "MsgPatientInfoSnapshot";
    //患者问诊快照
    public static final String TYPE_INQUIRY_SNAPSHOT2 = "MsgPatientInquirySnapshot";

    //视频免打扰时间
    public static final String TYPE_UPDATE_VIDEO_PLUS_DISTURB_TIME = "updateVideoPlusDisturbTime";
    //医生上报本地数据库日志
    public static final String TYPE_UPLOAD_LOCAL_LOG = "uploadLocalLog";
    /**
     * The two upload values start with a lowercase letter, unlike the capitalised tags elsewhere,
     * which matters because matching is case-sensitive.
     */
    public static final String TYPE_UPLOAD_DB = "uploadLocalDB";

    //通知新扫码患者
    public static final String TYPE_NOTIFY_NEW_PATIENT = "NotifyNewScanPatient";
    //通知没有扫码患者
    public static final String TYPE_NOTIFY_EMPTY_PATIENT_SCAN = "NotifyEmptyPatientScan";
    //新咨询
    public static final String TYPE_NEW_CONSULT = "NotifyNewConsult";

    //通知医生未会面的患者
    public static final String TYPE_OFFICE_SCAN = "NoticeDoctorPatientWithoutMeet";
    /**
     * MsgNoticeDutyInfo is a prefix of MsgNoticeDutyInfoList, so the same exact-match rule as for
     * MsgSystem and MsgInquiry applies.
     */
    public static final String TYPE_DUTY_INFO = "MsgDutyInfo";
    public static final String TYPE_NOTICE_DUTY_INFO = "MsgNoticeDutyInfo";
    public static final String TYPE_NOTICE_DUTY_INFO_LIST = "MsgNoticeDutyInfoList";
}
