package com.zenmerix.doctor.config;

import android.content.Context;

import com.zenmerix.doctor.DoctorAPI;
import com.zenmerix.doctor.retrofit.util.InterceptorUtil;

import com.zenmerix.basemodule.config.BaseConfig;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class BaseConfigration extends BaseConfig {
    /** The name an assistant chats under (the doctor's). */
    public static String ASSISTANT_NAME = "";
    /** The head picture shown while the doctor's own is being verified. */
    public static String DOCTOR_HEAD_URL_Verifying = "";


    public static boolean reservist = false;
    // HOST and DOCTOR_NAME are BaseConfig's own fields (not hidden here), so code reading
    // BaseConfig.HOST follows the service switch too.
    public static String HOSTWX;
    public static String HOSTWEB;
    public static String HOST_LOCAL;
    public static String DOMAIN;
    public static String MQTT_SERVER;
    public static String CHANNEL = "Sogou";
    public static boolean LOCAL_DOCTOR = false;
    public static boolean LOGIN = false;
    /** Whether the intro pages were gone through ("intro" in the preferences). */
    public static boolean INTRO = false;
    public static String DOCTOR_HEAD_URL = "";
    public static String doctorType = "";
    public static String verifyStatus = "";
    public static String mqttUserName ="";
    public static String privilegeType = "";

    /** The push service's client id for this phone (set when the push service binds). */
    public static String CLIENTID = "";

    public static String currentServ = "";
    /** The old version's diagnosis pages (type 1 the preview, type 0 a sent one) and herb suggestions (callers add the query text). */
    public static String DIAGNOSISLINK;
    public static String DIAGNOSISLINK1;
    public static String SUGGHOST;
    public static String urlGetDomain;
    /** The old version's pages (HTML_HOST: its web host) and actions; callers add the uid. */
    public static String HTML_HOST;
    public static String INVITEHOST;
    public static String CARD_LINK;
    public static String INCOMEDETAILDATA;
    public static String PAGE;
    public static String CASEHOST;
    public static String DRUGHOST;
    public static String POINTHOST;
    public static String urlInfo;
    public static String urlOpen;
    public static String urlLimitCount;
    public static String urlgetPrice;
    public static String urlChangeMoney;
    public static String urlComment;
    public static String urlPatientInfo;
    /** Where the push service's client id is reported (PushUtil.notifyClientId). */
    public static String NOTIFYLINK;
    /** The old MQTT service's polls: orders, new messages, older messages, comments, system notices. */
    public static String METALINK;
    public static String MSGLINK;
    public static String OLDMSGLINK;
    public static String COMMLINK;
    public static String SYSMSGLINK;
    /** The old version's profile edit and head picture upload (callers add the uid). */
    public static String PERSONEDITMAIN;
    public static String PERSONHEADICONMAIN1;

    public static void applyDomain(String domain,String server){
        DOMAIN=domain;
        HOST = "https://" + domain;
        HOST_LOCAL = HOST + "/clinic/";
        HOSTWEB = HOST + "/clinicapp";
        MQTT_SERVER = "tcp://" + server + ":51883";
        DIAGNOSISLINK = HOST + "/zhongyibang/diagnosis/detail?mid=" + MID + "&ver=" + VERSION + "&uid_type=1&app=zyb&os=android&type=1";
        DIAGNOSISLINK1 = HOST + "/zhongyibang/diagnosis/detail?mid=" + MID + "&ver=" + VERSION + "&uid_type=1&app=zyb&os=android&type=0";
        SUGGHOST = HOST + "/tcm_sugg/?mid=" + MID + "&ver=" + VERSION + "&os=android&uid_type=1&num=100&reqtype=mszy_herb&app=zyb&querystr=";
        HOSTWX = HOSTWEB.replace("clinicapp", "clinicweb/patient");
        HTML_HOST = HOST;
        INVITEHOST = HTML_HOST + "/zhongyibang/register/main?uid_type=1" + "&ver=" + VERSION + "&mid=" + MID;
        CARD_LINK = HOST + "/tcm?op=mszy_get_bank" + "&mid=" + MID + "&ver=" + VERSION + "&os=android&uid_type=1";
        INCOMEDETAILDATA = HOST + "/tcm?os=android&app=mszy&op=mszy_get_account_detail&uid_type=1" + "&ver=" + VERSION + "&mid=" + MID;
        PAGE = HTML_HOST + "/zhongyibang/tool/?uid_type=1&os=android" + "&ver=" + VERSION + "&mid=" + MID;
        CASEHOST = HTML_HOST + "/zhongyibang/case/list/?mid=" + MID + "&ver=" + VERSION + "&os=android&uid_type=1";
        DRUGHOST = HTML_HOST + "/zhongyibang/medicine/?mid=" + MID + "&ver=" + VERSION + "&os=android&uid_type=1";
        POINTHOST = HTML_HOST + "/zhongyibang/autognosis/point/?mid=" + MID + "&ver=" + VERSION + "&os=android&uid_type=1";
        urlOpen = HOST + "/app/doctor/changeVolunteerConsult";
        urlInfo = HOST + "/app/doctor/getConsult";
        urlLimitCount = HOST + "/app/doctor/changeConsultLimit";
        urlgetPrice = HOST + "/app/doctor/getConsultMoney";
        urlChangeMoney = HOST + "/app/doctor/changeConsultPrice";
        urlComment = HOST + "/app/doctor/getDoctorComment";
        urlPatientInfo = HOST + "/app/doctor/getPatientInfo";
        NOTIFYLINK = HOST + "/tcm/?op=mszy_set_push_token&uid_type=1" + "&mid=" + MID + "&ver=" + VERSION + "&os=android";
        METALINK = HOST + "/tcm/?op=mszy_polling_meta" + "&os=android" + "&ver=" + VERSION + "&mid=" + MID + "&uid_type=1";
        MSGLINK = HOST + "/tcm/?op=mszy_polling_msg" + "&os=android&uid_type=1" + "&mid=" + MID + "&ver=" + VERSION;
        OLDMSGLINK = HOST + "/tcm/?op=mszy_receive_msg_old&uid_type=1" + "&mid=" + MID + "&ver=" + VERSION + "&os=android";
        COMMLINK = HOST + "/tcm/?op=mszy_polling_comm" + "&os=android" + "&ver=" + VERSION + "&mid=" + MID + "&uid_type=1";
        SYSMSGLINK = HOST + "/tcm/?op=mszy_polling_notify" + "&os=android" + "&ver=" + VERSION + "&mid=" + MID + "&uid_type=1";
        PERSONEDITMAIN = HOST + "/tcm?" + "mid=" + MID + "&ver=" + VERSION + "&op=zyb_edit_mainuser&app=zyb&os=android";
        PERSONHEADICONMAIN1 = HOST + "/tcm?" + "mid=" + MID + "&ver=" + VERSION + "&op=zyb_up_headpic&content_type=binary&app=zyb&os=android";
    }

    /**
     * Any code not listed falls to default. It is used as the subdomain and paired with the shared
     * B server and B domain lookup.
     */
    public static void chooseService(String s){
        currentServ = s;
        switch (s){
            case "B43":
                applyDomain("b43.clinic.example", "b.clinic.example");
                urlGetDomain = "http://203.0.113.20/getDomain";
                break;
            case "B44":
                applyDomain("b44.clinic.example", "b.clinic.example");
                urlGetDomain = "http://203.0.113.20/getDomain";
                break;
            case "B45":
                applyDomain("b45.clinic.example", "b.clinic.example");
                urlGetDomain = "http://203.0.113.20/getDomain";
                break;

            case "S":
                applyDomain("s.clinic.example", "s.clinic.example");
                urlGetDomain = "http://203.0.113.10/getDomain";
                break;
            default:
                applyDomain( s + ".clinic.example","b.clinic.example" );
                urlGetDomain = "http://203.0.113.20/getDomain";
                break;
        }
    }

    /**
     * What the rest of the app does when the hosts change. The application registers it at start
     * (the Retrofit client takes the new base url; a new service also empties the local topic
     * database, which held the old server's chats).
     */
    public interface ServiceSwitchListener {
        /** The hosts changed (service, domain or mirror): requests must go to the new ones. */
        void onHostsChanged();

        /** Another service was chosen: data kept from the old one must go. */
        void onServiceReset(Context context);
    }

    private static final List<ServiceSwitchListener> switchListeners = new CopyOnWriteArrayList<>();

    public static void addServiceSwitchListener(ServiceSwitchListener listener) {
        if (listener != null && !switchListeners.contains(listener)) {
            switchListeners.add(listener);
        }
    }

    public static void removeServiceSwitchListener(ServiceSwitchListener listener) {
        switchListeners.remove(listener);
    }

    private static void hostsChanged() {
        for (ServiceSwitchListener l : switchListeners) {
            l.onHostsChanged();
        }
    }

    public static void resetService(Context context,String s){
        // Hosts are applied first, so the static fields already hold the new values when the base
        // URL is reset.
        chooseService(s);
        hostsChanged();
        // Switching service also clears the local topic database.
        for (ServiceSwitchListener l : switchListeners) {
            l.onServiceReset(context);
        }
        DoctorAPI.updateHistoryLeftUrls();
    }

    /**
     * The new domain is used as both the web host and the MQTT host. currentServ and urlGetDomain
     * keep their old values.
     */
    public static void updateDomain(String newDomain){
        applyDomain(newDomain,newDomain);
        hostsChanged();
        DoctorAPI.updateHistoryLeftUrls();
    }

    public static void mirror(Context context,String s,HashMap<String,String> headers){
        resetService(context,s);
        // The same headers go to both the interceptor and DoctorAPI, after the service switch.
        InterceptorUtil.addHeaders(headers);
        DoctorAPI.updateHeader(headers);
        DoctorAPI.updateHistoryLeftUrls();
    }

}
