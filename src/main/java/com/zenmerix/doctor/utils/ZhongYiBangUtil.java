package com.zenmerix.doctor.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.zenmerix.basemodule.config.BaseConfig;
import com.zenmerix.basemodule.utils.ActivityTaskUtil;
import com.zenmerix.basemodule.utils.ToastUtil;
import com.zenmerix.doctor.BuildConfig;
import com.zenmerix.doctor.DoctorAPI;
import com.zenmerix.doctor.activities.DoctorEntryActivity;
import com.zenmerix.doctor.activities.SplashActivity;
import com.zenmerix.doctor.application.ZhongYiBangApplication;
import com.zenmerix.doctor.config.BaseConfigration;
import com.zenmerix.doctor.models.Constants;
import com.zenmerix.doctor.models.CutHerbPresc;
import com.zenmerix.doctor.models.NewHomeDataModel;
import com.zenmerix.doctor.retrofit.RetrofitManager;
import com.zenmerix.mvp.MQTTHelper;
import com.zenmerix.mvp.activity.mp.ChooseHospitalActivity;
import com.zenmerix.mvp.bean.enumBean.PrescTypeEnum;
import com.zenmerix.mvp.single.DoctorInfoSingle;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The app's own helpers: start-up of the request layer and the service switch, sign-in and
 * sign-out, the common page query, and small text formatting the screens share.
 */
public class ZhongYiBangUtil {

    public static final String TAG = "ZhongYiBangUtil";

    /** The service used until the back door picks another. */
    public static final String DEFAULT_SERVICE = "S";

    /**
     * Picks the service saved by the back door ("serv"), or the default, and applies its hosts.
     */
    public static void initServ() {
        String serv = "";
        if (ZhongYiBangApplication.preferences != null) {
            serv = ZhongYiBangApplication.preferences.getString("serv", "");
        }
        BaseConfigration.chooseService(TextUtils.isEmpty(serv) ? DEFAULT_SERVICE : serv);
    }

    /**
     * Makes the request layer ready at start: the hosts of the chosen service, the headers of
     * BaseConfig.initHeaders for DoctorAPI, the page urls, and Retrofit.
     */
    public static void startApi(Context context) {
        initServ();
        DoctorAPI.updateHeader(BaseConfig.headers);
        DoctorAPI.updateHistoryLeftUrls();
        RetrofitManager.getInstance().init();
    }

    /**
     * Query added to a page url that has none: mid, version, os.
     */
    public static String getCommonField() {
        return "?" + commonQuery();
    }

    /**
     * The same query for a url that already has one.
     */
    public static String getCommonField2() {
        return "&" + commonQuery();
    }

    /**
     * The old version's action url: the server's /tcm/ entry with the common query; callers add
     * "&op=..." and the op's own parameters.
     */
    public static String getZhongYiServer() {
        return BaseConfig.HOST + "/tcm/" + getCommonField();
    }

    private static String commonQuery() {
        return "mid=" + BaseConfig.MID + "&ver=" + BaseConfig.VERSION + "&os=android&uid_type=1";
    }

    public static String getVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return BuildConfig.VERSION_NAME;
        }
    }

    /**
     * The store the app came from: the UMENG_CHANNEL meta-data, else the last part of the flavor
     * ("channel_doctor_oppo" gives "oppo").
     */
    public static String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            if (meta != null && meta.get("UMENG_CHANNEL") != null) {
                return String.valueOf(meta.get("UMENG_CHANNEL"));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String flavor = BuildConfig.FLAVOR;
        return flavor.substring(flavor.lastIndexOf('_') + 1);
    }

    /**
     * Whether this build is the medical partner's (its flavor names the medpartner channel).
     */
    public static boolean isChannelMp() {
        return BuildConfig.FLAVOR.contains(Constants.CHANNEL_MEDPARTNER);
    }

    public static boolean isStudent() {
        return BaseConfig.isStudent();
    }

    /**
     * True while the doctor has not yet agreed to the cooperation terms.
     */
    public static boolean agreeCooperationIs0(Context context) {
        NewHomeDataModel.DoctorInfoBean info = DoctorInfoSingle.getInstance(context).getDoctorInfo();
        return info != null && "0".equals(info.getAgreeCooperation());
    }

    // ---------------------------------------------------------------- sign-in and sign-out

    /**
     * Takes the answer of a sign-in. When the doctor works at several clinics ("organList") the
     * clinic is picked first; otherwise the account is stored (preferences and BaseConfig), the
     * headers rebuilt from it, the app's push and MQTT started, and the home screen opened.
     */
    public static void dealwithLogin(JSONObject datas, String uid, Activity activity) {
        if (datas == null) {
            return;
        }
        JSONArray organList = datas.optJSONArray("organList");
        if (organList != null && organList.length() > 0) {
            Intent intent = new Intent(activity, ChooseHospitalActivity.class);
            intent.putExtra(Constants.INTENT_LOGIN_JSON, datas.toString());
            activity.startActivity(intent);
            return;
        }
        BaseConfig.UID = datas.optString("uid", uid);
        BaseConfig.EUID = datas.optString("euid", BaseConfig.EUID);
        BaseConfig.TICKET = datas.optString("ticket", BaseConfig.TICKET);
        BaseConfig.userType = datas.optString("userType", BaseConfig.userType);
        BaseConfig.doctorUid = datas.optString("doctorUid", BaseConfig.EUID);
        BaseConfigration.doctorType = datas.optString("doctorType", BaseConfigration.doctorType);
        BaseConfigration.verifyStatus = datas.optString("verifyStatus", BaseConfigration.verifyStatus);
        BaseConfigration.privilegeType = datas.optString("privilegeType", BaseConfigration.privilegeType);
        BaseConfigration.mqttUserName = datas.optString("mqttUserName", BaseConfigration.mqttUserName);
        BaseConfigration.LOCAL_DOCTOR = datas.optBoolean("localDoctor", BaseConfigration.LOCAL_DOCTOR);
        BaseConfigration.LOGIN = true;

        SharedPreferences.Editor editor = ZhongYiBangApplication.preferences.edit();
        editor.putString(ZhongYiBangApplication.UID, BaseConfig.UID);
        editor.putString(ZhongYiBangApplication.EUID, BaseConfig.EUID);
        editor.putString("ticket", BaseConfig.TICKET);
        editor.putString("userType", BaseConfig.userType);
        editor.putString("doctorEUid", BaseConfig.doctorUid);
        editor.putString("doctorType", BaseConfigration.doctorType);
        editor.putString("verifyStatus", BaseConfigration.verifyStatus);
        editor.putString("PRIVILEGE_TYPE", BaseConfigration.privilegeType);
        editor.putString("mqttUserName", BaseConfigration.mqttUserName);
        editor.putBoolean("LOCAL_DOCTOR", BaseConfigration.LOCAL_DOCTOR);
        editor.putBoolean(ZhongYiBangApplication.LOGIN, true);
        editor.apply();

        BaseConfig.initHeaders();
        DoctorAPI.updateHeader(BaseConfig.headers);
        DoctorAPI.updateHistoryLeftUrls();

        MQTTHelper.getInstance().startMQTT();
        ZhongYiBangApplication.getInstance().initPush();

        Intent intent = new Intent(activity, DoctorEntryActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Signs out: the stored sign-in and ticket are dropped, MQTT stops, and the app starts again
     * from the splash screen, which then asks for a sign-in. from names the caller in the log.
     */
    public static void logOut(Context context, String from) {
        Log.d(TAG, "logOut from " + from);
        BaseConfigration.LOGIN = false;
        BaseConfig.TICKET = "";
        if (ZhongYiBangApplication.preferences != null) {
            ZhongYiBangApplication.preferences.edit()
                    .putBoolean(ZhongYiBangApplication.LOGIN, false)
                    .putString("ticket", "")
                    .apply();
        }
        BaseConfig.initHeaders();
        DoctorAPI.updateHeader(BaseConfig.headers);
        if (MQTTHelper.instance != null) {
            MQTTHelper.instance.stopMQTT();
        }
        Intent intent = new Intent(context, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * The server no longer knows the ticket: sign in again.
     */
    public static void resetLogin(Context context) {
        logOut(context, "resetLogin");
    }

    /**
     * The old version's record of a sign-in: the login flag, uid, person id and euid go to the
     * app's preferences and BaseConfig, the verify status to the uid's own preferences
     * ("verify_status", where the intro screen reads it).
     */
    public static void submitEdit(boolean login, String uid, String personId, String euid, String verifyStatus) {
        BaseConfigration.LOGIN = login;
        BaseConfig.UID = uid;
        BaseConfig.EUID = euid;
        BaseConfigration.verifyStatus = verifyStatus;
        ZhongYiBangApplication.preferences.edit()
                .putBoolean(ZhongYiBangApplication.LOGIN, login)
                .putString(ZhongYiBangApplication.UID, uid)
                .putString("personalid", personId)
                .putString(ZhongYiBangApplication.EUID, euid)
                .apply();
        ZhongYiBangApplication.getInstance().getSharedPreferences(uid, Context.MODE_PRIVATE).edit()
                .putString("verify_status", verifyStatus).apply();
    }

    /**
     * Brings back the prescribing screen when it is still open in its own task.
     */
    public static void jumpToDiagnosis(Activity activity) {
        if (ActivityTaskUtil.existDiag(activity)) {
            ActivityTaskUtil.moveTaskToFront(activity, "DiagNewAct");
            ActivityTaskUtil.moveTaskToFront(activity, "DiagnosisActivity");
        }
    }

    /**
     * The file fileName in the folder typeDir of the public external folder externalDir (made when
     * missing), e.g. ("SogouZhongYi", "download", "app-update.apk"); null when external storage
     * is not mounted or the folder cannot be made.
     */
    public static File getExtenalFilePath(String externalDir, String typeDir, String fileName) {
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return null;
        }
        File dir = new File(Environment.getExternalStoragePublicDirectory(externalDir), typeDir);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        return new File(dir, fileName);
    }

    // ---------------------------------------------------------------- text

    /**
     * The groups of the first match of regex in text, e.g. "\[(.+)\](.+)" on "[a]b" gives [a, b];
     * empty when nothing matches.
     */
    public static ArrayList<String> formatPattern(String regex, String text) {
        ArrayList<String> groups = new ArrayList<>();
        if (text == null) {
            return groups;
        }
        Matcher matcher = Pattern.compile(regex).matcher(text);
        if (matcher.find()) {
            for (int i = 1; i <= matcher.groupCount(); i++) {
                groups.add(matcher.group(i));
            }
        }
        return groups;
    }

    public static String getPrescName(String prescType) {
        return PrescTypeEnum.Companion.getContentByPid(prescType == null ? "" : prescType);
    }

    /**
     * The server counts down in seconds; the topic keeps the moment the count ends.
     */
    public static long getSolvedCountDown(long countDown) {
        return countDown > 0 ? System.currentTimeMillis() + countDown * 1000L : 0L;
    }

    public static String getTimeYearToMinute(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(time));
    }

    /**
     * When something last happened, as a list shows it: the time today, "昨天" yesterday, the
     * month and day this year, else the full date.
     */
    public static String getUpdateTime(long now, long time) {
        if (time <= 0) {
            return "";
        }
        Calendar today = dayStart(now);
        Calendar day = dayStart(time);
        long days = (today.getTimeInMillis() - day.getTimeInMillis()) / (24L * 3600 * 1000);
        String pattern;
        if (days <= 0) {
            pattern = "HH:mm";
        } else if (days == 1) {
            return "昨天";
        } else if (today.get(Calendar.YEAR) == day.get(Calendar.YEAR)) {
            pattern = "MM-dd";
        } else {
            pattern = "yyyy-MM-dd";
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }

    /**
     * The old version's form: as above, and with withTime a day other than today is followed by
     * its time of day ("昨天 09:30", "03-12 09:30").
     */
    public static String getUpdateTime(long now, long time, boolean withTime) {
        String day = getUpdateTime(now, time);
        if (!withTime || day.isEmpty() || day.contains(":")) {
            return day;
        }
        return day + " " + new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date(time));
    }

    private static Calendar dayStart(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    /**
     * Monday is 1 and Sunday 7.
     */
    public static String getWeekday(int dayOfWeek) {
        String[] names = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
        if (dayOfWeek < 1 || dayOfWeek > 7) {
            return "";
        }
        return names[dayOfWeek - 1];
    }

    /**
     * A herb as the prescription lists it: name, amount and unit. A herb weighed in bags also
     * shows what the bags weigh in grams.
     */
    public static String setUnit(CutHerbPresc.HerbInfosBean herb, String herbUnit) {
        String unit = TextUtils.isEmpty(herb.getUnit()) ? "克" : herb.getUnit();
        String text = herb.getTitle() + " " + DoubleUtil.subZeroAndDot(herb.getWeight()) + unit;
        if (Constants.HERB_UNIT_BAG.equals(herbUnit) && !TextUtils.isEmpty(herb.getGramWeight())) {
            text += "(" + DoubleUtil.subZeroAndDot(herb.getGramWeight()) + "克)";
        }
        return text;
    }

    /**
     * Length as a name field counts it: a Chinese (or other non-ASCII) character counts 2, any
     * other 1.
     */
    public static int getLengthByCharacter(String text) {
        int length = 0;
        for (int i = 0; i < text.length(); i++) {
            length += text.charAt(i) < 128 ? 1 : 2;
        }
        return length;
    }

    /**
     * The image as JPEG, its quality lowered step by step until it takes 100 KB or less; the data
     * as given when it is no image.
     */
    public static byte[] compressImage(byte[] data) {
        Bitmap image = BitmapFactory.decodeByteArray(data, 0, data.length);
        if (image == null) {
            return data;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        image.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() / 1024 > 100 && quality > 10) {
            out.reset();
            quality -= 10;
            image.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        return out.toByteArray();
    }

    public static void goClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null) {
            return;
        }
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        ToastUtil.showCenter(context.getApplicationContext(), "已复制到剪贴板");
    }
}
