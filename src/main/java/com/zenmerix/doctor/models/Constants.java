/*
 * Holds the app-wide named values that other classes share instead of writing literals: keys for
 * Intent extras and Bundle arguments, SharedPreferences keys, broadcast action names, strings for
 * prescription, order, MQTT and recording states, and integer request codes. The one mutable
 * member is Notification_userMgs_Flag, a static int that any class can read and overwrite. Every
 * other field is static final with a constant initializer, so Java copies its value into each
 * class that reads it at compile time, and those classes must be rebuilt after a value changes.
 * Several constants with different names hold the same string, so they are interchangeable as keys
 * and in equals checks.
 */
package com.zenmerix.doctor.models;

public class Constants {
    //系统相关
    public static final String TITLE_ONLINE = "在线开方";
    /**
     * Holds the same text as HINT_PHOTO, so the title and the hint label read alike, but each is a
     * separate constant and changing one does not change the other.
     */
    public static final String TITLE_PHOTO = "拍方";
    public static final String PHONE = "400–5550100";
    /**
     * Read as a plain int, so its effect depends on the code that opens the local database; as a
     * compile-time constant, a new value reaches only the classes that are recompiled.
     */
    public static final int DB_VERSION = 12;

    //在线开方相对图片类型
    public static final String PHOTO = "photo";
    /**
     * The three TYPE_PHOTO values are distinct camelCase strings, and PHOTO on the line above
     * holds a different value that matches none of them in an equals check.
     */
    public static final String TYPE_PHOTO_NORMAL = "photoNormal";
    public static final String TYPE_PHOTO_ADD = "photoAdd";
    public static final String TYPE_PHOTO_PLACEHOLDER = "photoPlaceHolder";

    //在线开方相对类型
    public static final String TYPE_STATUS = "statusType";
    /**
     * The ten prescription kinds from here to TYPE_EXTERNAL are distinct and all end in "Presc",
     * while TYPE_STATUS above does not follow that pattern. Go by the value, not the name:
     * TYPE_MEDICINE holds "herbPresc", not a word about medicine.
     */
    public static final String TYPE_MEDICINE = "herbPresc";
    public static final String TYPE_POWDER = "powderPresc";
    public static final String TYPE_WATER = "waterPresc";
    public static final String TYPE_PASTE = "herbalPastePresc";
    public static final String TYPE_TEA = "teaPresc";
    public static final String TYPE_CONCENTRATED = "concentratedPresc";
    public static final String TYPE_HONEYED = "honeyedPresc";
    public static final String TYPE_LITTLE_HONEY = "littleHoneyPresc";
    public static final String TYPE_TCMPP = "tcmppPresc";
    public static final String TYPE_EXTERNAL = "externalPresc";

    public static final String HINT_EDU = "教学";
    public static final String HINT_PHOTO = "拍方";
    public static final String HINT_VIDEO = "视频";
    /**
     * The three verification hints are Chinese display text, not codes, so editing them changes
     * what users read; they differ from each other and from the hints above.
     */
    public static final String HINT_VERIFY_UNPASS = "认证未通过";
    public static final String HINT_VERIFY_UNVERIFY = "未认证";
    public static final String HINT_VERIFY_RESERVIST = "认证预上线";

    /**
     * HERB_TYPE_HERB holds "herb", the same string as EDIT_HERB_TYPE_HERB, so an equals check
     * cannot tell a herb type from that editable-category value.
     */
    public static final String HERB_TYPE_granule = "granule";
    public static final String HERB_TYPE_HERB = "herb";

    /**
     * Three distinct origin values; none of them equals any other constant in this class.
     */
    public static final String ORIGIN_TYPE_ORIGIN = "original";
    public static final String ORIGIN_TYPE_LIBRARY = "library";
    public static final String ORIGIN_TYPE_LINK = "link";

    /**
     * Only these two unit strings are defined in this class, both lowercase English words.
     */
    public static final String HERB_UNIT_GRAM = "gram";
    public static final String HERB_UNIT_BAG = "bag";

    //接收消息来源
    public static final String CHANNEL_MESSAGE = "101";
    /**
     * Name and description are user-visible Chinese text. CHANNEL_MESSAGE above is the digit
     * string "101" held as a String, so it compares with equals, not as a number.
     */
    public static final String CHANNEL_MESSAGE_NAME = "患者消息通知";
    public static final String CHANNEL_MESSAGE_description = "此通知用于接收患者发来的消息";
    /**
     * CHANNEL_DOCTOR and CHANNEL_MEDPARTNER are strings, separate from the int message sources
     * below, so the two sets cannot be compared with each other directly.
     */
    public static final String CHANNEL_DOCTOR = "doctor";
    public static final String CHANNEL_MEDPARTNER = "medpartner";

    /**
     * The message-source codes start at 0, so a Java int field left at its default of 0 reads as
     * CHANNEL_MSG_PATIENT rather than as no source.
     */
    public static final int CHANNEL_MSG_PATIENT = 0;
    public static final int CHANNEL_MSG_ORGAN = 1;

    /**
     * These three values use snake_case, unlike most of the camelCase keys in this class.
     */
    public static final String ARCANA = "arcana";
    public static final String FREE_CONSULT = "free_consult";
    public static final String FOLLOW_UP_SURVEY = "follow_up_survey";

    /**
     * Names say TIME but values say Num: GRAM_TIME holds "gramNum" and TOTAL_TIME holds
     * "totalNum". DAILY_NUM equals INTENT_DAILY_NUM and TOTAL_TIME equals INTENT_TOTAL_NUM, so
     * either name of a pair reaches the same key.
     */
    public static final String DAILY_NUM = "dailyNum";
    public static final String GRAM_TIME = "gramNum";
    public static final String TOTAL_TIME = "totalNum";

    //简单文本打开网页
    public static final String WEB_URL = "open_url";
    public static final String WEB_RIGHT_TEXT = "rightText";

    /**
     * The two code types are PascalCase values, unlike the camelCase keys around them;
     * INTENT_SOURCE holds "patientSource" and shares no value with them.
     */
    public static final String CODE_TYPE_STUDENT = "AddStudentAccount";
    public static final String CODE_TYPE_FORM = "ConsultationBind";
    public static final String INTENT_SOURCE = "patientSource";

    public static final String SECRET = "secret";
    public static final String SECRET_SET = "secretb";
    public static final String TICKET = "ticket";

    /**
     * These state values are all lowercase, so "paid" and "refund" never equal DETAIL_STS_Paid
     * ("Paid") or DETAIL_STS_Refund ("Refund"), because String.equals is case-sensitive.
     */
    public static final String ONLINE = "online";
    public static final String UNPAY = "unpay";
    public static final String PAID = "paid";
    public static final String REFUND = "refund";


    //联系平台 类型
    public static final String CONTACT_TYPE_APOTHECARY = "apothecary";
    public static final String CONTACT_TYPE_SERVICE = "customerService";

    public static final String EMPTY_PATIENT = "emptyPatient";
    public static final String MF_PATIENT = "MF";
    /**
     * The value is upper snake case, unlike the camelCase EMPTY_PATIENT two lines above, and
     * equals checks must use that exact case.
     */
    public static final String LOCAL_DOCTOR = "LOCAL_DOCTOR";

    public static final String TIMES = "times";

    //可编辑分类
    public static final String EDIT_HERB_TYPE_HERB = "herb";
    public static final String EDIT_HERB_TYPE_TEMPLATE = "template";
    public static final String EDIT_HERB_TYPE_TEMPLATE_PERSONAL = "templatePersonal";

    public static final String SOURCE_PROFILE = "profile";
    /**
     * READ_TIME, WRITE_TIME and CONNECT_TIME all hold 20; no unit is stated here, so the unit is
     * whatever the code that reads them applies.
     */
    public final static int READ_TIME = 20;
    public final static int WRITE_TIME = 20;
    public final static int CONNECT_TIME = 20;

    /*************************** FragmentType** (切换主func界面使用)****************************/
    public static final String TAG_LOCAL_HOME = "localHome";
    public static final String TAG_HOME = "home";
    public static final String TAG_CONTACT = "contact";
    public static final String TAG_CONSULT = "consult";
    public static final String TAG_SETTING = "setting";
    public static final String TAG_userType = "userType";
    public static final String TAG_verifyStatus = "verifyStatus";
    /********************************Bundle 内部参数传递*******************************/
    public static final String BUNDLE_FRAGMENT_TAG = "fragmentTag";
    public static final String BUNDLE_DECOCTION_SPEC = "decoctionSpec";
    public static final String BUNDLE_SUPPLEMENT = "supplement";
    public static final String BUNDLE_DECOCTION_IDX = "decoctionIdx";
    public static final String BUNDLE_SPECIAL_USE = "specialUse";
    /**
     * The name says CACHE_DOSE but the value is "powderCacheDose"; match keys by value.
     */
    public static final String BUNDLE_CACHE_DOSE = "powderCacheDose";
    public static final String BUNDLE_HERBS = "herbs";
    public static final String BUNDLE_PRESCRIBLE = "prescrible";
    public static final String BUNDLE_LOCAL_NAME = "localName";
    public static final String BUNDLE_CONSULT_INFO = "consultInfo";
    public static final String BUNDLE_VIEW_TABS = "viewTabs";
    public static final String BUNDLE_INQUIRY_URL = "inquiryUrl";
    public static final String BUNDLE_PRESC_TYPE = "prescType";
    /********************************Intent 页面跳转传递*******************************/
    public static final String INTENT_BUNDLE = "bundle";
    public static final String INTENT_TYPE_DATA = "intentTypeData";
    public static final String INTENT_REQUEST_CODE = "requestCode";
    public static final String INTENT_TOPIC_ID = "topicId";
    /**
     * INTENT_PRESC_MODE equals PARAM_PRESC_MODE ("prescMode") and reaches the same entry, whereas
     * PARAM_PRESC_MODEL is the different key "prescribeModel".
     */
    public static final String INTENT_PRESC_MODE = "prescMode";
    /**
     * Holds the bare word "from"; INTENT_FROM_DETAIL and INTENT_FROM_NOTIFICATION hold longer,
     * different values and are separate entries.
     */
    public static final String INTENT_FROM = "from";
    public static final String INTENT_DIAG_STR = "diagStr";
    public static final String INTENT_INQUIRY_SWITCH="intentInquirySwitch";
    public static final String INTENT_INQUIRY_ID ="intentInquiryId";
    public static final String INTENT_INQUIRY_BEAN="intentInquiryBean";
    public static final String INTENT_INQUIRY_FATHER_BEAN="intentInquiryFatherBean";
    public static final String INTENT_INQUIRY_URL = "inquiryUrl";
    public static final String INTENT_QUS_TYPE="intentQusType";
    /**
     * INTENT_QUS_MULTI and INTENT_QUS_ESSAY use snake_case values, unlike INTENT_QUS_TYPE, and
     * they are String keys, separate from the int question types below.
     */
    public static final String INTENT_QUS_MULTI="intent_qus_multi";
    public static final String INTENT_QUS_ESSAY="intent_qus_essay";
    //问题类型
    public static final int QUS_RADIO_CHOICE = 1;
    public static final int QUS_MULTI_CHOICE = 2;
    public static final int QUS_ESSAY = 3;
    public static final String INTENT_ORGAN_ADDRESS = "organAddress";
    public static final String INTENT_ARTICLE = "article";
    public static final String INTENT_ARTICLE_INFO = "articleInfo";
    public static final String INTENT_GROUP_ID = "groupId";
    public static final String INTENT_GROUP_NAME = "groupName";
    public static final String INTENT_GROUP_TYPE = "groupType";
    /**
     * INTENT_TPLID, PARAM_TPL_ID and INTENT_TPL_ID all hold "tplId" and are interchangeable as
     * keys.
     */
    public static final String INTENT_TPLID = "tplId";
    public static final String INTENT_CITY = "city";
    public static final String INTENT_POI_TYPE = "poiType";
    public static final String INTENT_ARTICLE_ID = "articleId";
    public static final String INTENT_LOGIN_JSON = "loginJson";
    public static final String INTENT_PHARMACY_NAME = "pharmacyName";
    /**
     * INTENT_PHARMACY_ID equals PARAM_PHARMACY_ID, and INTENT_LOAD_CACHE below equals
     * PARAM_LOAD_CACHE; each pair reaches a single entry.
     */
    public static final String INTENT_PHARMACY_ID = "pharmacyId";
    public static final String INTENT_snapshotId = "snapshotId";
    public static final String INTENT_PUBLISH = "publish";
    public static final String INTENT_LATLON = "latlon";
    /**
     * The name ends in NUM but the value is the single word "time".
     */
    public static final String INTENT_TIME_NUM ="time";
    public static final String INTENT_SHOW_MULTIPLE = "isShowMultiple";
    public static final String INTENT_SHOW_RIGHT = "showRight";
    public static final String INTENT_FOLLOWUP_SHOW_SWITCH = "showSwitch";
    /**
     * The value is the plural "methods" although the name is singular.
     */
    public static final String INTENT_Method="methods";
    public static final String INTENT_FROM_DETAIL = "fromDetailed";
    public static final String INTENT_FROM_NOTIFICATION = "fromNotification";
    public static final String INTENT_HERB_LIST = "herbList";
    public static final String INTENT_PHONE_NUM = "phoneNum";
    public static final String INTENT_LOAD_CACHE = "loadCache";
    public static final String INTENT_PRESC_LABEL = "prescLabel";
    public static final String INTENT_FOLLOWUP_SERVICE_DOCTOR = "followupServiceDoctor";
    public static final String INTENT_FOLLOWUP_SERVICE_SWITCH = "followupServiceSwitch";
    public static final String INTENT_HERB_UNIT = "herbUnit";
    public static final String INTENT_HERB_MULTIPLE = "herbMultiple";
    public static final String INTENT_INQUIRY_ACTION = "intentAction";
    public static final String INTENT_SELECTED_PATIENT = "selectedPatient";
    public static final String INTENT_SELECTED_AREA = "selectedArea";
    /**
     * INPUT_TYPE_TCMPP extends this value with a suffix, so startsWith("strInputType") matches
     * both keys while equals separates them.
     */
    public static final String INPUT_TYPE = "strInputType";
    public static final String INPUT_TYPE_TCMPP = "strInputTypeTcmpp";

    //topic话题
    public static final String INTENT_TOPIC= "topicBean";

    public static final String INTENT_PHARMACY = "pharmacy";

    /***************************页面跳转传递参数*************************/
    public static final String PARAM_FROM_BOOKING = "fromBooking";//挂号
    public static final String PARAM_FROM_BOOKING_MULTI = "fromBookingMultiOrgan";//多机构挂号
    public static final String PARAM_FROM_SHARE_URL = "fromShareUrl";
    public static final String PARAM_FROM_ARTICLE = "fromArticle";
    public static final String PARAM_FROM_ARTICLE_SHARE = "fromArticleShare";
    /**
     * PARAM_FROM_TPL is the short value "tpl", and tplCreate, tplDetail, tplId, tplName and
     * tplType below all start with it, so a prefix test on "tpl" matches every one of them.
     */
    public static final String PARAM_FROM_TPL = "tpl";
    public static final String PARAM_TPL_CREATE = "tplCreate";   //新建方剂
    public static final String PARAM_TPL_DETAIL = "tplDetail";
    public static final String PARAM_TPL_ID = "tplId";
    public static final String PARAM_TPL_NAME = "tplName";
    public static final String PARAM_TPL_TYPE = "tplType";
    public static final String PARAM_MERGER_TPL_NUM = "mergerTplNum";
    public static final String PARAM_SHORT_CUT = "shortCut";//快捷方式
    /**
     * PARAM_SHORTCUT_PATIENTID, PARAM_PATIENT_ID and INTENT_PATIENT_ID all hold "patientId", while
     * PARAM_DESTINATION_ID is the separate key "destinationPatientId".
     */
    public static final String PARAM_SHORTCUT_PATIENTID = "patientId";
    /**
     * PARAM_TS_FLAG_NEW and PARAM_NEW both hold "new" and are interchangeable; PARAM_TS_FLAG_OLD
     * holds the only "old" value in this class.
     */
    public static final String PARAM_TS_FLAG_NEW = "new";
    public static final String PARAM_TS_FLAG_OLD = "old";
    public static final String PARAM_NEW = "new";
    public static final String PARAM_PRESC_MODE = "prescMode";
    public static final String PARAM_PRESC_MODEL = "prescribeModel";
    public static final String PARAM_HOT = "hot";//热门知识
    public static final String PARAM_ACDE = "acde";
    public static final String PARAM_SPA = "spa";
    public static final String PARAM_CACHE = "cache";
    public static final String PARAM_LOAD_CACHE = "loadCache";
    public static final String PARAM_LOGIN = "login";
    public static final String PARAM_changePass = "changePass";
    public static final String PARAM_PAGE_FROM = "pageFrom";
    public static final String PARAM_PATIENT_ID = "patientId";
    public static final String PARAM_DESTINATION_ID = "destinationPatientId";
    public static final String PARAM_MULTI_PATIENT = "multiPatient";
    /**
     * PARAM_PHONE_NUMBER equals PAGE_PATIENT_PHONE ("phoneNumber"), while INTENT_PHONE_NUM is the
     * separate key "phoneNum".
     */
    public static final String PARAM_PHONE_NUMBER = "phoneNumber";
    /**
     * PARAM_ORDER_ID and INTENT_ORDERID share "orderId".
     */
    public static final String PARAM_ORDER_ID = "orderId";
    public static final String PARAM_PHARMACY_ID = "pharmacyId";
    public static final String PARAM_SELECTED_PHARMACY = "selectedPharmacy";
    public static final String PARAM_CHANGE_PHARMACY = "changePharmacyEditHerb";
    public static final String PARAM_CHANGE_PHARMACY_LIST = "changePharmacyList";
    /**
     * PARAM_DIAGNOSISID and PARAM_DIAGNOSIS_ID hold the same "diagnosisId"; PARAM_STU_DIAGNOSISID
     * is a separate key.
     */
    public static final String PARAM_DIAGNOSISID = "diagnosisId";
    public static final String PARAM_DIAGNOSIS_ID = "diagnosisId";
    public static final String PARAM_STU_DIAGNOSISID = "studentDiagnosisId";
    public static final String PARAM_PHOTO_PRESC_ID = "photoPrescId";
    public static final String PARAM_FIRST_DIAG = "isFirstDiag";
    public static final String PARAM_IS_DIRECT = "isDirect";
    public static final String PARAM_IS_PRESC = "isPresc";
    public static final String PARAM_EDITABLE = "editable";
    public static final String PARAM_CREATE_DETAIL = "createOrDetail";
    public static final String PARAM_CONSULT_INFO_MODEL = "consultInfoModel";
    public static final String PARAM_OVERLAY_USAGE = "overlayUsage";
    public static final String PARAM_SHOW_OPTION = "showOptionLayout";
    public static final String PARAM_TOPIC_ID = "topicId";
    /**
     * The four PARAM_ACTION values are lowercase single words; "topic" here equals neither
     * "topicId" nor "topicBean".
     */
    public static final String PARAM_ACTION_configuration = "configuration";
    public static final String PARAM_ACTION_invitation = "invitation";
    public static final String PARAM_ACTION_repository = "repository";
    public static final String PARAM_ACTION_topic = "topic";
    /**
     * The five PARAM_CATEGORY values are distinct camelCase words, and the three *_MENU_NEW keys
     * below hold values of their own.
     */
    public static final String PARAM_CATEGORY_AUDIO = "followUpAudio";
    public static final String PARAM_CATEGORY_TEXT = "followUpText";
    public static final String PARAM_CATEGORY_QUICK = "quickConsult";
    public static final String PARAM_CATEGORY_OFTEN_USE = "oftenUse";
    public static final String PARAM_CATEGORY_DAILY_RECOMMEND = "dailyRecommend";
    public static final String PARAM_AUDIO_MENU_NEW = "isAudioNew";
    public static final String PARAM_TEXT_MENU_NEW = "isTextNew";
    public static final String PARAM_QUICK_MENU_NEW = "isQuickNew";
    /**
     * PARAN_JOIN and PARAN_REPLACE hold "join" and "replace"; SHARE_JOIN_REPLACE is a different
     * preferences key whose value is "joinOrReplaceHerb".
     */
    public static final String PARAN_JOIN = "join";
    public static final String PARAN_REPLACE = "replace";
    //开方结束后按钮
    public static final String OPTION_ID_VIEW_CHAT = "viewChat";
    public static final String OPTION_ID_DIAG_AGAIN = "diagAgain";
    public static final String OPTION_FAST_REPLY_NEW = "option_fast_reply_new";
    public static final String OPTION_FAST_REPLY_IMG = "option_fast_reply_img";
    public static final String OPTION_ID_CALLBACK_DIAGNOSIS = "callbackDiagnosis";
    //参数传递
    public static final String PARAM_INQUIRY_URL="inquiryUrl";
    public static final String COURSE_NUM = "courseNum";
    /**
     * CODE_CALL is the digit string "1073" kept as a String, so it is compared with equals, not
     * numerically, and it is not one of the int codes below.
     */
    public static final String CODE_CALL = "1073";
    /**
     * A bare directory name with no separators; any path built from it depends on the parent
     * directory the caller joins it to.
     */
    public final static String FILE_DIR = "filesdown";
    /******************************在线开方*****************************/
    //病历诊断
    public static final String BASE_ACTIVITY_DIAGNOSIS = "DiagnosisActivity";
    public static final String BASE_ACTIVITY_DIAG_NEW = "DiagNewAct";
    //拍方审核后状态说明
    public static final String PRESC_STS_ToConfirm = "ToConfirm";
    public static final String PRESC_STS_Cancelled = "Cancelled";
    public static final String PRESC_STS_Confirmed = "Confirmed";
    public static final String ToConfirm = "ToConfirm";
    public static final String ToPresc = "ToPresc";
    //拍方/会诊订单状态说明
    public static final String DETAIL_STS_Delivery = "Delivery";
    public static final String DETAIL_STS_Received = "Received";
    public static final String DETAIL_STS_Withdraw = "Withdraw";
    public static final String DETAIL_STS_Refund = "Refund";
    public static final String DETAIL_STS_Paid = "Paid";
    public static final String DETAIL_STS_ToBuy = "ToBuy";
    public static final String DETAIL_STS_ToConfirm = "ToConfirm";
    public static final String DETAIL_STS_ToPricing = "ToPricing";
    public static final String DETAIL_STS_ToSend = "ToSend";
    public static final String DETAIL_STS_ToSendWithDraw = "ToSendWithdraw";
    public static final String DETAIL_STS_Refunding = "Refunding";
    public static final String DETAIL_STS_Cancelled = "Cancelled";
    //用药注意事项
    public static final String SPECIAL_TYPE_Pregnant = "Pregnant";
    public static final String SPECIAL_TYPE_Child = "Child";
    public static final String SPECIAL_TYPE_Baby = "Baby";
    public static final String INTENT_SPECIAL_USAGE = "specialUsage";
    //接诊开关
    public static final String SWITCH_INQUIRY = "inquiry";
    //权限控制
    public static final String INTENT_PERMISSIONS_PRIMARY = "primary";
    public static final String INTENT_PERMISSIONS_ADVANCE = "advance";
    //录音、播放状态
    public static final String STATE_BEFORE_RECORD = "state_before_record";
    public static final String STATE_RECORDING = "state_recording";
    public static final String STATE_FINISH_RECORD = "state_finish_record";
    public static final String STATE_PLAY = "state_play";
    public static final String STATE_PAUSE = "state_pause";
    public static final String STATE_STOP = "state_stop";
    public static final String STATE_REPLAY = "state_replay";
    /**
     * Chinese labels shown to the user; they are display text, not keys.
     */
    public static final String toggleInputSimple = "切换到简拼键盘";
    public static final String toggleInputUsual = "切换到常用输入法";
    public static final String INTENT_STUDENT = "student";
    public static final String INTENT_ENABLE = "enable";
    public static final String INTENT_JSON = "json";
    public static final String VOLUME_MUTE = "volumeMute";
    public static final String BACK_TO_CONSULT = "backToConsult";
    public static final String IS_BACKGROUND = "isBackGround";
    //患者基本信息
    public static final String INTENT_PATIENT_AGE = "patientAge";
    public static final String INTENT_PATIENT_SEX = "patientSex";
    public static final String INTENT_PATIENT_GROUP = "patientGroup";
    public static final String INTENT_PATIENT_ID = "patientId";
    public static final String INTENT_MSG = "message";
    public static final String INTENT_TOTAL_NUM = "totalNum";
    /**
     * The value is "followupFee" with a lowercase u, unlike the "followUp" spelling in
     * PARAM_CATEGORY_AUDIO and PARAM_CATEGORY_TEXT.
     */
    public static final String INTENT_FOLLOWUP_FEE= "followupFee";
    //默认的接诊语
    public static final String INTENT_DEFAULT_INQUIRY = "intentDefaultInquiry";
    /**
     * The value is "followBean", without the "up" that the name carries.
     */
    public static final String INTENT_FOLLOWUP_BEAN ="followBean";

    public static final String INTENT_DOCTOR_ID = "doctorId";
    public static final String INTENT_POWDER_REFRESH = "powderRefresh";
    public static final String INTENT_DELETE_META_PATIENT = "deleteMetaPatient";

    public static final String INTENT_ORDERID = "orderId";
    public static final String INTENT_TAKE_DAYS = "takeDays";
    public static final String INTENT_REMOVE_PHONE = "removePhone";
    public static final String INTENT_WITHDRAW = "withdraw";
    /**
     * INTENT_DAILY_NUM, INTENT_TPL_ID and INTENT_PRESC_TYPE repeat values defined earlier under
     * other names, so they reach the same entries.
     */
    public static final String INTENT_DAILY_NUM = "dailyNum";
    public static final String INTENT_TPL_ID = "tplId";
    public static final String INTENT_PRESC_TYPE = "prescType";
    /**************************************RequestCode 请求码*************************************/
    public final static int ID_XIAOMI = 1024; //小米
    public static final int GET_UNKNOWN_APP_SOURCES = 29921;   //安装
    public final static int REQUEST_READ_PHONE_STATE = 2001;
    public final static int REQUEST_RECORD = 2002;
    public final static int REQUEST_WRITE_EXTERNAL = 2003;
    public final static int REQUEST_DIAL = 2003;//拨打电话
    public final static int REQUEST_INSTALL = 2004;
    public final static int REQUEST_CAMERA_AUDIO = 2005;
    public static final int REQUEST_PHONE = 2006;

    /**
     * The CODE values are ints; CODE_PAY_ORDER, CODE_PAY_CONSULT and CODE_PAY_DIAGNOSIS run
     * consecutively from 5001 to 5003.
     */
    public final static int CODE_RECALL = 100;
    public final static int CODE_COMMUNITY_PAY = 102;
    public final static int CODE_DOWNLOAD_PUBLICIZE = 103;
    public final static int CODE_JD_INTERESTED = 104;
    public final static int CODE_NATIVE_WITH_DATA = 1005;
    public final static int CODE_PAY_ORDER = 5001;
    public final static int CODE_PAY_CONSULT = 5002;
    public final static int CODE_PAY_DIAGNOSIS = 5003;

    /**
     * The six REQUEST_CODE values run consecutively from 1008 to 1013.
     */
    public final static int REQUEST_CODE_EDIT_HERB = 1008;
    public final static int REQUEST_CODE_CREATE_TPL = 1009;
    public final static int REQUEST_CODE_MERGE_TPL = 1010;
    public final static int REQUEST_CODE_ADD_PATIENT = 1011;
    public final static int REQUEST_CODE_EDIT_GROUP = 1012;
    public final static int REQUEST_CODE_CHOOSE_GROUP = 1013;

    /**
     * These five codes run consecutively from 1022 to 1026.
     */
    public static final int REQUEST_INQUIRY_EDIT = 1022;
    public static final int REQUEST_QUESTION_CHOICE_CREATE = 1023;
    public static final int REQUEST_QUESTION_ESSAY_CREATE = 1024;
    public static final int REQUEST_QUESTION_CHOICE_EDIT = 1025;
    public static final int REQUEST_QUESTION_ESSAY_EDIT = 1026;

    public final static int REQUEST_SEARCH_HISTORY_TPL = 1021;//历史搜索记录点击
    public final static int REQUEST_UPDATE_ARTICLE_DETAIL = 1027;
    public final static int REQUEST_MULTIPLE_CHANGE = 1028;//多机构切换
    public final static int REQUEST_FOLLOW_UP_SETTING= 1029;//随诊服务设置
    public final static int REQUEST_DOCTOR_ADVICE= 1030;
    public final static int REQUEST_STUDENT_ADD=1031;//学生添加add
    public final static int REQUEST_STUDENT_SETTING=1032;//学生设置

    /**
     * These four codes are listed out of numeric order: 1035, 1034, 1037, 1036.
     */
    public final static int REQUEST_TIMELINESS = 1035;
    public final static int REQUEST_PHARMACY_LIST = 1034;
    public final static int REQUEST_BOUGHT_LIMIT = 1037;
    public final static int REQUEST_PHARMACY_ART = 1036;

    /**************************************在线开方页面位置*************************************/
    public static final String PAGE_PRELIMINARY = "preliminary";//初诊
    public static final String PAGE_PATIENT_INFO = "patientInfo";//患者资料
    public static final String PAGE_ALLERGIC_HISTORY = "patientAllergicHistory";//过敏史
    public static final String PAGE_PATIENT_PHONE = "phoneNumber";//手机号码
    public static final String PAGE_INQUIRY = "inquiry";//问诊
    public static final String PAGE_PATIENT_SYMPTOM = "patientSymptom";//本次症状
    public static final String PAGE_PIC_FACE = "takeFacePictures";//面色
    public static final String PAGE_PIC_TONGUE_BASE = "takeTongueBasePictures";//舌底
    public static final String PAGE_PIC_TONGUE_PIC = "takeTonguePictures";//舌照
    public static final String PAGE_PIC_CERTIFICATE  = "takeCertificatePictures";//证件照

    public static final String DEVELOPER_ONE = "one";
    public static final String DEVELOPER_TWO = "two";

    /**
     * The value is upper snake case, as is SHARE_PRIVILEGE_TYPE's "PRIVILEGE_TYPE", and stored
     * keys match only in that exact case.
     */
    public static final String KEY_ACCOUNT_PERMISSION="ACCOUNT_PERMISSION";

    /**************************************日志Tag*************************************/
    public static final String LOG = "docapp";
    //判断通知栏目消息标志
    public static int Notification_userMgs_Flag = 0;
    /**
     * COMMON_REQUEST_CODE and PAGE_NO_DEFAULT both hold 1, so a caller that starts paging from
     * PAGE_NO_DEFAULT asks for page 1 first, not page 0.
     */
    public static final int COMMON_REQUEST_CODE = 1;
    public static final int PAGE_NO_DEFAULT = 1;

    /**************************************消息通知 flag*************************************/
    public static final String ACTION_NETWORK_WORKING = "netWorkWorking";
    public static final String ACTION_EDIT_CONTENT = "editContent";
    public static final String ACTION_JD_INTERESTED = "jdInterested";
    public static final String ACTION_PATIENT_BIND_WX="patientBindWx";
    public static final String ACTION_CONSULT_SCAN_CODE="consultScanCode";
    public static final String ACTION_FINISH_EDIT_GROUP="actionFinishEditGroup";
    public static final String ACTION_UPDATE_ARTICLE="actionUpdateArticle";
    public static final String ACTION_NET="actionNET";
    public static final String ACTION_MQTT="actionMQTT";
    /**
     * The value is "pollShoutDown" as written, so a sender and a receiver match only when both use
     * this constant or that exact string.
     */
    public static final String ACTION_POLL_SHOUT_DOWN = "pollShoutDown";
    public static final String ACTION_POLL_UPDATE = "updatePollingTime";
    public static final String ACTION_UNREAD_NUM = "actionUnReadNum";
    public static final String ACTION_ORGAN_UNREAD_NUM = "actionOrganUnReadNum";
    public static final String ACTION_INQUIRY_SWITCH = "actionInquirySwitch";
    public static final String ACTION_UPLOAD_RECORD_PHOTO="uploadRecordPhoto";
    public static final String ACTION_REGISTER_CALLBACK_TOPIC="registerCTopicCallback";
    /**************************************MQTT 状态*************************************/
    //服务关闭
    public static final String MQTT_STATUS_SERVICE_DESTROY = "mqttServiceDestroy";
    public static final String MQTT_STATUS_CONNECTING="statusConnecting";
    public static final String MQTT_STATUS_CONNECT_SUCCESS="statusConnectSuccess";
    public static final String MQTT_STATUS_CONNECT_FAIL="statusConnectFail";
    public static final String MQTT_STATUS_CONNECT_LOST="statusConnectLost";
    public static final String MQTT_STATUS_SUBSCRIBE_FAIL="subscribeFail";
    /**************************************请求状态*************************************/
    public static final String NET_OK ="netOk";
    public static final String NET_WRONG ="netWrong";
    public static final String STATUS_REFUSED = "patientCheckNoAgree";
    public static final String STATUS_NEED_CHECK = "needPatientCheck";
    public static final String STATUS_NORMAL="normalData";
    /**************************************SharedPreferences key************************************/
    public static final String SHARE_SERVICE_VERSION="serviceVersion";
    public static final String SHARE_SHOW_RED_WELCOME="redWelcome";
    public static final String SHARE_SHOW_RED_INQUIRY="redInquiry";
    public static final String SHARE_SHOW_RED_FREE="redFreeConsult";
    public static final String IS_SHOW_CHOOSE_SUGGESTION = "showSuggestionAlert";
    /**
     * The value is "doctorEUid", with an E that the name lacks.
     */
    public static final String SHARE_DOCTOR_UID ="doctorEUid";
    public static final String SHARE_DOCTOR_TYPE ="doctorType";
    public static final String SHARE_PRIVILEGE_TYPE = "PRIVILEGE_TYPE";
    public static final String SHARE_PUSH_TOKEN = "pushToken";
    public static final String SHARE_MQTT_USER_NAME = "mqttUserName";
    /**
     * The new and old poll-time entries are separate keys, so each keeps its own stored value.
     */
    public static final String SHARE_NEXT_POLL_TIME_NEW = "nextPollTimeNew";
    public static final String SHARE_NEXT_POLL_TIME_OLD = "nextPollTimeOld";
    public static final String SHARE_LOCAL_DB_MSG_INFO = "localDbMsgInfo";
    public static final String SHARE_LOCAL_DB_TOPIC_INFO = "localDbTopicInfo";
    public static final String SHARE_UPLOADDB_TIME = "uploadDBTime";
    public static final String SHARE_STUDENT_NAME = "studentName";
    public static final String SHARE_STUDENT_TEL = "studentTel";
    public static final String SHARE_STUDENT_PERMISSION = "studentPermissions";
    public static final String SHARE_SHOW_HINT = "showHint";
    public static final String SHARE_SHOW_TOP_ALERT = "showTopAlert";
    public static final String SHARE_ARTICLE_GUIDE = "articleGuide";
    public static final String SHARE_ALI_DIAGNOSIS = "aliDiagnosis";
    public static final String SHARE_ALL_READY_PHARMACY = "allReadyPharmacy";
    public static final String SHARE_DRUG_TYPE = "drugType";
    public static final String SHARE_HERB_FUNCTION_RED = "herbFunctionRed";
    public static final String SHARE_HERB_ORIENTATION = "herbOrientation";
    public static final String SHARE_TOGGLE_ORIENTATION = "toggleOrientation";
    public static final String SHARE_JOIN_REPLACE = "joinOrReplaceHerb";
    /**
     * Uses snake_case and lacks the SHARE prefix, yet it is listed among the preferences keys.
     */
    public static final String SEARCH_QUERY_DAILY = "search_query_daily";
    /**************************************编辑处方校验标记*************************************/
    public static final String FROM_EDIT_HERB = "editHerb";
    public static final String FROM_PRESC = "presc";
    public static final String FROM_SEND_TO_GROUP = "SendToGroup"; // 发送给小组
    public static final String FROM_GROUP_MSG = "GroupMsg";
    /**************************************编辑归一化处方标记*************************************/
    public static final String USAGE_TYPE_OPTION_DISABLE = "disable";
    public static final String USAGE_TYPE_OPTION_INPUT = "input";
    public static final String USAGE_TYPE_OPTION_PICKER = "picker";
    public static final String USAGE_ORALLY = "orally";
    public static final String USAGE_EXTERNAL = "external";
    /**************************************统计上报*************************************/
    public static final String REPORT_MAIN_PAGE = "Statistic_mainPage";
    public static final String REPORT_ADDR_BOOK = "Statistic_addrBook";
    public static final String REPORT_PATIENT_INFO = "Statistic_getPatientInfo";
    public static final String REPORT_DIAGNOSIS_FEE = "Statistic_getDiagnosisFeeMoneyAndTip";
    public static final String REPORT_EDIT_HERB = "Statistic_editHerb";
    public static final String REPORT_FINISH_EDIT_HERB = "Statistic_finishedEditHerbs";
    public static final String REPORT_HERB_SUGG = "Statistic_xlyy_pharmacy_herb_suggestion";
    public static final String REPORT_PHARMACY_SWITCH = "Statistic_pharmacyAndTypeSwitch";
    public static final String REPORT_PRESCRIBE = "Statistic_prescribe";
    public static final String REPORT_PRESCRIBE_SEND = "Statistic_prescribeSend";
    public static final String REPORT_PRESC_SAVE = "Statistic_prescribeSave";
    public static final String REPORT_PHOTO_PRESC_SAVE = "Statistic_photoPrescSave";
    public static final String REPORT_PRESC_LIST = "Statistic_showPrescList";
    public static final String REPORT_PRESC_QUERY = "Statistic_getQueryList";
    public static final String REPORT_SHOW_PRESC_DETAIL = "Statistic_showPrescDetail";
    public static final String REPORT_SHOW_REMINDER = "Statistic_showReminders";
    public static final String REPORT_WAIT_PHOTO = "Statistic_waitingPhotoPrescCounts";
    public static final String REPORT_POST_TOTAL_NUM = "Statistic_postTotalNum";
}
