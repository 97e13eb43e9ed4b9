/*
 * Holds the doctor app's shared key names and constants, its mutable global session state, and the
 * request and page links built from them. Key names such as NICKNAME or DOCTOR_SESSIONID are fixed
 * strings, while values like MID, VERSION and the login and screen flags are plain static fields
 * that any code can overwrite. chooseService picks HOST, MQTT_SERVER and URL for an environment
 * code, derives HTML_HOST, PERSONALCENTER and TCM_PATH from them, then calls initInterface, which
 * concatenates those bases with the current MID and VERSION into the link fields. The links are
 * built once as plain strings, so changing MID or VERSION afterwards has no effect on them until
 * initInterface runs again.
 */
package com.evrovan.zhongyibang.doctor.config;

public class BaseConfigration {
	/**
	 * Verification states are string codes "0" to "3", not ints. Compare them with equals rather
	 * than ==, since a value read back from elsewhere need not be the same String instance.
	 */
	public static final String VERIFYPASSED= "1";
	public static final String VERIFYUNPASSED = "2";
	public static final String VERIFYFORBBID = "3";
	public static final String UNVERIFIED = "0";
	public static final String VERIFY_STATUS = "verify_status";

	public static final String DEFAULT_SOCIAL_IMAGE = "http://img.cdn.example/app/a/200574/1fb60a94e9ba1c32a09520ce28b02eee.jpg";
	public static final String IMGDIR = "zhongyibang";
	public static final String PERSONALID = "personalid";

	/** 系统消息标志 */
	public static final String SYSMSGFLAG = "sysmsg";

	public static final String LASTSYSMSGTIMESTAMP = "lastsysmsgtimestamp";

	public static final String LASTMSGTIMESTAMP = "lastmsgtimestamp";

	public static final String LASTCOMMENTTIMESTAMP = "lastcommenttimestamp";

	public static final String HEADICONURL = "headiconurl";

	public static final String NICKNAME = "nickname";

	public static final String AGE = "age";

	public static final String GENDER = "gender";

	public static final String ASSISTS = "assists";

	public static final String CONSTITUTION = "constitution";

	public static final String CONSTITUTIONNAME = "constitutionname";

	public static final String CONSTITUTIONINFO = "constitutioninfo";

	public static final String CONSTITUTIONTIME = "constitutiontime";

	/**
	 * Non-final like every link field below; it stays null until initInterface assigns it.
	 */
	public static String DOCTORINFOEDIT;
	
	public static final String DOCTORNAME = "doctorname";

	public static final String DOCTOR_INFO = "doctorinfo";

	public static final String PUSHSERVICECLIENTID = "pushserviceclientid";

	public static final String GONGXINVERSION = "gongxinversion";

	public static final String UPDATEVERSION = "updateversion";

	public static final String AUTO_NOTIFY = "auto_notify";

	public static final String DIAGNOSISID = "diagnosisId";

	public static final String BIRTHDAY = "birthday";

	public static final String DAY = "today";

	public static final String WEBVIEWACTIVITY_PARAM_OPEN_URL = "open_url";

	public static final String WEBVIEWACTIVITY_PARAM_POST_BYTES = "bytes";

	/**
	 * HOST, HTML_HOST, MQTT_SERVER and URL are null until chooseService sets them. Links built
	 * before that, or after an unrecognized code, have the text "null" concatenated into them.
	 */
	public static String HOST;

	public static String HTML_HOST;

	public static String MQTT_SERVER;

	public static String URL;

	public static String CASEHOST;

	public static String DRUGHOST;

	public static String POINTHOST;

    public static String HELPLINK;

    public static String SUBMITLINK;

	public static String ABOUTUS;

	public static String TCM_PATH;
	
	public static String LOGOUTLINK;
	
	public static String SUGGHOST1;
	
	public static String PERSONALCENTER;

	public static String METALINK;

	public static String EDITDOCOTR;

	public static String PERSONEDITMAIN;

	public static String PERSONHEADICONMAIN;

	public static String PERSONHEADICONMAIN1;

	public static String CARD_LINK;

	public static String CARD_LINK1;

    public static String NOTIFYLINK;


    public static String MSGLINK;

    public static String OLDMSGLINK;

    public static String COMMLINK;

	public static String SYSMSGLINK;

    public static String FEEDBACKURL;

	public static String SUGGHOST;
	
	public static String SUGGHOST2;
	
	public static String PAGE;

	public static String DUTYLINK;
	public static String DUTYLINK1;

	public static String DOCTORINFOEDIT1;

	public static String LOGINEURL;

	public static String LOGINEURL1;

	public static String AUTHCODEURL;

	public static String AUTHCODEURL1;

	public static String REGUSTERCHECKURL;

	public static String REGISTERURL;

	public static String REGISTERURL1;

	public static String APPEALLINK;

    public static String EDITLINK;

	public static String MOD_SEC_URL;

	public static String INCOMEDETAILDATA;

	public static String MQTTSERHOST;

	public static String INCOMELIST;

	/**
	 * 诊间网络接口
	 */
	public static String DIAGNOSISLINK;

	/**
	 * Same detail page as DIAGNOSISLINK; the two strings differ only in the trailing type
	 * parameter, 0 here and 1 there.
	 */
	public static String DIAGNOSISLINK1;

    public static String INVITEHOST;

	public static final String SYMPTOM = "symptom.txt";

	public static final String SYMPTOMDATAUPDATELINK = "http://cdn.example/data/symptom.txt";

	/**
	 * CITIES, BANKS and ASSETSYMPTOM share the configdata/ prefix. SYMPTOM is a bare file name
	 * with the same last part as ASSETSYMPTOM and the download path above.
	 */
	public static final String CITIES = "configdata/cities.txt";

	public static final String BANKS = "configdata/banks.txt";

	public static final String ASSETSYMPTOM = "configdata/symptom.txt";

    // -1: default status
	public static int NETWORKSTATUS = -1;
	

    /**
     * BANK_UNKNOWN is 0, so an int field left at Java's default value reads as unknown rather than
     * as bound or unbound.
     */
    public static final int BANK_UNKNOWN = 0;
    public static final int BANK_UNBIND = 1;
    public static  final int BANK_HASBIND = 2;

	/**
	 * NETWORKSTATUS starts at -1, which equals neither CONNECTED nor DISCONNECTD, so a check
	 * against either constant is false until a real status is written.
	 */
	public static final int CONNECTED = 1;
	public static final int DISCONNECTD = 0;

	public static final boolean DEBUG = false;

	public static int VERSIONCODE = 0;

	public static String VERSION = "0.0";

	/**
	 * MID, UID, PID and EUID start as "0000", and VERSION starts as "0.0". Links built before
	 * these are replaced carry those values; for example, METALINK then ends with
	 * &ver=0.0&mid=0000&uid_type=1.
	 */
	public static String MID = "0000";

	public static String UID = "0000";

	public static String PID = "0000";

	public static String EUID = "0000";

	public static boolean LOGIN = false;

	public static boolean INTRO = false;

	public static boolean fromServer = true;

	public static boolean fromServerDOCTORINFO = true;

	public static boolean fromServerALL = true;

	public static String GPS = "";

	public static boolean DIAGONOSISRUNNING = false;

	public static boolean ISUPDATED = false;

	public static boolean SPLASHED = false;

	public static String CHANNEL = "Official";

	public static final String DELIMIT = "@@@";

    public static final int UID_TYPE = 1;

	public static int SDKINT = 0;

	public static long SESSION_TIME_OUT = 172800000;

	public static String DIGESTSAULT = "DIGEST_SALT_PLACEHOLDER";

	public static String CLIENTID = "";

	public static String VERIFY = "0";

	/**
	 * Mixed-case key names, unlike the lower-case keys above; lookups must match this exact
	 * casing.
	 */
	public static final String DOCTOR_SESSIONID = "SessionId";
	public static final String DOCTOR_FROMID = "FromId";
    public static final String DOCTOR_CONSULT_MEMBER = "ConsultMember";
	public static final String DOCTOR_REMARK = "Remark";
	public static final String DOCTOR_SESSION_TYPE = "SessionType";

	public static final String GONGXINBU = "GongXinBu";

	public static int SYMPTOMDATAVERSION = 0;

	/**
	 * Codes "S", "T", "B" and "LD" each set all three bases. A null code throws
	 * NullPointerException from the String switch. Any other code leaves HOST, MQTT_SERVER and URL
	 * as they were, so the links are rebuilt from the previous environment, or from null on a
	 * first call.
	 */
	public static void chooseService(String host) {
		switch (host) {
		case "S":
            HOST = "http://s.clinic.example";
			MQTT_SERVER = "tcp://203.0.113.1:51883";
            URL = "https://s.clinic.example/app/doctor";
			break;
		case "T":
            HOST = "http://192.168.1.106";
			MQTT_SERVER = "tcp://203.0.113.2:51883";
			URL = "https://192.168.1.106/app/doctor";
			break;
		case "B":
            HOST = "http://b.clinic.example";
			MQTT_SERVER = "tcp://203.0.113.3:51883";
			URL = "https://b.clinic.example/app/doctor";
			break;
		case "LD":
            HOST = "http://t.clinic.example";
			MQTT_SERVER = "tcp://203.0.113.2:51883";
			URL = "http://192.168.1.107:8080/doctor";
			break;
		default:
			break;
		}
        // HTML_HOST and PERSONALCENTER become copies of HOST, and TCM_PATH is fixed to "/tcm". All
        // three must be set before initInterface, because it reads them; calling it last makes the
        // links pick up the bases just chosen.
        HTML_HOST = HOST;
		PERSONALCENTER = HOST;
		TCM_PATH = "/tcm";
		initInterface();
	}

	public static String urlInfo;

	public static String urlFastReply;

	public static String urlReply;

	public static String urlDelete;

	public static String urlAddReply;

	public static String urlOpen;

	public static String urlLimitCount;

	public static String urlDescription;

	public static String urlNotice;

	public static String urlChange;

	public static String urlNoWork;

	public static String urlgetPrice;

	public static String urlChangeMoney;


	public static String urlSign;

	public static String urlComment;

	public static String urlPatientInfo;

	public static String urlRemark;

	/**
	 * Reassigns each link field from HOST, HTML_HOST, PERSONALCENTER, TCM_PATH, MQTT_SERVER, URL,
	 * MID and VERSION as they stand at call time. No link is built from another link, so the
	 * assignment order inside does not matter. Calling it without chooseService first leaves null
	 * bases in the strings.
	 */
	public static void initInterface(){

		// Ends with an empty querystr= parameter, so text a caller appends directly becomes that
		// parameter's value.
		SUGGHOST2 = HOST
				+ "/tcm_sugg/?mid="
				+ MID
				+ "&ver="
				+ VERSION
				+ "&os=android&uid_type=1&reqtype=mszy_distinct&app=zyb&querystr=";

		SUGGHOST1 = HOST
				+ "/tcm_sugg/?mid="
				+ MID
				+ "&ver="
				+ VERSION
				+ "&os=android&uid_type=1";

		// Query-style endpoints name the operation in op= after HOST plus TCM_PATH. With the
		// defaults, this path starts /tcm/?op=zyb_login_out&mid=0000.
		LOGOUTLINK = HOST + TCM_PATH + "/?op=zyb_login_out" + "&mid="
				+ MID + "&os=android&uid_type=1"
				+ "&ver=" + VERSION;

		METALINK = HOST + TCM_PATH + "/?op=mszy_polling_meta"
				+ "&os=android" + "&ver=" + VERSION + "&mid=" + MID + "&uid_type=1";

		MSGLINK = HOST + TCM_PATH + "/?op=mszy_polling_msg"
				+ "&os=android&uid_type=1" + "&mid=" + MID + "&ver=" + VERSION;

		OLDMSGLINK = HOST + TCM_PATH + "/?op=mszy_receive_msg_old&uid_type=1" + "&mid=" + MID + "&ver=" + VERSION
				+ "&os=android";

		COMMLINK = HOST + TCM_PATH + "/?op=mszy_polling_comm"
				+ "&os=android" + "&ver=" + VERSION + "&mid=" + MID + "&uid_type=1";

		SYSMSGLINK = HOST + TCM_PATH + "/?op=mszy_polling_notify"
				+ "&os=android" + "&ver=" + VERSION + "&mid=" + MID + "&uid_type=1";

		CARD_LINK = HOST + TCM_PATH + "?op=mszy_get_bank" + "&mid="
				+ MID + "&ver=" + VERSION + "&os=android&uid_type=1";

		SUBMITLINK = HOST + TCM_PATH + "/?op=mszy_edit_bank&os=android&" + "ver=" + VERSION
				+ "&mid=" + MID + "&uid_type=1";

		CARD_LINK1 = HOST + TCM_PATH + "/?op=mszy_get_bank&mid=" + MID + "&ver=" + VERSION
				+ "&os=android&uid_type=1";

		INCOMELIST = HOST+ TCM_PATH + "?uid_type=1&os=android&app=mszy&op=mszy_get_account" + "&ver=" + VERSION
				+ "&mid=" + MID;

        // Page links use HTML_HOST under /zhongyibang, while API calls use HOST plus TCM_PATH.
        // After chooseService both start with the same host, because HTML_HOST is copied from
        // HOST.
        HELPLINK = HTML_HOST + "/zhongyibang/doctor_help.html?uid_type=1" + "&ver=" + VERSION
                + "&mid=" + MID;

		INCOMEDETAILDATA = HOST+ TCM_PATH + "?os=android&app=mszy&op=mszy_get_account_detail&uid_type=1" + "&ver=" + VERSION
				+ "&mid=" + MID;

		// Same request as SUGGHOST2 except num=100 and reqtype=mszy_herb. It also ends with
		// querystr= for the caller's search text.
		SUGGHOST = HOST
				+ "/tcm_sugg/?mid="
				+ MID
				+ "&ver="
				+ VERSION
				+ "&os=android&uid_type=1&num=100&reqtype=mszy_herb&app=zyb&querystr=";

		EDITDOCOTR = HOST + TCM_PATH + "?op=mszy_edit_doctor_attr"
				+ "&os=android&uid_type=1" + "&ver=" + VERSION + "&mid=" + MID;

		PERSONHEADICONMAIN = HOST + TCM_PATH + "/?" + "mid=" + MID
				+"&ver=" + VERSION
				+ "&op=zyb_up_headpic&content_type=binary&app=zyb&os=android";

		PAGE = HTML_HOST+"/zhongyibang/tool/?uid_type=1&os=android" + "&ver=" + VERSION + "&mid=" + MID;

		CASEHOST = HTML_HOST
				+ "/zhongyibang/case/list/?mid=" + MID
				+ "&ver=" + VERSION + "&os=android&uid_type=1";

		DRUGHOST = HTML_HOST
				+ "/zhongyibang/medicine/?mid=" + MID
				+ "&ver=" + VERSION + "&os=android&uid_type=1";

		POINTHOST = HTML_HOST
				+ "/zhongyibang/autognosis/point/?mid=" + MID
				+ "&ver=" + VERSION + "&os=android&uid_type=1";

		// DOCTORINFOEDIT1 below is built from the identical expression, and EDITDOCOTR uses the
		// same op, so all three reach one operation.
		DOCTORINFOEDIT = HOST + TCM_PATH + "?op=mszy_edit_doctor_attr&mid=" + MID + "&ver=" + VERSION
				+ "&uid_type=1&uid_type=1";

		// EDITLINK and ABOUTUS carry no mid, unlike the other links here.
		EDITLINK = HTML_HOST + "/zhongyibang/redirect?action=edit&os=android&uid_type=1";

		DUTYLINK = HTML_HOST + "/zhongyibang/doctor/duty/?&os=android&uid_type=1" + "&ver=" + VERSION
				 + "&mid=" + MID;

		DOCTORINFOEDIT1 = HOST + TCM_PATH + "?op=mszy_edit_doctor_attr&mid=" + MID + "&ver=" + VERSION
				+ "&uid_type=1&uid_type=1";

		FEEDBACKURL = HOST + "/zhongyibang/feedback?ver=" + VERSION
				+ "&mid=" + MID + "&app=zyb&os=android&uid_type=1";

		NOTIFYLINK = HOST + TCM_PATH + "/?op=mszy_set_push_token&uid_type=1" + "&mid="
				+ MID + "&ver=" + VERSION + "&os=android";

		AUTHCODEURL = HOST + TCM_PATH + "/?op=zyb_get_authcode" + "&mid=" + MID
				+ "&ver=" + VERSION + "&os=android&app=zyb&os=android&uid_type=1";

		LOGINEURL = HOST + TCM_PATH + "/?op=doctor_login_code&mid=" + MID + "&ver="+VERSION
				+ "&os=android"
				+ "&app=zyb&os=android&uid_type=1";

		LOGINEURL1 = HOST + TCM_PATH + "/?op=doctor_login_sec&mid=" + MID + "&ver=" + VERSION
				+ "&os=android&app=zyb&os=android&uid_type=1";

		REGUSTERCHECKURL = HOST + TCM_PATH + "/?op=zyb_ck_regist&mid="
				+ MID + "&ver=" + VERSION + "&os=android&app=zyb"
				+ "&os=android&uid_type=1";

		AUTHCODEURL1 = HOST + TCM_PATH + "/?op=zyb_get_authcode&mid=" + MID + "&ver=" + VERSION
				+ "&os=android&app=zyb&os=android&uid_type=1";

		REGISTERURL = HOST + TCM_PATH + "/?op=zyb_login_code&mid=" + MID
				+ "&ver=" + VERSION
				+ "&os=android&app=zyb&os=android&uid_type=1";

		MOD_SEC_URL = HOST + TCM_PATH + "/?op=zyb_mod_sec&mid=" + MID
				+ "&ver=" + VERSION
				+ "&os=android&app=zyb&os=android&uid_type=1";

		ABOUTUS = HTML_HOST + "/zhongyibang/aboutus?uid_type=1&ver=" + VERSION;
        DIAGNOSISLINK = HTML_HOST
                + "/zhongyibang/diagnosis/detail?mid=" + MID + "&ver="
                + VERSION + "&uid_type=1"+ "&app=zyb&os=android"
				+ "&type=1";

		DIAGNOSISLINK1 = HTML_HOST
				+ "/zhongyibang/diagnosis/detail?mid=" + MID + "&ver="
				+ VERSION + "&uid_type=1"+ "&app=zyb&os=android"
				+ "&type=0";

		APPEALLINK = HTML_HOST
				+ "/zhongyibang/clinic/appeal?os=android&" + "mid=" + MID + "&ver="
				+ VERSION + "&uid_type=1";

        INVITEHOST = HTML_HOST + "/zhongyibang/register/main?uid_type=1" + "&ver=" + VERSION
                + "&mid=" + MID;

		// Built from the same expression as DUTYLINK, so the two strings are equal.
		DUTYLINK1 = HTML_HOST + "/zhongyibang/doctor/duty/?&os=android&uid_type=1" + "&ver=" + VERSION
				+ "&mid=" + MID;

		REGISTERURL1 = HTML_HOST + "/zhongyibang/register/main?" + "ver=" + VERSION
				+ "&mid=" + MID + "&uid_type=1";

		// Built on PERSONALCENTER rather than HOST; the two hold the same value after
		// chooseService, and the op matches PERSONHEADICONMAIN.
		PERSONHEADICONMAIN1 = PERSONALCENTER
				+ TCM_PATH + "?"
				+ "mid=" + MID
				+ "&ver=" + VERSION
				+ "&op=zyb_up_headpic&content_type=binary&app=zyb&os=android";

		PERSONEDITMAIN = PERSONALCENTER
				+ TCM_PATH + "?"
				+ "mid=" + MID
				+ "&ver=" + VERSION
				+ "&op=zyb_edit_mainuser&app=zyb&os=android";

		// Copies MQTT_SERVER as it is now; a later change to MQTT_SERVER alone does not reach
		// MQTTSERHOST until initInterface runs again.
		MQTTSERHOST = MQTT_SERVER;

		// REST-style endpoints append a path to URL with no query string, so they carry neither
		// mid nor ver.
		urlChange = URL + "/changeConsult";

		urlNoWork = URL + "/setUnWorkTime";

		urlSign = URL + "/editSign";

		urlNotice = URL + "/editNotice";

		urlDescription = URL + "/editDescription";

		urlAddReply = URL + "/saveQuickReply";

		urlRemark = URL + "/remarkPatient";

		urlDelete = URL + "/delQuickReply";

		urlReply = URL + "/showQuickReplyList";

        // Same string as urlReply; both point at the quick-reply list.
        urlFastReply = URL + "/showQuickReplyList";

		urlPatientInfo = URL + "/getPatientInfo";

		urlOpen = URL + "/changeVolunteerConsult";

		urlInfo = URL + "/getConsult";

		urlLimitCount = URL + "/changeConsultLimit";

		urlgetPrice = URL + "/getConsultMoney";

		urlChangeMoney = URL + "/changeConsultPrice";

		urlComment = URL + "/getDoctorComment";
	}



}
