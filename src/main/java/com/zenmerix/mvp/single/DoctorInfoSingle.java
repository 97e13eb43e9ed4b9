/*
 * Holds the signed-in doctor's profile and some related settings in one shared instance. The
 * profile comes either from home-page data or from the newer DoctorInfo bean, which setDoctorInfo
 * converts into NewHomeDataModel.DoctorInfoBean through a JsonObject and Gson. When nothing has
 * been set, getDoctorInfo rebuilds the profile from home-page JSON cached in shared preferences.
 * That path also fills weChatAppId and the doctor name and avatar in BaseConfigration.
 */
package com.zenmerix.mvp.single;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zenmerix.doctor.config.BaseConfigration;
import com.zenmerix.doctor.models.NewHomeDataModel;
import com.zenmerix.basemodule.utils.SharedPreferencesUtil;
import com.zenmerix.doctor.utils.ZhongYiBangUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class DoctorInfoSingle {
    /**
     * Whether chat text is shown in large type, as the doctor set it.
     */
    public boolean chatTextMsgBigWordSwitch;

    public boolean isChatTextMsgBigWordSwitch() {
        return chatTextMsgBigWordSwitch;
    }

    public void setChatTextMsgBigWordSwitch(boolean chatTextMsgBigWordSwitch) {
        this.chatTextMsgBigWordSwitch = chatTextMsgBigWordSwitch;
    }

    /** Whether the doctor may search the blacklist, as the home page's extra data says. */
    public boolean supportDefriendSearch;

    public void setSupportDefriendSearch(boolean supportDefriendSearch) {
        this.supportDefriendSearch = supportDefriendSearch;
    }

    /** The page that invites another doctor (the home page's inviteDoctorH5Url). */
    public String inviteH5;

    public String getInviteH5() {
        return inviteH5;
    }

    public void setInviteH5(String inviteH5) {
        this.inviteH5 = inviteH5;
    }

    public static DoctorInfoSingle instance;
    public NewHomeDataModel.DoctorInfoBean doctorInfo;

    public String videoExtraParams;
    /**
     * Used only by getDoctorInfo to read shared preferences; it is the context of whichever call
     * created the instance.
     */
    public Context context;

    public String weChatAppId;

    /**
     * The constructor is public, so a separately built instance can exist, but getDoctorInfo on it
     * still stores the parsed profile into the shared instance, not into itself.
     */
    public DoctorInfoSingle(Context context) {
        this.context = context;
    }

    /**
     * Only the first call's context is kept; later calls ignore their argument and return the same
     * object.
     */
    public static DoctorInfoSingle getInstance(Context context) {
        if (instance == null) {
            instance = new DoctorInfoSingle(context);
        }
        return instance;
    }

    /**
     * Drops only the static reference; anyone still holding the old object keeps its values, and
     * the next getInstance starts with every field empty.
     */
    public static void reset() {
        DoctorInfoSingle.instance = null;
    }

    public NewHomeDataModel.DoctorInfoBean getDoctorInfo() {
        if (doctorInfo == null) {
            // The key is "homeDataJson" followed by the value of ZhongYiBangUtil.getVersion, so
            // JSON saved under a different value is not read and the method returns null.
            String jsonData = SharedPreferencesUtil.getOneSharedElement(context, "homeDataJson"
                    + ZhongYiBangUtil.getVersion(context));
            if (TextUtils.isEmpty(jsonData)) {
                return null;
            }
            JSONObject json = null;
            // Malformed JSON only logs the exception; json stays null and the null check below
            // returns null.
            try {
                json = new JSONObject(jsonData);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Gson gson = new Gson();
            if (json == null) {
                return null;
            }
            // The text goes to a JSONObject and back to a string before Gson, so only text that
            // JSONObject accepts reaches Gson.
            NewHomeDataModel newHomeDataModel = gson.fromJson(json.toString(), NewHomeDataModel.class);
            if (newHomeDataModel == null) {
                return null;
            }
            // Storing into the shared instance means later calls on it return doctorInfo directly
            // and skip the preferences read.
            DoctorInfoSingle.getInstance(context).setDoctorInfo(newHomeDataModel.getDoctorInfo());
            DoctorInfoSingle.getInstance(context).setWeChatAppId(newHomeDataModel.getWeChatAppId());
            // The cached model must contain a doctorInfo object, because its name and headUrl are
            // read here without a check.
            BaseConfigration.DOCTOR_NAME = newHomeDataModel.getDoctorInfo().getName();
            BaseConfigration.DOCTOR_HEAD_URL = newHomeDataModel.getDoctorInfo().getHeadUrl();
            return newHomeDataModel.getDoctorInfo();
        }

        return doctorInfo;
    }

    public String getVideoExtraParams() {
        return videoExtraParams;
    }

    public String getWeChatAppId(){
        return weChatAppId;
    }

    public void setDoctorInfo(NewHomeDataModel.DoctorInfoBean doctorInfo) {
        this.doctorInfo = doctorInfo;
    }

    /**
     * The newer home page's doctor (mvvm home bean), kept in the form this class holds: its keys
     * renamed where the two differ (doctorName/name, avatar/headUrl), its switches as 1 or 0.
     */
    public void setDoctorInfo(com.zenmerix.mvvm.business.home.bean.DoctorInfo info) {
        // info must not be null, since its getters are called directly.
        JsonObject o = new JsonObject();
        o.addProperty("doctorId", info.getDoctorId());
        o.addProperty("name", info.getDoctorName());
        o.addProperty("headUrl", info.getAvatar());
        o.addProperty("office", info.getOffice());
        o.addProperty("verifyStatus", info.getVerifyStatus());
        o.addProperty("privilegeType", info.getPrivilegeType());
        o.addProperty("qrUrl", info.getQrUrl());
        o.addProperty("agreeCooperation", info.getAgreeCooperation());
        o.addProperty("baiduConsultShow", info.getBaiduConsultShow() ? 1 : 0);
        o.addProperty("aliHospitalConsultShow", info.getAliHospitalConsultShow() ? 1 : 0);
        // Gson maps properties onto the bean by name, so only the nine set above are filled and
        // the bean's other fields keep their defaults. Unlike the preferences path, this touches
        // neither weChatAppId nor BaseConfigration.
        this.doctorInfo = new Gson().fromJson(o, NewHomeDataModel.DoctorInfoBean.class);
    }

    public void setVideoExtraParams(String videoExtraParams) {
        this.videoExtraParams = videoExtraParams;
    }

    public void setWeChatAppId(String weChatAppId) {
        // Null and empty input both become "", so getWeChatAppId returns null only before the
        // first set.
        if(!TextUtils.isEmpty(weChatAppId)){
            this.weChatAppId = weChatAppId;
        }
        else{
            this.weChatAppId = "";
        }
    }
}
