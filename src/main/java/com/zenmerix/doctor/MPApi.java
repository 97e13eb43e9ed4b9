/*
 * Static helpers that send the doctor app's prescription, template and medical-record requests
 * with OkHttpUtils. Each builds a URL from BaseConfigration.HOST_LOCAL and a path, adds the
 * headers inherited from DoctorAPI and the caller's values as query or form parameters, and runs
 * the request asynchronously with the given StringCallback. Most first cancel any pending request
 * with the same tag, so only the newest of that kind stays in flight; the tag is usually the URL,
 * which for these GET and POST builders leaves out the added parameters. Parameter names sent
 * often differ from the Java argument names.
 */
package com.zenmerix.doctor;

import android.text.TextUtils;

import com.zenmerix.doctor.config.BaseConfigration;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

public class MPApi extends DoctorAPI {
    /**
     * 删除处方模板
     */
    public static final String strDeleteTemplate = "v2p7/doctor/template/templateDelete";


    /**
     * Used by showPrescList and queryPrescList both as the path and as their shared request tag.
     */
    public static final String strShowPrescList = "v2p7/doctor/presc/showPrescList";
    public static final String strGetHistoryMedical = "v2p7/doctor/getHistoryMedical";
    public static final String strGetAppointmentRecordList = "v2p7/doctor/getAppointmentRecordList";

    public static final String strNewHerbInfo = "v2p7/doctor/presc/getHerbInfo";
    /**
     * Ends in an open reqtype= query, so getHerbSuggestion appends its values directly after it.
     */
    public static final String strNewHerbSuggestion = "v2p7/doctor/presc/tcmSugg?reqtype=";

    public static final String strDoctorPay = "doctor/presc/doctorPay";
    /**
     * 获取详细记录
     */
    public static final String strGetRecord = "v2p7/doctor/getMedicalRecord";

    /**
     * The tag holds no parameters, so a new call cancels a pending one for any offset or type; for
     * example, asking for offset 20 cancels a still-running offset 0 request.
     */
    public static void getRecordList(String pageOffset, String appointmentType, StringCallback callback) {
        String url = BaseConfigration.HOST_LOCAL + strGetAppointmentRecordList;
        OkHttpUtils.getInstance().cancelTag(url);
        OkHttpUtils
                .get()
                .url(url)
                .tag(url)
                .headers(headers)
                .addParams("pageOffset", pageOffset)
                .addParams("appointmentType", appointmentType)
                .build().execute(callback);
    }

    /**
     * pageNo goes out as its decimal string, so 2 becomes "2"; the URL tag again means a new call
     * cancels a pending history request for any patient.
     */
    public static void getHistoryMedical(int pageNo, String patientId, StringCallback callback) {
        String url = BaseConfigration.HOST_LOCAL + strGetHistoryMedical;
        OkHttpUtils.getInstance().cancelTag(url);
        OkHttpUtils
                .get()
                .url(url)
                .tag(url)
                .headers(headers)
                .addParams("patientId", patientId)
                .addParams("pageNo", String.valueOf(pageNo))
                .build().execute(callback);
    }

    /**
     * Cancels nothing itself, and tags with the bare path rather than the full URL so
     * queryPrescList can cancel it.
     */
    public static void showPrescList(String reqIdStatistic, String reqTypeStatistic, String type, int pageNo, int pageSize, StringCallback callback) {
        String url = BaseConfigration.HOST_LOCAL + strShowPrescList;
        OkHttpUtils
                .get()
                .url(url)
                .tag(strShowPrescList)
                .headers(headers)
                .addParams("type", type)
                .addParams("pageNo", String.valueOf(pageNo))
                .addParams("pageSize", String.valueOf(pageSize))
                .addParams("reqIdStatistic", reqIdStatistic)
                .addParams("reqTypeStatistic", reqTypeStatistic)
                .build().execute(callback);
    }
    public static void queryPrescList(String type, String query, int pageNo, int pageSize, StringCallback callback) {
        String url = BaseConfigration.HOST_LOCAL + strShowPrescList;
        // Cancelling the shared path tag drops pending queryPrescList and showPrescList calls
        // alike.
        OkHttpUtils.getInstance().cancelTag(strShowPrescList);
        OkHttpUtils
                .get()
                .url(url)
                .tag(strShowPrescList)
                .headers(headers)
                .addParams("type", type)
                .addParams("query", query)
                .addParams("pageNo", String.valueOf(pageNo))
                .addParams("pageSize", String.valueOf(pageSize))
                .build()
                .execute(callback);
    }
    public static void deleteTemplate(String id, String prescType, StringCallback callback) {
        // POSTs to the path with DoctorAPI's commonField appended to the URL; with no tag and no
        // cancel, every call is sent even while an earlier one is pending.
        String url = BaseConfigration.HOST_LOCAL + strDeleteTemplate + commonField;
        OkHttpUtils
                .post()
                .url(url)
                .headers(headers)
                .addParams("id", id)
                .addParams("prescType", prescType)
                .build()
                .execute(callback);
    }

    public static void checkEditHerb(String from, String reqIdStatistic, String reqTypeStatistic, String prescType, String pharmacyId, String patientId, String herbs, String herbUnit, String phoneNumber, String patientSex, String patientAge, String methods, StringCallback callback) {
        // The two statistic values are joined into the URL query as given, with no encoding, while
        // all other values go in the form body. Because the tag is this full URL, a new call
        // cancels a pending one only when both statistic values match. The path starts with v2/
        // rather than v2p7/.
        String url = BaseConfigration.HOST_LOCAL + "v2/doctor/presc/editHerb" + "?reqIdStatistic=" + reqIdStatistic + "&reqTypeStatistic=" + reqTypeStatistic;
        OkHttpUtils.getInstance().cancelTag(url);

        OkHttpUtils.post()
                .url(url)
                .tag(url)
                .headers(headers)
                .addParams("prescType", prescType)
                .addParams("pharmacyId", pharmacyId)
                .addParams("herbs", herbs)
                .addParams("patientId", patientId)
                .addParams("herbUnit", herbUnit)
                .addParams("phoneNumber", phoneNumber)
                .addParams("patientSex", patientSex)
                .addParams("patientAge", patientAge)
                .addParams("from", from)
                .addParams("methods", methods)
                .build()
                .execute(callback);
    }

    public static void getHintList(String herbId, String patientId, String phoneNumber, String from, StringCallback callback) {
        // GET tagged with the bare URL, so a new hint lookup cancels a pending one for any herb or
        // patient.
        String url = BaseConfigration.HOST_LOCAL + "v2p7/doctor/presc/hintList";
        OkHttpUtils
                .getInstance().cancelTag(url);

        OkHttpUtils
                .get()
                .url(url)
                .tag(url)
                .headers(headers)
                .addParams("herbId", herbId)
                .addParams("patientId", patientId)
                .addParams("phoneNumber", phoneNumber)
                .addParams("from", from)
                .build()
                .execute(callback);
    }

    /**
     * Creates a record. name is sent as nickName, gender as patientSex in decimal form, age as
     * patientAge, herbList as date, mainSayHistory as mainComplaint, diseaseHistory as
     * presentIllness, oldHistory as sickHistory, diagHistory as diagnosisContent, checkHistory as
     * recognizeResult, prescHistory as prescContent and picsString as photos.
     */
    public static void saveNewHistory2(String patientId, String name, int gender, String age, String herbList, String mainSayHistory, String diseaseHistory, String oldHistory,
                                       String diagHistory, String checkHistory, String prescHistory, String picsString, StringCallback callback) {
        String url = BaseConfigration.HOST_LOCAL + "v2p7/doctor/newMedicalRecordDetail";
        OkHttpUtils.getInstance().cancelTag(url);
        OkHttpUtils
                .post()
                .url(url)
                .tag(url)
                .headers(headers)
                .addParams("patientId", patientId)
                .addParams("nickName", name)
                .addParams("patientSex", String.valueOf(gender))
                .addParams("patientAge", age)
                .addParams("date", herbList)
                .addParams("mainComplaint", mainSayHistory)
                .addParams("presentIllness", diseaseHistory)
                .addParams("sickHistory", oldHistory)
                .addParams("diagnosisContent", diagHistory)
                .addParams("recognizeResult", checkHistory)
                .addParams("prescContent", prescHistory)
                .addParams("photos", picsString)
                .build()
                .execute(callback);
    }


    /**
     * Same fields and name mapping as saveNewHistory2 plus diagnosisId, sent to
     * editOwnMedicalRecordDetail instead of newMedicalRecordDetail.
     */
    public static void editSaveNewHistory2(String diagnosisId, String patientId, String name, int gender, String age, String herbList, String mainSayHistory, String diseaseHistory, String oldHistory,
                                           String diagHistory, String checkHistory, String prescHistory, String picsString, StringCallback callback) {
        String url = BaseConfigration.HOST_LOCAL + "v2p7/doctor/editOwnMedicalRecordDetail";
        OkHttpUtils.getInstance().cancelTag(url);
        OkHttpUtils
                .post()
                .url(url)
                .tag(url)
                .headers(headers)
                .addParams("diagnosisId", diagnosisId)
                .addParams("patientId", patientId)
                .addParams("nickName", name)
                .addParams("patientSex", String.valueOf(gender))
                .addParams("patientAge", age)
                .addParams("date", herbList)
                .addParams("mainComplaint", mainSayHistory)
                .addParams("presentIllness", diseaseHistory)
                .addParams("sickHistory", oldHistory)
                .addParams("diagnosisContent", diagHistory)
                .addParams("recognizeResult", checkHistory)
                .addParams("prescContent", prescHistory)
                .addParams("photos", picsString)
                .build()
                .execute(callback);
    }

    /**
     * Takes the callback first. Sends fewer fields than editSaveNewHistory2: no nickName, sex,
     * age, date, diagnosisContent or prescContent; checkHistory still goes as recognizeResult and
     * picsString as photos.
     */
    public static void editSaveRecord2(StringCallback callback, String patientId, String diagnosisId, String mainSayHistory, String diseaseHistory, String oldHistory,
                                       String checkHistory, String picsString) {
        String url = BaseConfigration.HOST_LOCAL + "v2p7/doctor/editMedicalRecord";
        OkHttpUtils.getInstance().cancelTag(url);
        OkHttpUtils
                .post()
                .url(url)
                .tag(url)
                .headers(headers)
                .addParams("patientId", patientId)
                .addParams("diagnosisId", diagnosisId)
                .addParams("mainComplaint", mainSayHistory)
                .addParams("presentIllness", diseaseHistory)
                .addParams("sickHistory", oldHistory)
                .addParams("recognizeResult", checkHistory)
                .addParams("photos", picsString)
                .build()
                .execute(callback);
    }

    /**
     * The callback comes first here too; patientId, phoneNumber and from go as query parameters
     * under their own names.
     */
    public static void getDoctorAdvice(StringCallback callback, String patientId, String phoneNumber, String from) {
        String url = BaseConfigration.HOST_LOCAL + "v2p7/doctor/presc/doctorAdvice";
        OkHttpUtils.getInstance().cancelTag(url);
        OkHttpUtils
                .get()
                .url(url)
                .tag(url)
                .headers(headers)
                .addParams("patientId", patientId)
                .addParams("phoneNumber", phoneNumber)
                .addParams("from", from)
                .build()
                .execute(callback);
    }

    /**
     * The callback comes last, and the tag is the bare URL, so a new lookup cancels a pending one
     * even for a different herb or pharmacy.
     */
    public static void getHerbInfo(String herbId, String pharmacyId, String type, String prescType, String patientId, String phoneNumber, String specialPeopleType, String from, StringCallback callbackStr) {
        String url = BaseConfigration.HOST_LOCAL + strNewHerbInfo;
        OkHttpUtils.getInstance().cancelTag(url);
        OkHttpUtils
                .get()
                .url(url)
                .tag(url)
                .headers(headers)
                .addParams("herbId", herbId)
                .addParams("pharmacyId", pharmacyId)
                .addParams("type", type)
                .addParams("prescType", prescType)
                .addParams("patientId", patientId)
                .addParams("phoneNumber", phoneNumber)
                .addParams("specialPeopleType", specialPeopleType)
                .addParams("from", from)
                .build()
                .execute(callbackStr);
    }

    /**
     * Sends tabooWords as taboo, prescDesc as time and drinkDesc as supplement; the other values
     * keep their names.
     */
    public static void saveDocAdvice(StringCallback callback, String patientId, String phoneNumber, String tabooWords, String prescDesc, String drinkDesc, String from) {
        String url = BaseConfigration.HOST_LOCAL + "v2p7/doctor/presc/saveDoctorAdvice";
        OkHttpUtils.getInstance().cancelTag(url);
        OkHttpUtils
                .post()
                .url(url)
                .tag(url)
                .headers(headers)
                .addParams("patientId", patientId)
                .addParams("phoneNumber", phoneNumber)
                .addParams("taboo", tabooWords)
                .addParams("time", prescDesc)
                .addParams("supplement", drinkDesc)
                .addParams("from", from)
                .build()
                .execute(callback);
    }


    /**
     * Uses the path string as its tag. A null or empty patientId or phoneNumber is sent as an
     * empty string; from and pharmacyId go as given.
     */
    public static void recallPharmacySwitch(String patientId, String from, String phoneNumber, String pharmacyId,
                                            StringCallback callback) {
        String url = BaseConfigration.HOST_LOCAL + "v2p7/doctor/presc/recallPharmacySwitch";
        OkHttpUtils.getInstance().cancelTag("v2p7/doctor/presc/recallPharmacySwitch");
        OkHttpUtils
                .post()
                .url(url)
                .tag("v2p7/doctor/presc/recallPharmacySwitch")
                .headers(headers)
                .addParams("from", from)
                .addParams("patientId", TextUtils.isEmpty(patientId) ? "" : patientId)
                .addParams("phoneNumber", TextUtils.isEmpty(phoneNumber) ? "" : phoneNumber)
                .addParams("pharmacyId", pharmacyId)
                .build()
                .execute(callback);
    }

    /**
     * GET to strDoctorPay with only the patient id; a new call cancels a pending one for any
     * patient.
     */
    public static void isDoctorCanPay(String patientId, StringCallback callbackStr) {
        String url = BaseConfigration.HOST_LOCAL + strDoctorPay;
        OkHttpUtils.getInstance().cancelTag(url);

        OkHttpUtils
                .get()
                .url(url)
                .tag(url)
                .headers(headers)
                .addParams("patientId", patientId).build().execute(callbackStr);
    }


    /**
     * own is sent as "true" or "false"; orderId and diagnosisId go as given.
     */
    public static void getRecordDetail2(StringCallback callback, String orderId, String diagnosisId, boolean own) {
        String url = BaseConfigration.HOST_LOCAL + strGetRecord;
        OkHttpUtils.getInstance().cancelTag(url);
        OkHttpUtils
                .get()
                .url(url)
                .tag(url)
                .headers(headers)
                .addParams("orderId", orderId)
                .addParams("own", String.valueOf(own))
                .addParams("diagnosisId", diagnosisId)
                .build().execute(callback);
    }

    /**
     * Builds the whole query into the URL without encoding: querystr is an underscore, yao,
     * another underscore, then zhi, and num is fixed at 100. Example: reqType 1, yao A, zhi B
     * gives tcmSugg?reqtype=1&querystr=_A_B&num=100&patientId=...&phoneNumber=.... Since the tag
     * is this full URL, only a pending request with identical values is cancelled.
     */
    public static void getHerbSuggestion(String reqType, String yao, String zhi, String patientId, String phoneNumber, StringCallback callbackStr) {
        String url = BaseConfigration.HOST_LOCAL + strNewHerbSuggestion + reqType + "&querystr=_" + yao + "_" + zhi + "&num=100&patientId=" + patientId + "&phoneNumber=" + phoneNumber;
        OkHttpUtils.getInstance().cancelTag(url);
        OkHttpUtils
                .get()
                .url(url)
                .headers(headers)
                .tag(url)
                .build()
                .execute(callbackStr);
    }

    /**
     * patientId, lastSubmitTime and both confirmation flags are always sent; from and an id are
     * added below per non-empty id.
     */
    public static void sendPrescribe(String patientId, String photoPrescId, String studentDiagnosisId, boolean isSignConfirm, boolean is75DaysConfirm, String lastSubmitTime,
                                     StringCallback callbackStr) {
        String url = BaseConfigration.HOST_LOCAL + "v2p7/doctor/presc/prescribeSend";
        OkHttpUtils.getInstance().cancelTag(url);
        // is75DaysConfirm goes as "thinnestConfirmed". Both
        // flags are sent as "true" or "false".
        PostFormBuilder postFormBuilder = OkHttpUtils
                .post()
                .url(url)
                .tag(url)
                .headers(headers)
                .addParams("patientId", patientId)
                .addParams("lastSubmitTime", lastSubmitTime)
                .addParams("signConfirmed", String.valueOf(isSignConfirm))
                .addParams("thinnestConfirmed", String.valueOf(is75DaysConfirm))
                ;
        // Adds from=toConfirm with the photo id only when photoPrescId is neither null nor empty;
        // with neither id set, no from parameter is sent.
        if (!TextUtils.isEmpty(photoPrescId)) {
            postFormBuilder.addParams("from", "toConfirm")
                    .addParams("photoPrescId", photoPrescId);
        }
        // Same for studentDiagnosisId with from=toSend; when both ids are set, from is added
        // twice, toConfirm first.
        if (!TextUtils.isEmpty(studentDiagnosisId)) {
            postFormBuilder.addParams("from", "toSend")
                    .addParams("studentDiagnosisId", studentDiagnosisId);
        }
        postFormBuilder.build().execute(callbackStr);
    }

    /**
     * Sends myDoctorId as from, doctorId as phoneNumber and toBigPic as isPresc in "true" or
     * "false" form; the other values keep their names.
     */
    public static void mergerTpl(String myDoctorId, String doctorId, String patientId, String ids, String prescType, String mergedPrescType, String pharmacyId, boolean toBigPic, StringCallback callback) {
        String url = BaseConfigration.HOST_LOCAL + "v2p7/doctor/template/templateMerge";
        OkHttpUtils
                .getInstance().cancelTag(url);
        OkHttpUtils.post().url(url).tag(url).headers(headers).addParams("from", myDoctorId)
                .addParams("phoneNumber", doctorId)
                .addParams("patientId", patientId)
                .addParams("ids", ids)
                .addParams("prescType", prescType)
                .addParams("mergedPrescType", mergedPrescType)
                .addParams("pharmacyId", pharmacyId)
                .addParams("isPresc", String.valueOf(toBigPic))
                .build()
                .execute(callback);
    }

}
