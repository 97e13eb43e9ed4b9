/*
 * Holds the string keys used with MsgCenter, as AddOrganActivity does when it fires
 * UPDATE_BOOKING, along with a few String and int codes kept beside them. A message is matched by
 * the exact, case-sensitive value of its key, and the field name plays no part: a listener
 * registered for MULTI_SITE_OK receives only messages fired as "VerifySuccess". Every field is a
 * static final literal, so it is a compile-time constant that is inlined into the classes that use
 * it, and a changed value takes effect only in classes recompiled against it. A new key must not
 * reuse an existing value, or listeners for the old key would also receive the new message.
 */
package com.zenmerix.doctor.Observer;

public class MsgID {
    public static final String HIDE_BIG_PIC = "hide_big_pic";//打开大图的界面需要关闭大图
    public static final String SHOW_INFO = "show_info";
    /**
     * The value is written in PascalCase while its neighbours use upper snake case, so a listener
     * must register exactly "UpdateNotices", because "UPDATE_NOTICES" is a different key.
     */
    public static final String UPDATE_NOTICES = "UpdateNotices";
    public static final String ERROR_MSG_YELLOW = "ERROR_MSG_YELLOW";
    public static final String UPDATE_TOP_INFO = "UPDATE_TOP_INFO";

    public static final String strtempTplEffectData = "tempTplEffectData";

    public static final String MsgStudentSubmitDiagnosis = "MsgStudentSubmitDiagnosis";
    //tab页面切换消息
    public static final String CHANGE_TO_HOME = "changeToHome";
    public static final String CHANGE_TO_CONTACTS = "changeToContacts";
    public static final String CHANGE_TO_CONSULT = "changeToConsult";

    /**
     * The name and the value differ here: the key is "invisibility", so code that matches on text
     * must use that value and not the field name.
     */
    public static final String INVISIBILITY_TAB_RED = "invisibility";
    /**
     * AddOrganActivity fires this with no params after a successful add, so listeners receive a
     * zero-length params array, not null.
     */
    public static final String UPDATE_BOOKING = "UPDATE_BOOKING";
    public static final String UPDATE_MSG_META = "UPDATE_MSG_META";
    public static final String SEND_QUICK_AUDIO = "send_quick_audio";
    public static final String CONTACT_GOTO_IM = "ContactGotoIm";

    public static final String MsgPaifangUnfinishNotice = "MsgPaifangUnfinishNotice";

    public static final String UPDATE_CONTACTS = "UPDATE_CONTACTS";

    public static final String UPDATE_TAB_REMIND = "updateTabRemind";
    public static final String ROBOT_SAY = "robotSay";
    public static final String SHOW_HIDE_TOP_TOAST = "showHideTopToast";

    public static final String UPDATE_ORDER_STATUS = "update_order_status";
    public static final String UPDATE_ORDER_DETAIL = "update_order_detail";
    public static final String UPDATE_ONLINE = "updateOnline";
    public static final String UPDATE_INPUTING = "updateInputing";
    //患者问诊历史
    public static final String UPDATE_PATIENT_HISTORY = "UpdatePatientHistory";

    public static final String FOLLOW_UP_DIALOG = "follow_up_dialog";//展示复诊时长的消息
    public static final String APPOINTMENT = "APPOINTMENT"; //有排期
    /**
     * The value drops the underscore that the field name has ("NOAPPOINTMENT"), and NOT_WORK's
     * value does the same.
     */
    public static final String NO_APPOINTMENT = "NOAPPOINTMENT"; //无排期
    public static final String NOT_WORK = "NOTWORK"; //不工作
    //医生电话结束
    public static final String PHONE_FINISH = "MsgPhoneFinish";
    /**
     * Each of these call keys is separate from PHONE_FINISH and CALL_CLOSE. A listener that passes
     * several keys to addListener receives the messages for each of them, and the key argument of
     * onMsg tells which one fired.
     */
    public static final String PATIENT_CLOSE_CALL = "MsgPatientClosedCall";
    public static final String DOCTOR_CLOSE_CALL = "MsgDoctorClosedCall";
    public static final String UpdateReminder = "UpdateReminder";//消息通知系统

    public static final String CALL_CLOSE = "MsgCallClosed"; //电话结束

    public static final String NEW_VERSION = "newVersion";
    public static final String UPDATE_TIMER = "UPDATE_TIMER";
    public static final String UPDATE_TAB = "UPDATE_TAB";
    public static final String KEY_UPDATE_PROGRESS = "UPDATE_PROGRESS";
    public static final String KEY_REMOVE_CARD = "REMOVE_CARD";
    public static final String MOVE_TO_TOP = "move_to_top";
    public static final String SAVE_MSG = "SAVE_MSG";
    //医生账户管理
    public static final String CLOSE_ACCOUNT_MANAGER = "closeAccountManager";
    public static final String VERIFY_UNPASSED = "verifyUnPassed";//认证失败修改认证信息成功
    public static final String VERIFYING = "verifying";
    public static final String VERIFY_PASSED = "verifyPassed";
    //多点执业审核成功
    public static final String MULTI_SITE_OK = "VerifySuccess";
    public static final String UNVERIFIED = "unVerified";

    /**
     * The field names end in _PRESC, but the keys are the shorter values "save_secret",
     * "save_online" and "save_paifang". Registering with the field name text would never match.
     */
    public static final String SAVE_SECRET_PRESC = "save_secret";
    public static final String SAVE_ONLINE_PRESC = "save_online";
    public static final String SAVE_PHOTO_PRESC = "save_paifang";
    public static final String SAVE_DATA_CACHE = "saveDataCache";
    public static final String UPDATE_DOC_WORD = "UPDATE_DOC_WORD";
    public static final String KEY_UPDATE_ORDER_LIST = "UPDATE_ORDER_LIST";
    public static final String UPDATE_DIAG_ALL_DATA = "updateDiagAllData";
    public static final String KEY_CLOSE_UNGENERATE = "close_ungenerate";
    public static final String REFRESH_UNGENERATE = "refresh_ungenerate";
    public static final String PHARMACY_SWITCH = "pharmacySwitch";
    public static final String PHARMACY_SWITCH_CLOSE = "pharmacySwitchClose";
    public static final String BUY_MEDICINE = "buy_medicine";
    /**
     * These are Strings, so they match only through equals against text, such as a value read with
     * optString. An int code would have to be converted before comparing.
     */
    public static final String REQUEST_OK = "1000";
    public static final String REQUEST_OK2 = "ok";
    public static final String LOGIN_EXPIRED = "1010";
	public static final String TOKEN_WRONG = "4001";
	public static final String ENTER_WRONG = "3001";
    /**
     * Both int constants are plain ints and cannot be used as MsgCenter keys, because those are
     * String. RESULT_OK here is 1003, which is not Android's Activity.RESULT_OK (-1), so a
     * result-code check must use the same constant that the returning screen set.
     */
    public static final int REQUEST_CODE_SCAN_ONE = 4100;
    //扫描成功界面返回码
    public static final int RESULT_OK = 1003;

    public static final String KEY_BUY_FOR_PATIENT = "BUY_FOR_PATIENT";//关闭发普通模板时，是否直接发起购药
    public static final String REFRESH_UNDONE_LSIT = "refresh_undone_list";//刷新在线问诊未完成列表
    public static final String QUICK_PHOTO = "quick_photo"; //快捷拍照上传成功
    public static final String COMMON_TPL_CODE = "common_tpl_code";//普通诊断编码
    public static final String CLOSE_COMMON_TPL = "close_common_tpl";
    public static final String CLOSE_GROUP_MSG = "close_group_msg";//关闭创建群聊的界面
    public static final String CLOSE_DIRECT = "CLOSE_DIRECT";
    public static final String CLOSE_IM = "CLOSE_IM";
    public static final String ORGAN_NOT_ALLOWED = "organNotAllowed";
	public static final String EMPTY_PATIENT_SCAN = "emptyPatientScan";
    public static final String AGREE_AGREEMENT = "agree_agreement";//同意使用协议
    public static final String REFUSE_AGREE = "REFUSE_AGREE";
    public static final String PATIENT_AGREE_UPLOAD_PIC = "PATIENT_AGREE_UPLOAD_PIC";
    public static final String NEW_SCAN_PATIENT = "newScanPatient";//新的就诊人需求
    public static final String LINK_OPEN_APP = "linkOpenApp";  //长病历推送点击跳贴链接（打开app）
    public static final String IS_BACKGROUND = "isBackGround";
	public static final String KEY_FLUSH_ORGAN_IMG = "FLUSH_ORGAN_IMG";//医院logo变化（通知界面退出缓存）
    public static final String UPDATE_TOPIC_MSG ="UPDATE_TOPIC_MSG";
    public static final String CHANGE_TopicAbstract ="CHANGE_TopicAbstract";//发布话题
    public static final String PUBLISH_OK = "publish_ok";
    public static final String UPDATE_SNAPSHOT = "UPDATE_SNAPSHOT";

	public static final String KEY_UPDATE_WELCOME_WORDS = "UPDATE_WELCOME_WORDS";//更新欢迎词
    public static final String UPDATE_MAIN_HOS = "UPDATE_MAIN_HOS";    //更新主诊医院
    public static final String UPDATE_MAIN_LOCAL = "UPDATE_MAIN_LOCAL";    //更新本地主诊医院
    public static final String UPDATE_SHOW_BD = "UPDATE_SHOW_BD";  //更新远程会诊是否展示
	public static final String UPDATE_EDIT_BOOKING = "UPDATE_EDIT_BOOKING"; //更新排班界面
	/**
	 * AddOrganActivity fires this with two params in order, the new dutyId and the update_param
	 * string resource, so listeners read params[0] and params[1] in that order.
	 */
	public static final String UPDATE_EDIT_HOS_INFO = "UPDATE_EDIT_HOS_INFO"; //更新排班界面我的医院
	public static final String UPDATE_RECORD_PIC = "updateRecordPic";//门诊病历拍照
    public static final String UPDATE_SETTING = "UPDATE_SETTING";
    public static final String NotifyNewVolunteerConsult = "NotifyNewVolunteerConsult";
    public static final String UpdateHospital = "UpdateHospital";

    public static final String UpdateRemark = "UpdateRemark";
    public static final String UpdateReply = "UpdateReply";


}
