/*
 * Static request helpers. Each public method names a relative path and hands name, value pairs or
 * a map to one of four senders: get, post, getMap or postMap. The sender builds the request with
 * OkHttpUtils and runs it with the caller's StringCallback; getLatest first cancels the earlier
 * request of the same path. All state is static and shared by every caller: the headers map handed
 * to each request as it is built, and the page urls and common query, which stay null or empty
 * until updateHistoryLeftUrls has run. Headers set by updateHeader, updateHeaders or pushToken
 * therefore reach only requests built after the change.
 */
package com.zenmerix.doctor;

import com.zenmerix.doctor.config.BaseConfigration;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Request helpers for the doctor endpoints. Every request is built at call time from
 * BaseConfigration.HOST_LOCAL plus a relative path, so a service switch (chooseService,
 * updateDomain, mirror) moves every later request to the new host. The request tag is that
 * relative path, which is what screens pass to cancelTag; the callback receives the full url and
 * screens route the answer by the path it contains. Parameters that are null are not sent.
 * Page urls that embed the host are kept in static fields and rebuilt by updateHistoryLeftUrls.
 */
public class DoctorAPI {

    /**
     * Headers sent with every request. Filled from BaseConfig.headers at start and merged by
     * updateHeader; screens may add a key (assistantDoctorId) directly.
     */
    public static HashMap<String, String> headers = new HashMap<>();

    /** Query appended to a page url that has no query yet: "?mid=...&ver=...&os=android&uid_type=1". */
    public static String commonField = "";
    /** The same query for a url that already has one, starting with "&". */
    public static String commonField2 = "";

    /** Prefix of the suggestion urls; the request type follows it. */
    public static String SUGGHOST2;
    /** Inquiry form page; callers append "&id=..." and the patient. */
    public static String INQUIRY_URL;
    /**
     * Privacy and agreement pages on HOSTWEB, already carrying commonField; both are null until
     * updateHistoryLeftUrls has run once.
     */
    public static String PRIVACY;
    public static String userAgreement;
    /** Appointment detail page; callers append doctor, mid, uid, message and app id. */
    public static String strBooking;
    /** Doctor detail preview page. */
    public static String strDetailPreview;
    /** Duty (clinic hours) page. */
    public static String strDutyInfo;

    /**
     * Relative, unlike SUGGHOST2: the suggestion methods add the request type and send it through
     * url(), so the real request url is HOST_LOCAL at send time, this prefix, then the type.
     */
    public static final String strSuggestion = "doctor/suggestion/tcmSugg?reqtype=";

    /**
     * Rebuilds the fields above from the current hosts, MID and VERSION. Runs at start and after
     * every domain change or mirror.
     */
    public static void updateHistoryLeftUrls() {
        // Values are joined as they are now, so a later change of MID or VERSION shows in these
        // urls only after the next call; for example, mid 12 and ver 3 give commonField
        // "?mid=12&ver=3&os=android&uid_type=1" and commonField2 the same text after "&".
        String query = "mid=" + BaseConfigration.MID + "&ver=" + BaseConfigration.VERSION + "&os=android&uid_type=1";
        commonField = "?" + query;
        commonField2 = "&" + query;
        // SUGGHOST2 is built on HOST_LOCAL while every page below uses HOSTWEB, so the two groups
        // can point at different hosts.
        SUGGHOST2 = BaseConfigration.HOST_LOCAL + strSuggestion;
        INQUIRY_URL = BaseConfigration.HOSTWEB + "/v3.5-inquiry-detail.html" + commonField;
        PRIVACY = BaseConfigration.HOSTWEB + "/privacy.html" + commonField;
        userAgreement = BaseConfigration.HOSTWEB + "/agreement-doctor.html" + commonField;
        strBooking = BaseConfigration.HOSTWEB + "/booking-detail.html" + commonField;
        strDetailPreview = BaseConfigration.HOSTWEB + "/doctor-detail-preview.html" + commonField;
        strDutyInfo = BaseConfigration.HOSTWEB + "/duty-info.html" + commonField;
    }

    /**
     * Merges the given headers into the ones every request sends.
     */
    public static void updateHeader(Map<String, String> newHeaders) {
        if (newHeaders != null) {
            // putAll overwrites the keys present in both maps and keeps all others, so a partial
            // map changes only what it names; a null map changes nothing.
            headers.putAll(newHeaders);
        }
    }

    /**
     * Before sign-in the account is named by the phone number, sent as the uid header.
     */
    public static void updateHeaders(String uid) {
        // Overwrites any earlier uid, including one merged in by updateHeader, for every request
        // built after this call.
        headers.put("uid", uid);
    }

    // ---------------------------------------------------------------- sending

    private static String url(String path) {
        // Plain concatenation with no separator: the paths here carry no leading slash, so
        // HOST_LOCAL has to end with one.
        return BaseConfigration.HOST_LOCAL + path;
    }

    /**
     * GET HOST_LOCAL + path; params are name, value pairs.
     */
    private static void get(String path, StringCallback callback, Object... params) {
        // The tag is the relative path, not the full url, so cancelTag with the path finds this
        // request whichever host it went to.
        GetBuilder builder = OkHttpUtils.get().url(url(path)).tag(path).headers(headers);
        // Reads the varargs two at a time; i + 1 < length drops a trailing name with no value, and
        // a null value leaves its name out. For example ("page", 2, "query", null) sends only
        // page=2.
        for (int i = 0; i + 1 < params.length; i += 2) {
            if (params[i + 1] != null) {
                // String.valueOf turns an int into its digits and a boolean into "true" or
                // "false"; a name that is not a String throws ClassCastException here, before
                // anything is sent.
                builder.addParams((String) params[i], String.valueOf(params[i + 1]));
            }
        }
        builder.build().execute(callback);
    }

    /**
     * POST HOST_LOCAL + path as a form; params are name, value pairs.
     */
    private static void post(String path, StringCallback callback, Object... params) {
        // The form twin of get: same host, tag, headers and pair rules, with the pairs going into
        // the body instead of the query; no pairs gives a form with no fields.
        PostFormBuilder builder = OkHttpUtils.post().url(url(path)).tag(path).headers(headers);
        for (int i = 0; i + 1 < params.length; i += 2) {
            if (params[i + 1] != null) {
                builder.addParams((String) params[i], String.valueOf(params[i + 1]));
            }
        }
        builder.build().execute(callback);
    }

    /**
     * Field order follows the map's own iteration order; a null map sends a form with no fields
     * and null values are left out, as with the pairs.
     */
    private static void postMap(String path, Map<String, String> params, StringCallback callback) {
        PostFormBuilder builder = OkHttpUtils.post().url(url(path)).tag(path).headers(headers);
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                if (e.getValue() != null) {
                    builder.addParams(e.getKey(), e.getValue());
                }
            }
        }
        builder.build().execute(callback);
    }

    /**
     * The query twin of postMap, with the same null handling for the map and its values.
     */
    private static void getMap(String path, Map<String, String> params, StringCallback callback) {
        GetBuilder builder = OkHttpUtils.get().url(url(path)).tag(path).headers(headers);
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                if (e.getValue() != null) {
                    builder.addParams(e.getKey(), e.getValue());
                }
            }
        }
        builder.build().execute(callback);
    }

    /**
     * A lookup that replaces the previous one with the same path (typing ahead).
     */
    private static void getLatest(String path, StringCallback callback, Object... params) {
        // Cancels every request tagged with this path, whichever sender started it, so a lookup
        // also drops a plain list load of the same path that is still running.
        OkHttpUtils.getInstance().cancelTag(path);
        get(path, callback, params);
    }

    // ---------------------------------------------------------------- account and app

    public static void login(int loginType, String password, String authCode, StringCallback callback) {
        // One path serves both ways of signing in: password or authCode is left out of the form
        // when null, and loginType is always sent as digits.
        post("v2/doctor/login", callback, "loginType", loginType, "password", password, "authCode", authCode);
    }

    public static void getAuthCode(String action, String purpose, StringCallback callback) {
        // Both values go as form fields; either is omitted when null.
        post("v2/doctor/getAuthCode", callback, "action", action, "purpose", purpose);
    }

    public static void getTicket(StringCallback callback) {
        get("v2/doctor/gainTicket", callback);
    }

    /**
     * Stores the push token in the token header and reports it; nothing waits for the answer.
     */
    public static void pushToken(String token) {
        // The token is stored and put in the headers before the post is built, so this report
        // already carries the token header.
        BaseConfigration.PUSH_TOKEN = token;
        headers.put("token", token);
        post("v2/doctor/pushToken", null, "pushToken", token);
    }

    public static void checkNewVersion(StringCallback callback) {
        get("v2/doctor/checkNewVersion", callback);
    }

    public static void getAboutUs(StringCallback callback) {
        get("v2/doctor/aboutUs", callback);
    }

    public static void getDocClientVersion(StringCallback callback, String doctorId) {
        get("v2/doctor/getDoctorClientVersion", callback, "doctorId", doctorId);
    }

    /**
     * Asks the domain lookup of the current service for the domain to use. The answer's domain
     * goes to BaseConfigration.updateDomain.
     */
    public static void getDomain(StringCallback callback) {
        // Bypasses url(), so the request goes to urlGetDomain itself and not to HOST_LOCAL; its
        // tag is that whole url, not a relative path.
        OkHttpUtils.get().url(BaseConfigration.urlGetDomain).tag(BaseConfigration.urlGetDomain).headers(headers)
                .build().execute(callback);
    }

    /**
     * Looks up the app versions a doctor (by name or phone) uses on another service.
     */
    public static void getAppVersion(String server, String name, String phone, String timestamp, String sign, StringCallback callback) {
        get("v2/doctor/getAppVersion", callback, "server", server, "name", name, "phone", phone,
                "t", timestamp, "sign", sign);
    }

    public static void closeAccount(StringCallback callback) {
        // The form has no fields, so only the headers and the host say which account is meant.
        post("v2/doctor/closeAccount", callback);
    }

    public static void agreeCooperation(StringCallback callback) {
        // Also a form with no fields; the account comes from the headers alone.
        post("v2/doctor/doctorAgreeCooperation", callback);
    }

    public static void getNewFeatures(StringCallback callback) {
        get("doctor/new/info/showNewFeatures", callback);
    }

    public static void getQueryList(StringCallback callback, String reqIdStatistic, String reqTypeStatistic) {
        get("v2/doctor/getQueryList", callback, "reqIdStatistic", reqIdStatistic, "reqTypeStatistic", reqTypeStatistic);
    }

    public static void getV2MainPage(String reqIdStatistic, String reqTypeStatistic, StringCallback callback) {
        get("v2/doctor/mainPage", callback, "reqIdStatistic", reqIdStatistic, "reqTypeStatistic", reqTypeStatistic);
    }

    public static void getMainPageExt(StringCallback callback) {
        get("v2/doctor/mainPageExt", callback);
    }

    public static void getModuleLimit(StringCallback callback) {
        get("v2/doctor/moduleLimit", callback);
    }

    public static void getMaxCard(StringCallback callback) {
        get("v2/doctor/maxCard", callback);
    }

    public static void getMyOrgan(StringCallback callback) {
        get("v2/doctor/myOrgan", callback);
    }

    public static void getInviteDetail(StringCallback callback) {
        get("v2/doctor/inviteDetail", callback);
    }

    public static void getServiceConfig(StringCallback callback) {
        get("v2/doctor/serviceConfig", callback);
    }

    public static void setServiceConfig(String configId, String value, StringCallback callback) {
        // Both values go as form fields and either is left out when null.
        post("v2/doctor/setServiceConfig", callback, "configId", configId, "value", value);
    }

    public static void setPrescPageConfig(Map<String, String> params, StringCallback callback) {
        // Every non-null entry of the map becomes one form field.
        postMap("v2/doctor/setPrescPageConfig", params, callback);
    }

    /**
     * The page url travels as the value of the url query parameter; the encoding of the query is
     * left to the library.
     */
    public static void getHtmlTitle(String url, StringCallback callback) {
        get("v2/doctor/article/drawHtmlTitle", callback, "url", url);
    }

    /**
     * Same shape as getHtmlTitle, on a different path.
     */
    public static void checkUrl(String url, StringCallback callback) {
        get("v2/doctor/checkUrl", callback, "url", url);
    }

    // ---------------------------------------------------------------- accounts, bank, income

    public static void getAccount(StringCallback callback) {
        get("v2/doctor/getAccount", callback);
    }

    /**
     * The same request with the verification code the server asked for.
     */
    public static void getAccount(String authCode, StringCallback callback) {
        get("v2/doctor/getAccount", callback, "authCode", authCode);
    }

    /**
     * status is passed as text and sent as given.
     */
    public static void switchAccount(String authCode, String status, StringCallback callback) {
        post("v2/doctor/switchPrivateAccount", callback, "authCode", authCode, "status", status);
    }

    /**
     * Both filters are query parameters and are omitted when null.
     */
    public static void getAccountDetail(String type, String timeGroup, StringCallback callback) {
        get("v2/doctor/getAccountDetail", callback, "type", type, "timeGroup", timeGroup);
    }

    public static void getMedPartnerAccount(StringCallback callback) {
        get("v2/doctor/getMedPartnerAccount", callback);
    }

    /**
     * Same name as the call above but a different path (…Detail), so screens routing by path tell
     * the two answers apart.
     */
    public static void getMedPartnerAccount(String requestType, String timeGroup, StringCallback callback) {
        get("v2/doctor/getMedPartnerAccountDetail", callback, "requestType", requestType, "timeGroup", timeGroup);
    }

    public static void getBank(StringCallback callback) {
        get("v2/doctor/getBank", callback);
    }

    /**
     * The path keeps the trailing space the screens match on; the url parser drops it.
     */
    public static void setBank(String bankJson, StringCallback callback) {
        // bankJson is sent as one form field, as text.
        post("v2/doctor/setBank ", callback, "bank", bankJson);
    }

    public static void sendSmsCode(String type, String phoneNumber, StringCallback callback) {
        // type and phoneNumber go as form fields; either is left out when null.
        post("v2/doctor/sendSmsCode", callback, "type", type, "phoneNumber", phoneNumber);
    }

    public static void unbindBankCard(String verifyCode, StringCallback callback) {
        // The code goes under the field name verifyCode.
        post("v2/doctor/unbindingBankCard", callback, "verifyCode", verifyCode);
    }

    /**
     * page is an int, so it is always sent, as digits.
     */
    public static void getComments(int page, StringCallback callback) {
        get("doctor/getDoctorComment", callback, "page", page);
    }

    // ---------------------------------------------------------------- consultation service settings

    public static void getShowConsult(StringCallback callback) {
        get("doctor/new/info/showConsult", callback);
    }

    public static void editConsult(String orderLimit, String price, String furtherPrice, boolean status, String serviceType,
                                   int todo, StringCallback callback) {
        post("doctor/new/info/editConsult", callback, "orderLimit", orderLimit, "price", price,
                "furtherPrice", furtherPrice, "status", status, "serviceType", serviceType, "todo", todo);
    }

    public static void getPrice(StringCallback callback) {
        get("doctor/getConsultMoney", callback);
    }

    public static void getFurtherMoneyList(StringCallback callback) {
        get("doctor/getFurtherConsultMoney", callback);
    }

    public static void getLimitList(StringCallback callback) {
        get("doctor/new/info/serviceLimit", callback);
    }

    /**
     * time goes as given; its format is up to the caller.
     */
    public static void settingNoWork(String time, StringCallback callback) {
        post("doctor/setUnWorkTime", callback, "time", time);
    }

    /**
     * type is always sent as digits.
     */
    public static void getChooseRange(int type, StringCallback callback) {
        get("v2p7/doctor/setting/getChooseRange", callback, "type", type);
    }

    public static void showQuickChargeService(StringCallback callback) {
        get("v2p7/doctor/setting/showQuickChargeService", callback);
    }

    public static void editQuickService(Map<String, String> params, StringCallback callback) {
        postMap("v2p7/doctor/setting/editQuickChargeService", params, callback);
    }

    /**
     * status is always sent; week, periodId and force are left out when null.
     */
    public static void editQuickChargeWorkTime(String week, String periodId, int status, String force, StringCallback callback) {
        post("v2p7/doctor/setting/editQuickChargeWorkTime", callback, "week", week, "periodId", periodId,
                "status", status, "force", force);
    }

    public static void showAliService(StringCallback callback) {
        get("v2p7/doctor/setting/showAliHospitalService", callback);
    }

    /**
     * The switch goes under the field name aliHospitalChargeSwitch; each null argument leaves its
     * field out of the form.
     */
    public static void editAliService(String chargeSwitch, String price, String dailyLimit, String doctorWord, StringCallback callback) {
        post("v2p7/doctor/setting/editAliHospitalService", callback, "aliHospitalChargeSwitch", chargeSwitch,
                "price", price, "dailyLimit", dailyLimit, "doctorWord", doctorWord);
    }

    /**
     * Passes null for the other three, so the form carries only doctorWord and none of the charge
     * fields.
     */
    public static void editAliService(String doctorWord, StringCallback callback) {
        editAliService(null, null, null, doctorWord, callback);
    }

    /**
     * Same fields as editQuickChargeWorkTime, on this service's path.
     */
    public static void editAliHosWorkTime(String week, String periodId, int status, String force, StringCallback callback) {
        post("v2p7/doctor/setting/editAliHospitalWorkTime", callback, "week", week, "periodId", periodId,
                "status", status, "force", force);
    }

    public static void showBaiduService(StringCallback callback) {
        get("v2p7/doctor/setting/showBaiduService", callback);
    }

    /**
     * The switch is sent as baiduChargeSwitch; null values are left out.
     */
    public static void editBaiduService(String chargeSwitch, String price, String dailyLimit, StringCallback callback) {
        post("v2p7/doctor/setting/editBaiduService", callback, "baiduChargeSwitch", chargeSwitch,
                "price", price, "dailyLimit", dailyLimit);
    }

    public static void showChannelService(StringCallback callback) {
        get("v2p7/doctor/setting/showChannelService", callback);
    }

    /**
     * Every non-null map entry becomes a form field.
     */
    public static void editChannelService(Map<String, String> params, StringCallback callback) {
        postMap("v2p7/doctor/setting/editChannelService", params, callback);
    }

    public static void showQaService(StringCallback callback) {
        get("v2p7/doctor/setting/showQaService", callback);
    }

    /**
     * Only the values that are not null change.
     */
    public static void editQaService(String singleQaSwitch, String singleQaPrice, String singleQaDays, String singleQaLimit,
                                     String moreQaSwitch, String moreQaPrice, String moreQaTimes, String moreQaDays,
                                     String moreQaLimit, String hintPatientSwitch, StringCallback callback) {
        // All ten values go in one form, each left out when null.
        post("v2p7/doctor/setting/editQaService", callback, "singleQaSwitch", singleQaSwitch, "singleQaPrice", singleQaPrice,
                "singleQaDays", singleQaDays, "singleQaLimit", singleQaLimit, "moreQaSwitch", moreQaSwitch,
                "moreQaPrice", moreQaPrice, "moreQaTimes", moreQaTimes, "moreQaDays", moreQaDays,
                "moreQaLimit", moreQaLimit, "hintPatientSwitch", hintPatientSwitch);
    }

    // ---------------------------------------------------------------- free consultation (volunteer)

    public static void getFreeConsultSetting(StringCallback callback) {
        get("v2/doctor/volunteer/volunteerSettingShow", callback);
    }

    /**
     * A plain GET with only the headers.
     */
    public static void getQuotaRemaining(StringCallback callback) {
        get("v2/doctor/volunteer/getQuotaRemaining", callback);
    }

    public static void getQuotaOptions(StringCallback callback) {
        get("v2/doctor/volunteer/quotaOptions", callback);
    }

    public static void getExpireOptions(StringCallback callback) {
        get("v2/doctor/volunteer/expireOptions", callback);
    }

    public static void getCycleOptions(StringCallback callback) {
        get("v2/doctor/volunteer/cycleOptions", callback);
    }

    public static void getDateTimeOptions(StringCallback callback) {
        get("v2/doctor/volunteer/inquiryDateTimeOptions", callback);
    }

    /**
     * quota is text, sent as given.
     */
    public static void updateQuota(String quota, StringCallback callback) {
        post("v2/doctor/volunteer/updateQuota", callback, "quota", quota);
    }

    public static void updateExpire(String expireTime, StringCallback callback) {
        // Sent under the field name expireTime.
        post("v2/doctor/volunteer/updateExpireTime", callback, "expireTime", expireTime);
    }

    public static void updateCycle(String cycle, StringCallback callback) {
        // Sent under the field name cycle.
        post("v2/doctor/volunteer/updateCycle", callback, "cycle", cycle);
    }

    public static void updateInquiryDate(String inquiryDateTime, StringCallback callback) {
        // Sent under the field name inquiryDateTime.
        post("v2/doctor/volunteer/updateInquiryDateTime", callback, "inquiryDateTime", inquiryDateTime);
    }

    public static void updateVolunteerSwitch(String volunteerSwitch, String volunteerType, String inquiryDateTime, StringCallback callback) {
        // inquiryDateTime may be null and is then left out, so a switch can be sent without a
        // time.
        post("v2/doctor/volunteer/updateVolunteerSwitch", callback, "volunteerSwitch", volunteerSwitch,
                "volunteerType", volunteerType, "inquiryDateTime", inquiryDateTime);
    }

    public static void updateVolunteerType(String volunteerType, StringCallback callback) {
        // Sent under the field name volunteerType.
        post("v2/doctor/volunteer/updateVolunteerType", callback, "volunteerType", volunteerType);
    }

    public static void announceVolunteer(int announceType, StringCallback callback) {
        // announceType is always sent, as digits.
        post("v2/doctor/volunteer/volunteerAnnounce", callback, "announceType", announceType);
    }

    // ---------------------------------------------------------------- welcome words, replies, notices

    public static void getWelcomeSetting(StringCallback callback) {
        get("v2/doctor/welcome/welcomeSettingShow", callback);
    }

    public static void consultOnWelcome(int isOn, StringCallback callback) {
        // isOn is an int, not a boolean, so it goes as digits such as 1 or 0.
        post("v2/doctor/welcome/welcomeConsultOn", callback, "isOn", isOn);
    }

    public static void modifyWelcomeText(String infoId, String type, String content, String date, boolean isNew, StringCallback callback) {
        // Text edit: shares the modifyData path with the audio and delete calls below and differs
        // from them only by its fields, date and isNew; isNew always goes as "true" or "false".
        post("v2/doctor/welcome/modifyData", callback, "infoId", infoId, "type", type, "content", content,
                "date", date, "isNew", isNew);
    }

    public static void modifyWelcomeAudio(String infoId, String type, String content, String fileUrl, String duration, StringCallback callback) {
        // Audio edit on the same path, with fileUrl and duration in place of date and isNew.
        post("v2/doctor/welcome/modifyData", callback, "infoId", infoId, "type", type, "content", content,
                "fileUrl", fileUrl, "duration", duration);
    }

    public static void modifyWelcomeDel(String infoId, String type, int isDel, StringCallback callback) {
        // Delete on the same path; isDel is always sent as digits. All three share one tag, so
        // cancelTag on it stops any of them and an answer's path does not tell which one it was.
        post("v2/doctor/welcome/modifyData", callback, "infoId", infoId, "type", type, "isDel", isDel);
    }

    /**
     * from is left out when null.
     */
    public static void getQuickReplyList(String from, StringCallback callback) {
        get("doctor/showQuickReplyListWithType", callback, "from", from);
    }

    public static void saveQuickReply(String category, String replyId, String content, StringCallback callback) {
        // Text reply: the reply id goes under the field name id and is left out when null.
        post("doctor/saveQuickReply", callback, "category", category, "id", replyId, "content", content);
    }

    public static void saveQuickReplyAudio(String category, String fileUrl, String duration, String localPath, StringCallback callback) {
        // Audio reply on the same path and tag as the text one, sending fileUrl, duration and
        // localPath instead of id and content.
        post("doctor/saveQuickReply", callback, "category", category, "fileUrl", fileUrl, "duration", duration,
                "localPath", localPath);
    }

    public static void deleteFastReply(String id, StringCallback callback) {
        // The reply id is sent under id.
        post("doctor/delQuickReply", callback, "id", id);
    }

    public static void remark(String patientId, String remark, StringCallback callback) {
        // Both values go as form fields.
        post("doctor/remarkPatient", callback, "patientId", patientId, "remark", remark);
    }

    public static void saveDescription(String description, StringCallback callback) {
        // Sent under description.
        post("doctor/editDescription", callback, "description", description);
    }

    public static void batchNotice(String notice, boolean sendToPatients, StringCallback callback) {
        // sendToPatients is always sent, as "true" or "false".
        post("doctor/new/info/editNotice", callback, "notice", notice, "sendToPatients", sendToPatients);
    }

    /**
     * page is always sent, as digits.
     */
    public static void getNoticesList(int page, StringCallback callback) {
        get("v2/doctor/myNotices", callback, "page", page);
    }

    /**
     * Notices are one resource: post creates, patch changes and delete removes, each told apart
     * by the _method field.
     */
    public static void postNotice(String title, String content, String noticeType, boolean batchMode, StringCallback callback, String pics) {
        // pics comes after the callback in the parameter list and is left out when null; batchMode
        // always goes as text.
        post("v2/doctor/notices", callback, "_method", "POST", "title", title, "content", content,
                "noticeType", noticeType, "batchMode", batchMode, "pics", pics);
    }

    public static void patchNotice(String noticeId, String title, String content, String noticeType, boolean batchMode, String date,
                                   boolean confirmed, StringCallback callback, String pics) {
        // date and pics are left out when null, while batchMode and confirmed are always sent.
        post("v2/doctor/notices", callback, "_method", "PATCH", "noticeId", noticeId, "title", title,
                "content", content, "noticeType", noticeType, "batchMode", batchMode, "date", date,
                "confirmed", confirmed, "pics", pics);
    }

    public static void deleteNotice(String noticeId, StringCallback callback) {
        // Only _method and noticeId go in the form.
        post("v2/doctor/notices", callback, "_method", "DELETE", "noticeId", noticeId);
    }

    /**
     * A GET with no parameters.
     */
    public static void checkNotice(StringCallback callback) {
        get("doctor/new/info/checkGroupNotice", callback);
    }

    // ---------------------------------------------------------------- patients and groups

    public static void getaddrbook(String reqIdStatistic, String reqTypeStatistic, String page, StringCallback callback) {
        get("doctor/new/info/addrBook", callback, "reqIdStatistic", reqIdStatistic, "reqTypeStatistic", reqTypeStatistic,
                "page", page);
    }

    /**
     * Same path as getaddrbook, so starting a query also cancels a plain address book load that is
     * still running.
     */
    public static void queryAddrbook(String page, String query, StringCallback callback) {
        getLatest("doctor/new/info/addrBook", callback, "page", page, "query", query);
    }

    /**
     * Adds exact=1, always sent as digits; it shares the path and tag with queryAddrbook, so each
     * cancels the other.
     */
    public static void queryAddrbookExact(String page, String query, StringCallback callback) {
        getLatest("doctor/new/info/addrBook", callback, "page", page, "query", query, "exact", 1);
    }

    /**
     * A lookup on its own path; page and pageSize are always sent.
     */
    public static void getDirectList(String query, int page, int pageSize, StringCallback callback) {
        getLatest("v2/doctor/presc/addrBook", callback, "query", query, "page", page, "pageSize", pageSize);
    }

    /**
     * patientId is left out when null.
     */
    public static void getPatientIfno(String patientId, StringCallback callback) {
        get("v2p7/doctor/getPatientInfo", callback, "patientId", patientId);
    }

    /**
     * sex and age go as text, exactly as the caller gives them.
     */
    public static void writePatientInfo(String patientId, String name, String sex, String age, StringCallback callback) {
        post("v2p7/doctor/writePatientInfo", callback, "patientId", patientId, "name", name, "sex", sex, "age", age);
    }

    public static void getRelatePatientList(String patientId, StringCallback callback) {
        get("v2/doctor/chat/relatePatientList", callback, "patientId", patientId);
    }

    /**
     * status is always sent, as digits.
     */
    public static void defriend(String patientId, int status, StringCallback callback) {
        post("v2/doctor/defriend", callback, "patientId", patientId, "status", status);
    }

    /**
     * The same two values as defriend, sent as query parameters to the check path.
     */
    public static void checkDefriend(String patientId, int status, StringCallback callback) {
        get("v2/doctor/defriendCheck", callback, "patientId", patientId, "status", status);
    }

    /**
     * Both paging values are always sent.
     */
    public static void getBlacklist(int page, int pageSize, StringCallback callback) {
        get("v2/doctor/defriendList", callback, "page", page, "pageSize", pageSize);
    }

    /**
     * A GET with no parameters.
     */
    public static void getGroupList(StringCallback callback) {
        get("v2/doctor/group/groupList", callback);
    }

    /**
     * A GET to editGroupMsg with the same selection as sendGroupMsg, but isAll is a boolean here
     * ("true" or "false") while sendGroupMsg sends it as digits.
     */
    public static void checkGroupMsg(String type, boolean isAll, boolean fromHome, String groups, String patients, StringCallback callback) {
        get("v2/doctor/group/editGroupMsg", callback, "type", type, "isAll", isAll, "fromHome", fromHome,
                "groups", groups, "patients", patients);
    }

    public static void sendGroupMsg(String type, int batch, int isAll, boolean fromHome, String groups, String patients, String content,
                                    StringCallback callback) {
        // batch and isAll go as digits and fromHome as text; groups, patients and content are left
        // out when null.
        post("v2/doctor/group/sendGroupMsg", callback, "type", type, "batch", batch, "isAll", isAll,
                "fromHome", fromHome, "groups", groups, "patients", patients, "content", content);
    }

    public static void sendArticleToPatient(String articleId, int withPic, int isAll, String groups, String patients, int from,
                                            boolean loadCache, StringCallback callback) {
        // withPic, isAll and from go as digits and loadCache as "true" or "false".
        post("v2/doctor/article/sendArticleToPatient", callback, "articleId", articleId, "withPic", withPic,
                "isAll", isAll, "groups", groups, "patients", patients, "from", from, "loadCache", loadCache);
    }

    public static void sendEventToPatient(String activitySource, boolean isAll, String groups, String patients, StringCallback callback) {
        // isAll is always sent, as "true" or "false".
        post("v2p7/doctor/sendActivityToPatient", callback, "activitySource", activitySource, "isAll", isAll,
                "groups", groups, "patients", patients);
    }

    /**
     * A GET with no parameters.
     */
    public static void getUnFollowUpList(StringCallback callback) {
        get("v2/doctor/chat/unFollowUpList", callback);
    }

    /**
     * A GET with no parameters.
     */
    public static void waitingHerbList(StringCallback callback) {
        get("v2/doctor/chat/waitingHerbList", callback);
    }

    public static void removeFromList(StringCallback callback, String recordId) {
        // The callback comes before recordId in the parameter list.
        post("v2/doctor/chat/removeFromList", callback, "recordId", recordId);
    }

    public static void clickReminder(String topicId, String type, StringCallback callback) {
        // Both values go as form fields.
        post("v2/doctor/chat/clickReminder", callback, "topicId", topicId, "type", type);
    }

    /**
     * page is always sent.
     */
    public static void getConsultationSheetList(int page, StringCallback callback) {
        get("v2/doctor/chat/pendingConsultationSheetList", callback, "page", page);
    }

    /**
     * patientId is the only query parameter.
     */
    public static void enterChatPage(String patientId, StringCallback callback) {
        get("v2/doctor/consultation/enterChatPage", callback, "patientId", patientId);
    }

    // ---------------------------------------------------------------- consultation (chat)

    public static void enterTopic(String topicId, StringCallback callback) {
        get("v2/doctor/chat/enterTopic", callback, "topicId", topicId);
    }

    public static void endConsult(String orderId, StringCallback callback) {
        // Ends by order id, while unPrescEndConsult below ends by patient id on a different path.
        post("doctor/endConsult", callback, "orderId", orderId);
    }

    public static void unPrescEndConsult(String patientId, StringCallback callback) {
        // Sent under patientId.
        post("v2/doctor/unPrescEndConsult", callback, "patientId", patientId);
    }

    public static void prolongConsult(String orderId, StringCallback callback) {
        // Sent under orderId.
        post("v2/doctor/prolongConsult", callback, "orderId", orderId);
    }

    /**
     * A GET to the check path with orderId and fromType.
     */
    public static void checkConsultEnd(String orderId, String fromType, StringCallback callback) {
        get("v2/doctor/checkConsult", callback, "orderId", orderId, "fromType", fromType);
    }

    /**
     * A GET on its own path; refund below posts to a separate one.
     */
    public static void checkRefund(String orderId, String fromType, StringCallback callback) {
        get("doctor/checkRefund", callback, "orderId", orderId, "fromType", fromType);
    }

    public static void refund(String orderId, String requirement, StringCallback callback) {
        // requirement is left out when null.
        post("doctor/refund", callback, "orderId", orderId, "requirement", requirement);
    }

    public static void refundDetail(String msgId, StringCallback callback) {
        get("doctor/getRefundMsg", callback, "msgId", msgId);
    }

    public static void applyComment(String patientId, String fromType, StringCallback callback) {
        // Both values go as form fields.
        post("doctor/applyForComment", callback, "patientId", patientId, "fromType", fromType);
    }

    public static void resetInquiry(String patientId, String fromType, String inquiryId, StringCallback callback) {
        // inquiryId is left out when null.
        post("doctor/applyForReInquiry", callback, "patientId", patientId, "fromType", fromType, "inquiryId", inquiryId);
    }

    public static void presentFreeConsult(String patientId, int type, StringCallback callback) {
        // type is always sent, as digits.
        post("v2/doctor/chat/freeConsult", callback, "patientId", patientId, "type", type);
    }

    public static void sendFreeQuestion(String doctorId, String patientId, String orderId, int times, String fromType, StringCallback callback) {
        // times is always sent, as digits; the other values are left out when null.
        post("doctor/new/info/sendFreeQuestion", callback, "doctorId", doctorId, "patientId", patientId,
                "orderId", orderId, "times", times, "fromType", fromType);
    }

    public static void getReminders(String reqIdStatistic, String reqTypeStatistic, String orderId, String fromType, StringCallback callback) {
        get("doctor/new/info/showReminders", callback, "reqIdStatistic", reqIdStatistic, "reqTypeStatistic", reqTypeStatistic,
                "orderId", orderId, "fromType", fromType);
    }

    public static void remindInquiry(String day, StringCallback callback) {
        // day goes as given.
        post("v2p7/doctor/inquiry/inquiryReminder", callback, "day", day);
    }

    public static void remindQuestion(String day, StringCallback callback) {
        // Same field as remindInquiry, on its own path.
        post("v2p7/doctor/inquiry/inquiryQuestionReminder", callback, "day", day);
    }

    public static void reportMsg(String msgId, StringCallback callback) {
        // Sent under msgId.
        post("v2/doctor/chat/tipOffsMsg", callback, "msgId", msgId);
    }

    public static void recallDiagnosis(String msgId, StringCallback callback) {
        // Shares the recallDiagnosis path and tag with recallOrder and sends msgId instead of
        // diagnosisId.
        post("v2/doctor/presc/recallDiagnosis", callback, "msgId", msgId);
    }

    /** Recalls a sent prescription from the order lists (it is not paid yet). */
    public static void recallOrder(String diagnosisId, StringCallback callback) {
        // Same path and tag as recallDiagnosis; only the field name differs, so one cancelTag on
        // that path stops either call.
        post("v2/doctor/presc/recallDiagnosis", callback, "diagnosisId", diagnosisId);
    }

    /** The QR code the patient scans to pay for a prescription: datas {url, tip}. */
    public static void prescDetailQR(String diagnosisId, StringCallback callback) {
        // Posted as a form although it only reads; the answer carries datas {url, tip}.
        post("v2p7/doctor/presc/prescDetailQR", callback, "diagnosisId", diagnosisId);
    }

    public static void submitTopicFeedback(String patientId, String content, StringCallback callback) {
        // Both values go as form fields.
        post("v2p7/doctor/feedback/topic", callback, "patientId", patientId, "content", content);
    }

    public static void robotGuide(StringCallback callback) {
        get("v2/doctor/robot/guide", callback);
    }

    public static void sayToRobot(String msgId, StringCallback callback) {
        // Sent under msgId.
        post("v2/doctor/robot/say", callback, "msgId", msgId);
    }

    /**
     * The screens match this answer on the whole url, common query included.
     */
    public static void enterCall(String patientId, String fromType, StringCallback callback) {
        // commonField becomes part of the path, so it is in both the url and the tag while the
        // fields go in the body; before updateHistoryLeftUrls it is empty and the path is just
        // doctor/call.
        post("doctor/call" + commonField, callback, "patientId", patientId, "fromType", fromType);
    }

    public static void startCall(String patientId, StringCallback callback) {
        // Sent under patientId.
        post("doctor/call/startCall", callback, "patientId", patientId);
    }

    public static void cancelCall(String patientId, String subAccountSid, String subAccountToken, String callSid, StringCallback callback) {
        // All four values go as form fields, each left out when null.
        post("doctor/call/cancelCall", callback, "patientId", patientId, "subAccountSid", subAccountSid,
                "subAccountToken", subAccountToken, "callSid", callSid);
    }

    // ---------------------------------------------------------------- clinics and appointments

    public static void shareDutyList(StringCallback callback) {
        get("v2p7/doctor/appointment/shareDutyOrganList", callback);
    }

    public static void shareDutyInfo(int type, StringCallback callback) {
        // Sends only type; the two calls below share this path and tag and add the target, a
        // selection of groups and patients or a single patient.
        post("doctor/new/info/shareDutyInfo", callback, "type", type);
    }

    public static void shareDutyInfo(int type, int withPic, int isAll, String groups, String patients, String organIds,
                                     StringCallback callback) {
        // withPic and isAll go as digits; groups, patients and organIds are left out when null.
        post("doctor/new/info/shareDutyInfo", callback, "type", type, "withPic", withPic, "isAll", isAll,
                "groups", groups, "patients", patients, "organIds", organIds);
    }

    public static void shareDutyInfoToOne(int type, String patientId, String organIds, StringCallback callback) {
        // The single-patient form of the same path: type, patientId and organIds.
        post("doctor/new/info/shareDutyInfo", callback, "type", type, "patientId", patientId, "organIds", organIds);
    }

    public static void findOrgan(String areaId, String input, StringCallback callback) {
        // A type-ahead lookup: each call cancels the previous findOrgan that is still running.
        getLatest("v2p7/doctor/appointment/findOrgan", callback, "areaId", areaId, "input", input);
    }

    public static void addDutyOrgan(String organId, StringCallback callback) {
        // Sent under organId.
        post("v2p7/doctor/appointment/addDutyOrgan", callback, "organId", organId);
    }

    public static void queryOrganInfo(String organId, StringCallback callback) {
        get("v2p7/doctor/appointment/queryOrganInfo", callback, "organId", organId);
    }

    public static void getAppointmentSetting(StringCallback callback, String dutyIds) {
        get("v2p7/doctor/appointment/appointmentSetting", callback, "dutyIds", dutyIds);
    }

    public static void getAppointmentInfo(StringCallback callback, String dutyId, String action) {
        get("v2p7/doctor/appointment/appointmentInfo", callback, "dutyId", dutyId, "action", action);
    }

    public static void showAppointTime(String dutyId, StringCallback callback) {
        get("v2p7/doctor/appointment/showAppointmentTime", callback, "dutyId", dutyId);
    }

    public static void getDutyTimeList(String dutyId, StringCallback callback) {
        get("v2p7/doctor/appointment/dutyAppointmentTimeList", callback, "dutyId", dutyId);
    }

    public static void appointmentTimeSwitch(String dutyId, String switchKey, int switchValue, int isAllModify, StringCallback callback) {
        // switchValue and isAllModify always go as digits.
        post("v2p7/doctor/appointment/appointmentTimeSwitch", callback, "dutyId", dutyId, "switchKey", switchKey,
                "switchValue", switchValue, "isAllModify", isAllModify);
    }

    public static void saveAppointTime(String dutyId, String type, String pointMode, String periodMode, int saveMode,
                                       StringCallback callback) {
        // saveMode always goes as digits; the String modes are left out when null.
        post("v2p7/doctor/appointment/saveAppointmentTime", callback, "dutyId", dutyId, "type", type,
                "pointMode", pointMode, "periodMode", periodMode, "saveMode", saveMode);
    }

    public static void saveAppointGuide(String dutyId, String guide, StringCallback callback) {
        post("v2p7/doctor/appointment/saveAppointmentGuide", callback, "dutyId", dutyId, "guide", guide);
    }

    public static void saveOperation(StringCallback callback, String dutyId, String status, String year, String month, String day,
                                     String period, int sync, String times, String price, boolean forceUpdate,
                                     String outPatientType, boolean gongli) {
        // The callback comes first; sync goes as digits and forceUpdate and gongli as "true" or
        // "false", so they are always in the form, while each null String is left out.
        post("v2p7/doctor/appointment/saveOperation", callback, "dutyId", dutyId, "status", status, "year", year,
                "month", month, "day", day, "period", period, "sync", sync, "times", times, "price", price,
                "forceUpdate", forceUpdate, "outPatientType", outPatientType, "gongli", gongli);
    }

    public static void selectNotWork(String dutyId, String dayOfWeek, String period, String date, StringCallback callback) {
        // Every value is text and left out when null.
        post("v2p7/doctor/appointment/selectNotwork", callback, "dutyId", dutyId, "dayOfWeek", dayOfWeek,
                "period", period, "date", date);
    }

    public static void delDuty(StringCallback callback, String dutyId) {
        // The callback comes before dutyId.
        post("v2p7/doctor/appointment/delDuty", callback, "dutyId", dutyId);
    }

    public static void closeDuty(StringCallback callback, String dutyId, Long startTime, Long endTime, boolean confirmed) {
        // startTime and endTime are boxed Longs, so a null one is left out and a number goes as
        // its digits; confirmed is always sent.
        post("v2p7/doctor/appointment/dutyCloseSetting", callback, "dutyId", dutyId, "startTime", startTime,
                "endTime", endTime, "confirmed", confirmed);
    }

    public static void getRecordList(String doctorId, String pageOffset, boolean refresh, String appointmentType, StringCallback callback) {
        get("v2p7/doctor/appointment/getAppointmentRecordList", callback, "doctorId", doctorId, "pageOffset", pageOffset,
                "refresh", refresh, "appointmentType", appointmentType);
    }

    public static void updateAppointmentOverdue(String orderId, StringCallback callback) {
        // Sent under orderId.
        post("v2p7/doctor/appointment/updateAppointmentOverdue", callback, "orderId", orderId);
    }

    public static void getMultiSitesPage(StringCallback callback) {
        get("v2p7/his/organ/multiSitesSettingPage", callback);
    }

    public static void setMultiUnWorkTime(String time, StringCallback callback) {
        // time goes as given.
        post("v2p7/his/organ/setMultiSitesUnWorkTime", callback, "time", time);
    }

    public static void switchRecommend(boolean on, StringCallback callback) {
        // The form field is named switch and always carries "true" or "false".
        post("v2p7/his/organ/switchRecommend", callback, "switch", on);
    }

    public static void switchTelConnection(boolean on, StringCallback callback) {
        // The same switch field, on the telephone path.
        post("v2p7/his/organ/switchTelConnection", callback, "switch", on);
    }

    public static void getOrganBlackList(int page, int pageSize, StringCallback callback) {
        get("v2p7/his/organ/organBlackList", callback, "page", page, "pageSize", pageSize);
    }

    public static void cancelDefriendOrgan(String organId, StringCallback callback) {
        // Sent under organId.
        post("v2p7/his/organ/cancelDefriendOrgan", callback, "organId", organId);
    }

    // ---------------------------------------------------------------- meetings and video

    public static void showDoctorMeetConfig(String roomId, String source, String version, StringCallback callback) {
        get("v4p0/meet/showDoctorMeetConfig", callback, "roomId", roomId, "source", source, "version", version);
    }

    public static void editDoctorMeetRoom(Map<String, String> params, StringCallback callback) {
        // Every non-null map entry becomes a form field.
        postMap("v4p0/meet/editDoctorSelfMeetRoom", params, callback);
    }

    public static void meetRecordList(int type, String meetStatus, String timeStamp, StringCallback callback) {
        get("v4p0/meet/listMeetRecords", callback, "type", type, "meetStatus", meetStatus, "timeStamp", timeStamp);
    }

    public static void getVideoTab(StringCallback callback) {
        get("v4p0/video/getVideoTab", callback);
    }

    public static void getOrderList(Map<String, String> params, StringCallback callback) {
        // A GET whose query is built from the map through getMap, so null entries are left out.
        getMap("v4p0/video/listVideoOrder", params, callback);
    }

    public static void getVideoOrderById(String orderId, StringCallback callback) {
        get("v4p0/video/cardDetail", callback, "orderId", orderId);
    }

    public static void videoOperation(String orderId, int operation, String refuseMsg, String patientId, String sessionId,
                                      String endCode, StringCallback callback) {
        // operation always goes as digits; the String values, refuseMsg and endCode among them,
        // are left out when null.
        post("v4p0/video/videoDoOperation", callback, "orderId", orderId, "operation", operation,
                "refuseMsg", refuseMsg, "patientId", patientId, "sessionId", sessionId, "endCode", endCode);
    }

    public static void getVideoCalendarTime(String date, String orderId, StringCallback callback) {
        get("v4p0/video/getTimeListByMode2", callback, "date", date, "orderId", orderId);
    }

    public static void confirmVideoTime(String time, String orderId, int videoDuration, StringCallback callback) {
        // videoDuration always goes as digits.
        post("v4p0/video/confirmedTimeByMode2", callback, "time", time, "orderId", orderId, "videoDuration", videoDuration);
    }

    // ---------------------------------------------------------------- medical records

    public static void getHistoryRecords(String reqIdStatistic, String reqTypeStatistic, int page, String patientId, StringCallback callback) {
        get("v2p7/doctor/getHistoryMedicalRecords", callback, "reqIdStatistic", reqIdStatistic,
                "reqTypeStatistic", reqTypeStatistic, "page", page, "patientId", patientId);
    }

    public static void searchHistoryRecords(int page, String patientId, String query, StringCallback callback) {
        // A type-ahead search: each call cancels the previous one of this path that is still
        // running.
        getLatest("v2p7/doctor/searchHistoryMedicalRecords", callback, "page", page, "patientId", patientId, "query", query);
    }

    public static void getRecordDetail(StringCallback callback, String own, String patientId, String diagnosisId) {
        get("v2p7/doctor/getMedicalRecordDetail", callback, "own", own, "patientId", patientId, "diagnosisId", diagnosisId);
    }

    /**
     * The same form as MPApi.saveNewHistory2, under the older path.
     */
    public static void saveNewHistory(String patientId, String name, int gender, String age, String date, String mainComplaint,
                                      String presentIllness, String diagnosisContent, String recognizeResult, String prescContent,
                                      String photos, StringCallback callback) {
        // The form names differ from the parameters: name goes as nickName, gender as patientSex
        // in digits, and age as patientAge.
        post("v2p7/doctor/newMedicalRecordDetail", callback, "patientId", patientId, "nickName", name,
                "patientSex", gender, "patientAge", age, "date", date, "mainComplaint", mainComplaint,
                "presentIllness", presentIllness, "diagnosisContent", diagnosisContent,
                "recognizeResult", recognizeResult, "prescContent", prescContent, "photos", photos);
    }

    public static void editSaveNewHistory(String diagnosisId, String patientId, String name, int gender, String age, String date,
                                          String mainComplaint, String presentIllness, String diagnosisContent,
                                          String recognizeResult, String prescContent, String photos, StringCallback callback) {
        // The same form as saveNewHistory plus diagnosisId, on the edit path.
        post("v2p7/doctor/editOwnMedicalRecordDetail", callback, "diagnosisId", diagnosisId, "patientId", patientId,
                "nickName", name, "patientSex", gender, "patientAge", age, "date", date,
                "mainComplaint", mainComplaint, "presentIllness", presentIllness,
                "diagnosisContent", diagnosisContent, "recognizeResult", recognizeResult,
                "prescContent", prescContent, "photos", photos);
    }

    public static void editSaveRecord(StringCallback callback, String patientId, String diagnosisId, String mainComplaint,
                                      String presentIllness, String recognizeResult, String photos) {
        // A smaller form than editSaveNewHistory, with no name, gender, age, date, diagnosis or
        // prescription fields.
        post("v2p7/doctor/editMedicalRecord", callback, "patientId", patientId, "diagnosisId", diagnosisId,
                "mainComplaint", mainComplaint, "presentIllness", presentIllness,
                "recognizeResult", recognizeResult, "photos", photos);
    }

    public static void deleteRecord(StringCallback callback, String diagnosisId) {
        // Sent under diagnosisId.
        post("v2p7/doctor/deleteOwnMedicalRecord", callback, "diagnosisId", diagnosisId);
    }

    public static void hiddenPic(StringCallback callback, String picId, String patientId) {
        // Both values go as form fields.
        post("v2p7/doctor/hiddenPicture", callback, "picId", picId, "patientId", patientId);
    }

    // ---------------------------------------------------------------- clinic photos

    public static void flushOrganImg(String patientId, String phoneNumber, String action, StringCallback callback) {
        get("v2p7/doctor/presc/flushEntityOrganImage", callback, "patientId", patientId, "phoneNumber", phoneNumber,
                "action", action);
    }

    public static void deleteOrganPic(String action, String patientId, String phoneNumber, String picUrl, StringCallback callback) {
        // The picture is named by picUrl.
        post("v2p7/doctor/presc/delDoctorUploadEntityOrganPrescPicture", callback, "action", action,
                "patientId", patientId, "phoneNumber", phoneNumber, "picUrl", picUrl);
    }

    public static void getOrganPicCollect(String patientId, String phoneNumber, String action, StringCallback callback) {
        get("v2p7/doctor/presc/entityOrganPrescPictureCollect", callback, "patientId", patientId,
                "phoneNumber", phoneNumber, "action", action);
    }

    // ---------------------------------------------------------------- herbs and prescribing

    /**
     * Suggestions of a kind ("mszy_distinct", "xlyy_sex_disease_suggestion" ...). The url starts
     * with SUGGHOST2 and names the kind, which is how the screens tell the answers apart.
     */
    public static void getSuggestions(String keyword, String reqType, StringCallback callback) {
        // The request type is part of the path, so each type has its own tag and getLatest cancels
        // only earlier lookups of the same type.
        String path = strSuggestion + reqType;
        // num is always 100, and a null keyword leaves querystr out.
        getLatest(path, callback, "querystr", keyword, "num", 100);
    }

    public static void getHerbSuggestion(String pharmacyId, String keyword, String patientId, String phoneNumber, String prescType,
                                         StringCallback callback) {
        // Same path form as getSuggestions with a fixed type, so it shares its tag with
        // getSuggestions called on that type.
        getLatest(strSuggestion + "xlyy_pharmacy_herb_suggestion", callback, "querystr", keyword, "pharmacyId", pharmacyId,
                "patientId", patientId, "phoneNumber", phoneNumber, "prescType", prescType, "num", 100);
    }

    /**
     * The patent medicines offered before anything is typed.
     */
    public static void suggTcmppDefault(String phoneNumber, String patientId, boolean fromTemplate, StringCallback callback) {
        // querystr is the empty string, not null, so it is still sent, because the senders drop
        // only nulls.
        getLatest(strSuggestion + "tcmpp", callback, "querystr", "", "phoneNumber", phoneNumber, "patientId", patientId,
                "fromTemplate", fromTemplate);
    }

    public static void getTcmppHerbSuggestion(String pharmacyId, String keyword, String patientId, String phoneNumber,
                                              StringCallback callback) {
        // A lookup on its own path; each call cancels the previous one.
        getLatest("doctor/suggestion/tcmppHerbSugg", callback, "pharmacyId", pharmacyId, "querystr", keyword,
                "patientId", patientId, "phoneNumber", phoneNumber);
    }

    public static void getStorage(String patientId, String pharmacyId, String keyword, String depId, String effectIds, int page,
                                  int size, StringCallback callback) {
        // page and size always go as digits.
        getLatest("doctor/suggestion/searchDrugStorage", callback, "patientId", patientId, "pharmacyId", pharmacyId,
                "keyword", keyword, "depId", depId, "effectIds", effectIds, "page", page, "size", size);
    }

    public static void getHerbInfo(String herbId, String pharmacyId, String herbSourceId, String prescType, String patientId,
                                   String phoneNumber, String specialPeopleType, StringCallback callback, String callbackName,
                                   String unitType, int herbFilter) {
        get("v2/doctor/getHerbInfo", callback, "herbId", herbId, "pharmacyId", pharmacyId, "herbSourceId", herbSourceId,
                "prescType", prescType, "patientId", patientId, "phoneNumber", phoneNumber,
                "specialPeopleType", specialPeopleType, "callback", callbackName, "unitType", unitType,
                "herbFilter", herbFilter);
    }

    /**
     * The herbs of a patent medicine template, through the herb info path.
     */
    public static void getHerbTcmpp(String templateId, String pharmacyId, String templateType, String prescType, String patientId,
                                    String phoneNumber, StringCallback callback) {
        // Passes null for from, so that field is left out.
        getHerbTcmpp(templateId, pharmacyId, templateType, prescType, patientId, phoneNumber, null, callback);
    }

    public static void getHerbTcmpp(String templateId, String pharmacyId, String templateType, String prescType, String patientId,
                                    String phoneNumber, String from, StringCallback callback) {
        get("v2/doctor/getHerbInfo", callback, "templateId", templateId, "pharmacyId", pharmacyId,
                "templateType", templateType, "prescType", prescType, "patientId", patientId,
                "phoneNumber", phoneNumber, "from", from);
    }

    public static void getHintList(String keyword, String patientId, String phoneNumber, boolean fromTpl, StringCallback callback) {
        get("v2p7/doctor/presc/hintList", callback, "keyword", keyword, "patientId", patientId,
                "phoneNumber", phoneNumber, "fromTpl", fromTpl);
    }

    public static void getHerbLevels(String herbId, String pharmacyId, String patientId, String herbLevel, StringCallback callback) {
        get("v2/doctor/presc/getHerbLevels", callback, "herbId", herbId, "pharmacyId", pharmacyId,
                "patientId", patientId, "herbLevel", herbLevel);
    }

    public static void getHerbLibrary(boolean fromTpl, String herbIds, String patientId, String phoneNumber, String pharmacyId,
                                      String prescType, String diagnosis, StringCallback callback) {
        get("v2p7/doctor/presc/herbLibrary", callback, "fromTpl", fromTpl, "herbIds", herbIds, "patientId", patientId,
                "phoneNumber", phoneNumber, "pharmacyId", pharmacyId, "prescType", prescType, "diagnosis", diagnosis);
    }

    public static void getCommonDosage(String patientId, String phoneNumber, boolean fromTpl, String drugTypeId, String herbId,
                                       String herbUnit, String levelId, StringCallback callback) {
        get("v2/doctor/presc/listCommonDosages", callback, "patientId", patientId, "phoneNumber", phoneNumber,
                "fromTpl", fromTpl, "drugTypeId", drugTypeId, "herbId", herbId, "herbUnit", herbUnit, "levelId", levelId);
    }

    public static void checkEditHerb(String reqIdStatistic, String reqTypeStatistic, String from, String prescType, String pharmacyId,
                                     String patientId, String herbs, String herbUnit, String phoneNumber, String herbRemark,
                                     String doctorNote, StringCallback callback) {
        // The statistic pair goes into the path, so it is in the url and the tag, and cancelling
        // needs the same values; a null is not dropped there, as concatenation writes the text
        // null.
        post("v2/doctor/presc/editHerb?reqIdStatistic=" + reqIdStatistic + "&reqTypeStatistic=" + reqTypeStatistic, callback,
                "from", from, "prescType", prescType, "pharmacyId", pharmacyId, "patientId", patientId,
                "herbs", herbs, "herbUnit", herbUnit, "phoneNumber", phoneNumber, "herbRemark", herbRemark,
                "doctorNote", doctorNote);
    }

    public static void finishedEditHerbs(String reqIdStatistic, String reqTypeStatistic, String patientId, String phoneNumber,
                                         String lastHerbId, String weights, String herbUnit, boolean signConfirmed,
                                         boolean dosageConfirmed, boolean followupServiceDoctor, String from, String prescType,
                                         String herbRemark, String doctorNote, boolean hasChanged, StringCallback callback) {
        // The statistic pair goes as ordinary form fields here, unlike checkEditHerb; the four
        // booleans are always sent.
        post("v2p7/doctor/presc/finishedEditHerbs", callback, "reqIdStatistic", reqIdStatistic,
                "reqTypeStatistic", reqTypeStatistic, "patientId", patientId, "phoneNumber", phoneNumber,
                "lastHerbId", lastHerbId, "weights", weights, "herbUnit", herbUnit, "signConfirmed", signConfirmed,
                "dosageConfirmed", dosageConfirmed, "followupServiceDoctor", followupServiceDoctor, "from", from,
                "prescType", prescType, "herbRemark", herbRemark, "doctorNote", doctorNote, "hasChanged", hasChanged);
    }

    public static void editHerbWeight(String herbs, String patientId, String phoneNumber, boolean isTemplate, StringCallback callback) {
        // isTemplate is always sent, as "true" or "false".
        post("v2/doctor/presc/editHerbWeight", callback, "herbs", herbs, "patientId", patientId,
                "phoneNumber", phoneNumber, "isTemplate", isTemplate);
    }

    public static void editTcmppHerb(String patientId, String phoneNumber, String methods, String from, String herbs, String pharmacyId,
                                     StringCallback callback) {
        // Every value is text and left out when null.
        post("v2p7/doctor/presc/editTcmppHerb", callback, "patientId", patientId, "phoneNumber", phoneNumber,
                "methods", methods, "from", from, "herbs", herbs, "pharmacyId", pharmacyId);
    }

    public static void finishedEditTcmpp(String patientId, String phoneNumber, String herbs, boolean isReturn, String from,
                                         String pharmacyId, StringCallback callback) {
        // isReturn is always sent.
        post("v2p7/doctor/presc/finishedEditTcmppHerbs", callback, "patientId", patientId, "phoneNumber", phoneNumber,
                "herbs", herbs, "isReturn", isReturn, "from", from, "pharmacyId", pharmacyId);
    }

    public static void revertPresc(String patientId, String phoneNumber, StringCallback callback) {
        // Both values go as form fields.
        post("v2p7/doctor/presc/revert", callback, "patientId", patientId, "phoneNumber", phoneNumber);
    }

    public static void getherbalPastePackageItems(String patientId, String phoneNumber, boolean fromDetail, String packageId,
                                                  StringCallback callback) {
        get("v2/doctor/presc/herbalPastePackageItems", callback, "patientId", patientId, "phoneNumber", phoneNumber,
                "fromDetail", fromDetail, "packageId", packageId);
    }

    public static void getDoctorAdvice(StringCallback callback, String patientId, String phoneNumber, boolean fromTpl) {
        get("v2p7/doctor/presc/doctorAdvice", callback, "patientId", patientId, "phoneNumber", phoneNumber, "fromTpl", fromTpl);
    }

    public static void saveDocAdvice(StringCallback callback, String patientId, String phoneNumber, String taboo, String time,
                                     String supplement, boolean fromTpl) {
        // fromTpl is always sent; taboo, time and supplement are left out when null.
        post("v2p7/doctor/presc/saveDoctorAdvice", callback, "patientId", patientId, "phoneNumber", phoneNumber,
                "taboo", taboo, "time", time, "supplement", supplement, "fromTpl", fromTpl);
    }

    public static void getTreatPlanPopup(StringCallback callback, String patientId, String phoneNumber, String prescMode, String levelId) {
        get("v2p7/doctor/presc/followupTreatPlanPopup", callback, "patientId", patientId, "phoneNumber", phoneNumber,
                "prescMode", prescMode, "levelId", levelId);
    }

    public static void saveTreatPlan(StringCallback callback, String patientId, String phoneNumber, String prescMode, String planId,
                                     String unitPrice) {
        // Both planId and unitPrice are left out when null.
        post("v2p7/doctor/presc/saveFollowupTreatPlan", callback, "patientId", patientId, "phoneNumber", phoneNumber,
                "prescMode", prescMode, "planId", planId, "unitPrice", unitPrice);
    }

    public static void prescribeCache(String from, StringCallback callback) {
        get("v2p7/doctor/presc/prescribeCacheJudge", callback, "from", from);
    }

    public static void getDiagnosisNext(String topicId, String orderId, String current, String presc, StringCallback callback) {
        // Posted as a form; current and presc are sent as given.
        post("doctor/presc/next", callback, "topicId", topicId, "orderId", orderId, "current", current, "presc", presc);
    }

    public static void pharmacyList(Map<String, String> params, StringCallback callback) {
        // A GET with its query built from the map.
        getMap("v4p0/pharmacy/pharmacyList", params, callback);
    }

    public static void drugTypeList(Map<String, String> params, StringCallback callback) {
        // A GET with its query built from the map.
        getMap("v4p0/pharmacy/drugTypeList", params, callback);
    }

    public static void decoctionAreaNakedData(StringCallback callback) {
        get("v2p7/doctor/presc/decoctionAreaNakedData", callback);
    }

    /**
     * photoPrescId confirms a prescription photographed for the doctor, studentDiagnosisId sends
     * a student's; both flags of the confirmations go as "true" or "false".
     */
    public static void sendPrescribe(String patientId, String photoPrescId, String studentDiagnosisId, boolean signConfirmed,
                                     boolean thinnestConfirmed, String lastSubmitTime, boolean doctorAdviceConfirmed,
                                     boolean dosageConfirmed, StringCallback callback) {
        // Passes false for multiSignConfirmed, so the form still carries that field, as "false".
        sendPrescribe(patientId, photoPrescId, studentDiagnosisId, signConfirmed, thinnestConfirmed, lastSubmitTime,
                doctorAdviceConfirmed, dosageConfirmed, false, callback);
    }

    public static void sendPrescribe(String patientId, String photoPrescId, String studentDiagnosisId, boolean signConfirmed,
                                     boolean thinnestConfirmed, String lastSubmitTime, boolean doctorAdviceConfirmed,
                                     boolean dosageConfirmed, boolean multiSignConfirmed, StringCallback callback) {
        // The five booleans are always in the form; the two ids go through emptyToNull, so an
        // empty id is left out like a null one.
        post("v2p7/doctor/presc/prescribeSend", callback, "patientId", patientId, "lastSubmitTime", lastSubmitTime,
                "signConfirmed", signConfirmed, "thinnestConfirmed", thinnestConfirmed,
                "doctorAdviceConfirmed", doctorAdviceConfirmed, "dosageConfirmed", dosageConfirmed,
                "multiSignConfirmed", multiSignConfirmed,
                "photoPrescId", emptyToNull(photoPrescId), "studentDiagnosisId", emptyToNull(studentDiagnosisId));
    }

    /**
     * Maps both null and "" to null, so the pair sender omits the field; for example "" is not
     * sent and "8" is sent as 8.
     */
    private static String emptyToNull(String s) {
        return s == null || s.isEmpty() ? null : s;
    }

    public static void confirmEditedPresc(String photoPrescId, StringCallback callback) {
        // Sent under photoPrescId.
        post("v2p7/doctor/presc/confirmEditedPresc", callback, "photoPrescId", photoPrescId);
    }

    public static void delStudentDiag(String photoPrescId, StringCallback callback) {
        // Sent under photoPrescId.
        post("v2p7/doctor/presc/delStudentDiagnosis", callback, "photoPrescId", photoPrescId);
    }

    public static void studentReCallDiagnosis(String photoPrescId, StringCallback callback) {
        // Under v2, not v2p7 like its neighbours.
        post("v2/doctor/presc/recallStudentDiagnosis", callback, "photoPrescId", photoPrescId);
    }

    /**
     * The path keeps the trailing space the screens match on; the url parser drops it.
     */
    public static void getStudentDiagDetail(String photoPrescId, StringCallback callback) {
        get("v2p7/doctor/presc/studentDiagnosisDetail ", callback, "photoPrescId", photoPrescId);
    }

    public static void showEditedPrescDetail(String photoPrescId, StringCallback callback) {
        get("v2p7/doctor/presc/showEditedPrescDetail ", callback, "photoPrescId", photoPrescId);
    }

    public static void getUnfinishedDetail(String photoPrescId, String patientId, StringCallback callback) {
        get("v2p7/doctor/presc/unfinishedPhotoPrescDetail", callback, "photoPrescId", photoPrescId, "patientId", patientId);
    }

    public static void getWaitingList(String patientId, StringCallback callback) {
        get("v2/doctor/presc/waitingPhotoPrescList", callback, "patientId", patientId);
    }

    public static void getWaitCounts(String reqIdStatistic, String reqTypeStatistic, StringCallback callback) {
        get("v2/doctor/presc/waitingPhotoPrescCounts", callback, "reqIdStatistic", reqIdStatistic,
                "reqTypeStatistic", reqTypeStatistic);
    }

    public static void getUploadPrescPage(StringCallback callback, String mappingId) {
        get("v2p7/doctor/presc/uploadPrescriptionPage", callback, "mappingId", mappingId);
    }

    /**
     * The photos are the pictures' local paths; each file goes as one part of a multipart body.
     */
    public static void uploadPresc(StringCallback callback, String mappingId, List<String> photos) {
        String path = "v2p7/doctor/presc/doctorUploadPrescription";
        // mappingId is added directly and not through the pair loop, so a null is passed to the
        // builder as it is.
        PostFormBuilder builder = OkHttpUtils.post().url(url(path)).tag(path).headers(headers)
                .addParams("mappingId", mappingId);
        // Fields are named photo0, photo1 and so on in list order; an empty list sends only
        // mappingId, and a null list throws at size().
        for (int i = 0; i < photos.size(); i++) {
            java.io.File file = new java.io.File(photos.get(i));
            // The part's file name is the last segment of the path.
            builder.addFile("photo" + i, file.getName(), file);
        }
        builder.build().execute(callback);
    }

    public static void cancelUploadPresc(StringCallback callback, String mappingId) {
        // Sent under mappingId.
        post("v2p7/doctor/presc/cancelUploadPrescription", callback, "mappingId", mappingId);
    }

    // ---------------------------------------------------------------- orders and templates

    public static void showPrescList(String reqIdStatistic, String reqTypeStatistic, String type, String lastSortId, StringCallback callback) {
        // Passes null for query, so it is left out.
        showPrescList(reqIdStatistic, reqTypeStatistic, type, lastSortId, null, callback);
    }

    public static void showPrescList(String reqIdStatistic, String reqTypeStatistic, String type, String lastSortId, String query,
                                     StringCallback callback) {
        get("v2/doctor/presc/showPrescribedPage", callback, "reqIdStatistic", reqIdStatistic,
                "reqTypeStatistic", reqTypeStatistic, "type", type, "lastSortId", lastSortId, "query", query);
    }

    public static void queryPrescList(String type, String query, String lastSortId, StringCallback callback) {
        // Same path as showPrescList, so each query also cancels a list page load that is still
        // running.
        getLatest("v2/doctor/presc/showPrescribedPage", callback, "type", type, "query", query, "lastSortId", lastSortId);
    }

    public static void clearUnPackedRemind(String orderType, int remind, StringCallback callback) {
        // remind always goes as digits.
        post("v2/doctor/presc/clearUnPackedRemind", callback, "orderType", orderType, "remind", remind);
    }

    public static void showPrescDetail(String reqIdStatistic, String reqTypeStatistic, String photoId, String diagnosisId,
                                       String patientId, StringCallback callback, String orderId) {
        get("v2p7/doctor/presc/showPrescDetail", callback, "reqIdStatistic", reqIdStatistic,
                "reqTypeStatistic", reqTypeStatistic, "photoId", photoId, "diagnosisId", diagnosisId,
                "patientId", patientId, "orderId", orderId);
    }

    public static void secretPaidOrderList(String secretId, String lastSortId, StringCallback callback) {
        get("v4p0/doctor/secretPresc/paidOrderList", callback, "secretId", secretId, "lastSortId", lastSortId);
    }

    public static void shareSecretToGroup(Map<String, String> params, StringCallback callback) {
        // Every non-null map entry becomes a form field.
        postMap("v4p0/doctor/secretPresc/shareSecretPrescToPatient", params, callback);
    }

    public static void delDraft(String draftId, StringCallback callback) {
        // Sent under draftId.
        post("v4p0/draft/deleteDraft", callback, "draftId", draftId);
    }

    public static void getTemplateList(String patientId, String destinationPatientId, String tplType, String prescType, String pattern,
                                       int pageNo, int pageSize, int from, String phoneNumber, StringCallback callback) {
        get("v2p7/doctor/template/templateList", callback, "patientId", patientId,
                "destinationPatientId", destinationPatientId, "tplType", tplType, "prescType", prescType,
                "pattern", pattern, "pageNo", pageNo, "pageSize", pageSize, "from", from, "phoneNumber", phoneNumber);
    }

    public static void deleteTemplate(String id, String prescType, StringCallback callback) {
        // Both values go as form fields.
        post("v2p7/doctor/template/templateDelete", callback, "id", id, "prescType", prescType);
    }

    public static void mergerTpl(String phoneNumber, String patientId, String ids, String prescType, String pharmacyId, boolean isPresc,
                                 String replace, boolean overlayUsage, StringCallback callback) {
        // isPresc and overlayUsage are always sent; replace is text and left out when null.
        post("v2p7/doctor/template/templateMerge", callback, "phoneNumber", phoneNumber, "patientId", patientId,
                "ids", ids, "prescType", prescType, "pharmacyId", pharmacyId, "isPresc", isPresc,
                "replace", replace, "overlayUsage", overlayUsage);
    }

    // ---------------------------------------------------------------- Ali hospital advice

    public static void getAliAdviceInitContent(String orderId, StringCallback callback) {
        get("v2p7/doctor/inquiry/getAliAdviceInitContent", callback, "orderId", orderId);
    }

    public static void submitAliAdvice(String orderId, String diagnosis, String symptom, String attentions, String drugName,
                                       String improveInspection, StringCallback callback) {
        // All six values go as form fields, each left out when null.
        post("v2p7/doctor/inquiry/submitAliAdvice", callback, "orderId", orderId, "diagnosis", diagnosis,
                "symptom", symptom, "attentions", attentions, "drugName", drugName,
                "improveInspection", improveInspection);
    }
}
