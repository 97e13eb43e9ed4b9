package com.zenmerix.doctor.config;

import android.content.Context;

import com.zenmerix.doctor.DoctorAPI;
import com.zenmerix.doctor.retrofit.RetrofitManager;
import com.zenmerix.doctor.retrofit.util.InterceptorUtil;
import com.zenmerix.mvp.db.TopicManager;

import com.zenmerix.basemodule.config.BaseConfig;

import java.util.HashMap;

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
    public static String DOCTOR_HEAD_URL = "";
    public static String doctorType = "";
    public static String verifyStatus = "";
    public static String mqttUserName ="";
    public static String privilegeType = "";

    public static String currentServ = "";
    public static String urlGetDomain;

    public static void applyDomain(String domain,String server){
        DOMAIN=domain;
        HOST = "https://" + domain;
        HOST_LOCAL = HOST + "/clinic/";
        HOSTWEB = HOST + "/clinicapp";
        MQTT_SERVER = "tcp://" + server + ":51883";
        HOSTWX = HOSTWEB.replace("clinicapp", "clinicweb/patient");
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

    public static void resetService(Context context,String s){
        // Hosts are applied first, so the static fields already hold the new values when the base
        // URL is reset.
        chooseService(s);
        RetrofitManager.getInstance().resetBaseUrl();
        // Switching service also clears the local topic database.
        TopicManager.getInstance(context).clearDB(context,false);

    }

    /**
     * The new domain is used as both the web host and the MQTT host. currentServ and urlGetDomain
     * keep their old values.
     */
    public static void updateDomain(String newDomain){
        applyDomain(newDomain,newDomain);
        RetrofitManager.getInstance().resetBaseUrl();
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
