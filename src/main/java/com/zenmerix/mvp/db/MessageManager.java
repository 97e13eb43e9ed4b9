package com.zenmerix.mvp.db;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.zenmerix.doctor.Observer.MsgCenter;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.activities.DoctorConsultIMActivity;
import com.zenmerix.doctor.activities.DoctorEntryActivity;
import com.zenmerix.doctor.application.ZhongYiBangApplication;
import com.zenmerix.doctor.config.BaseConfigration;
import com.zenmerix.doctor.models.MessageEvent;
import com.zenmerix.doctor.utils.BadgeUtil;
import com.zenmerix.basemodule.utils.SharedPreferencesUtil;
import com.zenmerix.im.model.Message;
import com.zenmerix.im.model.MessageMqtt;
import com.zenmerix.im.model.OrganPhotoBean;
import com.zenmerix.mvp.ChatRequestHelper;
import com.zenmerix.mvp.activity.organIm.OrganIMActivity;
import com.zenmerix.mvp.activity.organIm.OrganImListActivity;
import com.zenmerix.mvp.bean.im.ImTopicBean;
import com.zenmerix.mvp.bean.organIm.DBOrganTopicBean;
import com.zenmerix.mvp.function.uploadFile.UploadFilePresenter;
import com.zenmerix.mvp.single.SignHerbSingle;
import com.zenmerix.mvp.single.SignPhotoSingle;
import com.zenmerix.mvp.util.AudioPlayUtil;
import com.zenmerix.mvp.util.LogUtil;

import com.zenmerix.basemodule.config.BaseConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.greendao.AbstractDao;
import org.json.JSONException;
import org.json.JSONObject;

public class MessageManager {

    /**
     * Message types that bypass display-type hiding in parseMqttMessage.
     */
    public static final String[] consultFeeMsgTypes = {"MsgRecruitConsultFee"};

    /**
     * Implemented by the chat screen that is currently open. getTopicId tells the push handlers
     * whether an incoming message belongs to that screen.
     */
    public interface MessageCallback {

        void messageCallback(Message message);

        void revokeMessage(Message message);

        void updateMessage(Message message);

        void deleteMessage(Message message);

        String getTopicId();

    }

    /**
     * Has no methods. Whether one is registered is only used as a flag when deciding to suppress
     * notifications for the open chat.
     */
    public interface NotificationCallback {

    }

    /**
     * Only one callback of each kind is held. Registering replaces the previous one, and
     * unregistering clears it.
     */
    public static MessageCallback messageCallback;
    public static NotificationCallback notificationCallback;

    /**
     * Always returns true, so organ messages always go on to display. The topic is reloaded when
     * it is unknown locally, or when a consult-fee message may have changed it.
     */
    public static boolean refreshOrganTopic(Context context, MessageMqtt messageMqtt) {

        OrganTopicManager organTopicManager = OrganTopicManager.getInstance(context);

        DBOrganTopicBean topicBean = organTopicManager.getTopicByTopicId(messageMqtt.topic_id);
        if (topicBean == null || messageMqtt.msg_type.equals("MsgRecruitConsultFee")) {
            organTopicManager.loadTopic(messageMqtt.topic_id);
        }
        return true;
    }

    /**
     * Returns false when the message is fully handled as a signal and must not become a chat
     * message. Returns true when parsing should go on to display. Types not listed, plus
     * MsgEndOrder, MsgRefund and MsgPatientInfoSnapshot after their extra events, return true.
     */
    public static boolean handleTopicMessage(Context context, MessageMqtt messageMqtt) {

        String type = messageMqtt.msg_type;

        TopicManager topicManager = TopicManager.getInstance(context);
        DBTopic DBTopicBean = topicManager.getTopicByTopicId(messageMqtt.topic_id);
        // An unknown topic triggers a topic list reload. The DB-upload command is excluded because
        // it has no topic.
        if (DBTopicBean == null && !type.equals("uploadLocalDB")) {
            topicManager.loadTopic();
        }
        if (type.equals("MsgUpdatePushToken")) {
            ZhongYiBangApplication.getInstance().pushTokenAgain();
            return false;
        } else if (type.equals("NotifyNewConsult")) {
            return false;
        } else if (type.equals("PatientAgreeDoctorUploadPresc")) {
            MsgCenter.fireNull("PATIENT_AGREE_UPLOAD_PIC", messageMqtt.msg_desc);
            return false;
        } else if (type.equals("MsgInputIng")) {
            MsgCenter.fireNull("updateInputing", messageMqtt.topic_id);
            return false;
        } else if (type.equals("MsgUpdateConsultOrder")) {
            MsgCenter.fireNull("UPDATE_MAIN_LOCAL");
            topicManager.loadTopic();
            return false;
        } else if (type.equals("NotifyNewScanPatient")) {
            MsgCenter.fireNull("newScanPatient");
            return false;
        } else if (type.equals("NotifyEmptyPatientScan")) {
            MsgCenter.fireNull("emptyPatientScan");
            return false;
        } else if (type.equals("MsgCanCloseConsult")) {
            MsgCenter.fireNull("UpdateReminder");
            return false;
        } else if (type.equals("MsgUnreadNumberAfterUnWorkTime")) {
            topicManager.loadTopic();
            return false;
        } else if (handleCallStatusMessage(messageMqtt, type)) {
            return false;
        } else if (handleCallFailMessage(messageMqtt, type)) {
            return false;
        } else if (type.equals("uploadLocalDB")) {
            long lastUploadTime = (long) SharedPreferencesUtil.get(context, "uploadDBTime", 0L);
            long nowTime = System.currentTimeMillis();
            // Both operands are longs, so the division truncates to whole days before it becomes a
            // double. For example, 36 hours is 129,600,000 ms, and dividing by 86,400,000 gives
            // 1.0. An upload therefore happens at most once per whole day since the stored time.
            // With no stored time the default 0 makes days very large, so the first message always
            // uploads.
            double days = (nowTime - lastUploadTime) / (1000 * 3600 * 24);
            if (days >= 1) {
                UploadFilePresenter uploadFilePresenter = new UploadFilePresenter(context);
                uploadFilePresenter.uploadDB(DBManager.getInstance(context.getApplicationContext()).getDBPath(), null);
                SharedPreferencesUtil.editSharedPreference(context, "uploadDBTime", System.currentTimeMillis());
            }
            return false;
        } else if (type.equals("UpgradeEntityOrganPrescPicture")) {
            Gson gson = new Gson();
            JsonParser parser = new JsonParser();

            // client_meta must be a JSON object holding patientId and entityOrganPrescPictures. A
            // parse failure or a missing key throws out of this method, because nothing here
            // catches it.
            JsonObject object = parser.parse(messageMqtt.client_meta).getAsJsonObject();
            String patientId = object.get("patientId").getAsString();
            List<OrganPhotoBean> bean = gson.fromJson(object.get("entityOrganPrescPictures").getAsJsonArray().toString(),
                    new TypeToken<List<OrganPhotoBean>>() {
                    }.getType());

            MsgCenter.fireNull("updateRecordPic", bean, patientId);
            return false;
        } else if (type.equals("PatientCheckEntityOrganImage")) {
            // The confirm flags are reset before the check result is posted.
            SignHerbSingle.getInstance().setEntityOrganImageConfirm(false);
            SignPhotoSingle.getInstance().setEntityOrganImageConfirm(false);
            JsonParser parser = new JsonParser();
            JsonObject object = parser.parse(messageMqtt.client_meta).getAsJsonObject();
            String imagUrl = object.get("prescPictureUrl").getAsString();
            String checkResult = object.get("checkResult").getAsString();
            String toast = object.get("toast").getAsString();
            String canDelete = object.get("canDelete").getAsString();
            EventBus.getDefault().post(new MessageEvent("uploadRecordPhoto", new String[]{imagUrl, checkResult, toast, canDelete}));
            return false;
        } else if (type.equals("MsgConsultScanCode")) {
            JsonParser parser = new JsonParser();
            JsonObject object = parser.parse(messageMqtt.client_meta).getAsJsonObject();
            String doctorId = object.get("doctorId").getAsString();
            EventBus.getDefault().post(new MessageEvent("consultScanCode", new String[]{doctorId}));

            AudioPlayUtil.getInstance().release();
            return false;
        } else if (type.equals("MQTTPatientWechatBind")) {

            EventBus.getDefault().post(new MessageEvent("patientBindWx", new String[]{messageMqtt.order_id, messageMqtt.msg_desc}));
            return false;
        } else if (type.equals("MsgRefreshTopicMeta")) {
            // With no chat open the topic's meta is refreshed by id. With a chat open only its
            // timer is refreshed.
            if (messageCallback == null) {
                MsgCenter.fireNull("UPDATE_MSG_META", messageMqtt.topic_id);
            } else {
                MsgCenter.fireNull("UPDATE_TIMER");
            }
            return false;
        } else if (type.equals("MsgEndOrder") || type.equals("MsgRefund")) {
            MsgCenter.fireNull("UpdateReminder");
            MsgCenter.fireNull("UPDATE_MSG_META");
            MsgCenter.fireNull("UPDATE_TIMER");
        }
        if (type.equals("MsgPatientInfoSnapshot")) {
            MsgCenter.fireNull("UpdateReminder");
        }
        return true;
    }

    /**
     * Returns {viewType, showText, msgDesc}. viewType stays -1 for types that must not appear in
     * the chat. msgDesc may be replaced, as for PDFs. The sender side is chosen by whether "from"
     * contains the current account id, which is a substring test, not equality.
     */
    public static Object[] buildMessageDisplay(String from, String msgType, String msgDesc, String clientMeta, String msgTitle) {

        String showText = "";
        int viewType = -1;

        // Messages sent by this account get RIGHT_* layouts. Everything else gets LEFT_* layouts.
        if (from.contains(BaseConfig.EUID)) {
            switch (msgType) {
                case "MsgApplyForComment":
                case "MsgComment":
                    viewType = Message.RIGHT_H5;
                    showText = "欢迎您对我的服务作出评价";
                    break;
                case "MsgApplyForReInquiry":
                    viewType = Message.RESET_INQUIRY;
                    showText = "请补填问诊单，以便更准确的为您诊断";
                    break;
                case "MsgText":
                case "MsgGroupNormal":
                    viewType = Message.RIGHT_TEXT;
                    showText = msgDesc;
                    break;
                case "MsgPic":
                    viewType = Message.RIGHT_IMG;
                    showText = "图片信息";
                    break;
                case "MsgSound":
                    viewType = Message.RIGHT_AUDIO;
                    showText = "语音信息";
                    break;
                // The url from clientMeta replaces msgDesc and is returned as the third element.
                // If parsing fails, the original msgDesc is returned unchanged.
                case "MsgPdf":
                    viewType = Message.RIGHT_PDF;
                    try {
                        JSONObject jsonObject = new JSONObject(clientMeta);
                        msgDesc = jsonObject.optString("url");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    showText = "四诊仪数据";
                    break;
                case "MsgArticle":
                    viewType = Message.RIGHT_H5;
                    showText = "医生推荐了一篇文章";
                    break;
                case "MsgSecretPresc":
                    viewType = Message.RIGHT_H5;
                    showText = "已发送协定方";
                    break;
                case "MsgAddress":
                case "MsgIntroduce":
                case "MsgPosition":
                case "MsgH5":
                    viewType = Message.RIGHT_H5;
                    try {
                        JSONObject jsonObject = new JSONObject(clientMeta);
                        showText = jsonObject.optString("title");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case "MsgRefund":
                    viewType = Message.RIGHT_H5;
                    if (TextUtils.isEmpty(msgDesc)) {
                        showText = "已结束对话";
                    } else {
                        showText = msgDesc;
                    }
                    break;
                case "MsgCallSound":
                case "MsgThirdPartCallSound":
                    viewType = Message.RIGHT_PHONE;
                    showText = "已拨打电话";
                    break;
                case "MsgCommunityVideo":
                    viewType = Message.RIGHT_VIDEO;
                    showText = "已拨打视频通话";
                    break;
                case "MsgEndOrder":
                    viewType = Message.MSG_END_ORDER;
                    showText = "系统提示：已结束会话";
                    break;
                // Call-closed types keep viewType -1, so callers drop them instead of showing a
                // bubble.
                case "MsgDoctorClosedCall":
                case "MsgPatientClosedCall":
                case "MsgCallClosed":
                case "MsgPhoneFinish":
                    showText = "";
                    break;
                case "MsgDiagnosis":
                    viewType = Message.RIGHT_DIAGNOSIS;
                    showText = "已发送整体治疗方案";
                    break;
                case "MsgDutyInfo":
                    viewType = Message.RIGHT_BOOKING;
                    showText = "邀请您来找我面诊";
                    break;
                case "MsgAppointmentMade":
                    viewType = Message.RIGHT_BOOKINGSUCCESS;
                    showText = "系统提示：预约成功";
                    break;
                case "MsgAppointmentChanged":
                    viewType = Message.CHANGE_DUTY_INFO;
                    showText = "您已修改了与患者的门诊预约";
                    break;
                case "MsgAppointmentCancelledByPatient":
                    viewType = Message.RIGHT_BOOKINGCANCELByPatient;
                    showText = "患者已取消了与您的门诊预约";
                    break;
                case "MsgAppointmentCancelledByDoctor":
                    viewType = Message.RIGHT_BOOKINGCANCELByDoctor;
                    showText = "您已取消了与患者的门诊预约";
                    break;
                case "MsgSystem":
                    viewType = Message.MSG_SYSTEM;
                    showText = msgDesc;
                    break;
                case "MsgSystemShowSummary":
                    viewType = Message.MSG_SYSTEM;
                    showText = msgTitle;
                    break;

                case "MsgNoticeDutyInfo":
                case "MsgNoticeDutyInfoList":
                    viewType = Message.RIGHT_H5;
                    showText = "请查看出诊信息";
                    break;

                case "MsgPatientInfoSnapshot":
                    viewType = getInquiryType(clientMeta);
                    showText = getInquiryTitle(viewType, clientMeta);
                    break;

                case "MsgNoticeUrl":
                    viewType = Message.RIGHT_H5;
                    showText = "分享链接";
                    break;
                case "MsgNoticeAnnounce":
                    // on a parse failure the message stays without a view type
                    try {
                        msgDesc = new JSONObject(clientMeta).optString("url");
                        viewType = Message.RIGHT_TEXT;
                        showText = msgDesc;
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case "MsgGroupUrl":
                    viewType = Message.RIGHT_H5;
                    showText = "分享链接";
                    break;
                case "MsgPrescriptionUploader":
                    viewType = Message.Prescription_Uploader;
                    showText = msgDesc;
                    break;
                // Any type this side does not know still shows, as an upgrade prompt rather than
                // being dropped.
                default:
                    showText = "系统提示：请升级版本";
                    viewType = Message.VIEW_UPDATE;
                    break;
            }
        } else {
            switch (msgType) {
                case "MsgApplyForComment":
                case "MsgComment":
                    viewType = Message.LEFT_H5;
                    showText = "欢迎您对我的服务作出评价";
                    break;
                case "MsgText":
                case "MsgGroupNormal":
                    viewType = Message.LEFT_TEXT;
                    showText = msgDesc;
                    break;
                case "MsgPic":
                    viewType = Message.LEFT_IMG;
                    showText = "图片信息";
                    break;
                case "MsgSound":
                    viewType = Message.LEFT_AUDIO;
                    showText = "语音信息";
                    break;
                case "MsgCallSound":
                case "MsgThirdPartCallSound":
                    viewType = Message.LEFT_PHONE;
                    showText = "已拨打电话";
                    break;
                case "MsgCommunityVideo":
                    viewType = Message.LEFT_VIDEO;
                    showText = "已拨打视频通话";
                    break;
                case "MsgVideo":
                    viewType = Message.LEFT_VIDEO_IMG;
                    showText = "视频信息";
                    break;
                case "MsgPdf":
                    viewType = Message.LEFT_PDF;
                    try {
                        JSONObject jsonObject = new JSONObject(clientMeta);
                        msgDesc = jsonObject.optString("url");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    showText = "四诊仪数据";
                    break;
                case "MsgInquiry":
                    viewType = Message.LEFT_INQUIRY;
                    showText = "已发送问诊单";
                    break;
                case "MsgPatientInfoSnapshot":
                    viewType = getInquiryType(clientMeta);
                    showText = getInquiryTitle(viewType, clientMeta);
                    break;
                case "MsgAppointmentCancelledByPatient":
                    viewType = Message.LEFT_TEXT;
                    showText = "已取消预约";
                    break;
                case "MsgCommentCard":
                    viewType = Message.COMMENT_STAR_CARD;
                    showText = "已填写评价";
                    break;

                case "MsgEndOrder":
                    viewType = Message.MSG_END_ORDER;
                    showText = "系统提示：已结束会话";
                    break;
                case "MsgDoctorClosedCall":
                case "MsgPatientClosedCall":
                case "MsgCallClosed":
                case "MsgPhoneFinish":
                    showText = "";
                    break;
                case "MsgDiagnosis":
                    viewType = Message.RIGHT_DIAGNOSIS;
                    showText = "已发送整体治疗方案";
                    break;
                case "MsgArticle":
                    viewType = Message.LEFT_H5;
                    showText = "医生推荐了一篇文章";
                    break;
                case "MsgFullFeedBack":
                    viewType = Message.COMMON_CARD;
                    showText = msgDesc;
                    break;
                case "MsgRefund":
                    viewType = Message.LEFT_H5;
                    if (TextUtils.isEmpty(msgDesc)) {
                        showText = "已结束对话";
                    } else {
                        showText = msgDesc;
                    }
                    break;
                case "MsgAddress":
                case "MsgPosition":
                case "MsgH5":
                case "MsgIntroduce":
                    viewType = Message.LEFT_H5;
                    try {
                        JSONObject jsonObject = new JSONObject(clientMeta);
                        showText = jsonObject.optString("title");
                    } catch (JSONException e) {
                        e.printStackTrace();
                        showText = "";
                    }
                    break;
                case "MsgSystem":
                    viewType = Message.MSG_SYSTEM;
                    showText = msgDesc;
                    break;
                case "MsgSystemShowSummary":
                    viewType = Message.MSG_SYSTEM;
                    showText = msgTitle;
                    break;

                case "MsgNoticeDutyInfo":
                    viewType = Message.LEFT_H5;
                    showText = "请查看出诊信息";
                    break;
                case "MsgRecruitConsultFee":
                    viewType = Message.SPECIAL_NOTIFICATION;
                    showText = msgDesc;
                    break;
                case "MsgEmergencyCallText":
                    viewType = Message.EMERGENCY_CALL_TEXT;
                    showText = msgDesc;
                    break;
                case "MsgNoticeAnnounce":
                    viewType = Message.LEFT_TEXT;
                    showText = msgDesc;
                    break;
                default:
                    showText = "系统提示：请升级版本";
                    viewType = Message.VIEW_UPDATE;
                    break;
            }
        }
        return new Object[]{viewType, showText, msgDesc};
    }

    /**
     * Returns false for display types parseType does not recognise. Some types hide in every
     * build. Others depend on BaseConfigration.LOCAL_DOCTOR and hide in opposite builds.
     */
    public static boolean shouldHideDisplayType(String type) {
        boolean shouldHide = false;
        EnumNewMsgDisplayType displayType = EnumNewMsgDisplayType.parseType(type);
        if (displayType != null) {
            switch (displayType) {
                case OLD_None:
                case OLD_Patient:
                case NONE:
                case PATIENT_ONLY:
                case TYPE_ORGAN_ORGAN_ONLY:
                case TYPE_ORGAN_NONE:
                    shouldHide = true;
                    break;

                case DOCTOR_NONE:
                case COMMUNITY_ONLY:
                    if (!BaseConfigration.LOCAL_DOCTOR) {
                        shouldHide = true;
                    }
                    break;

                case DOCTOR_ONLY:
                case COMMUNITY_NONE:
                case TYPE_ORGAN_DOCTOR_ONLY:
                    if (BaseConfigration.LOCAL_DOCTOR) {
                        shouldHide = true;
                    }
                    break;
            }

        }
        return shouldHide;
    }

    public static void deleteAndEditMsg(Context context, Message message, String editContent) {
        deleteMsg(context, message.getMsgId());
        if (messageCallback != null) {
            EventBus.getDefault().post(new MessageEvent("editContent", message, new Object[]{editContent}));
        }
    }

    public static void deleteAndEditOrganMsg(Context context, Message message) {
        deleteOrganMsg(context, message);
        if (messageCallback != null) {
            EventBus.getDefault().post(new MessageEvent("editContent", message));
        }
    }

    /**
     * Requires a stored message with this msgId. The open chat is told before the row is deleted.
     * The topic preview then falls back to the newest remaining message, and stays unchanged when
     * none is left.
     */
    public static void deleteMsg(Context context, String msgId) {
        AbstractDao abstractDao = DBManager.getInstance(context).getMsgDB();
        Message message = (Message) abstractDao.queryBuilder().where(MessageDao.Properties.MsgId.eq(msgId)).build().unique();
        if (messageCallback != null) {
            messageCallback.deleteMessage(message);
        }
        abstractDao.delete(message);

        String topicId = message.getTopicId();
        if (!TextUtils.isEmpty(topicId)) {
            Message newMessage = (Message) abstractDao.queryBuilder().where(MessageDao.Properties.TopicId.eq(topicId)).orderDesc(MessageDao.Properties.MsgTime).limit(1).unique();
            if (newMessage != null) {
                updateTopic(context, newMessage);
            }
        }
    }

    /**
     * Deletes only the current account's messages in the given topics, all in one transaction.
     */
    public static void deleteMsgByTopicId(Context context, List<String> topicIds) {

        AbstractDao abstractDao = DBManager.getInstance(context).getMsgDB();
        List<Message> msgList = new ArrayList<>();
        for (String id : topicIds){
            List<Message> messageList = (List<Message>) abstractDao.queryBuilder().
                    where(MessageDao.Properties.Uid.eq(BaseConfig.EUID),
                            MessageDao.Properties.TopicId.eq(id)).build().list();
            msgList.addAll(messageList);
        }
        abstractDao.deleteInTx(msgList);
    }

    /**
     * Organ messages are only removed from the open chat. No database row is touched.
     */
    public static void deleteOrganMsg(Context context, Message message) {
        if (messageCallback != null) {
            messageCallback.deleteMessage(message);
        }
    }

    public static int getTotalUnReadNum(Context context) {
        int totalUnRead = 0;
        OrganTopicManager organTopicManager = OrganTopicManager.getInstance(context);
        totalUnRead = organTopicManager.getUnReadNum();
        TopicManager topicManager = TopicManager.getInstance(context);
        totalUnRead += topicManager.getUnReadNum();
        return totalUnRead;
    }

    /**
     * Returns "" for view types other than the two inquiry types. It also returns "" when
     * clientMeta cannot be parsed for INQUIRY_COMMON_NEW.
     */
    public static String getInquiryTitle(int type, String clientMeta) {
        String title = "";
        if (type == Message.INQUIRY_SNAPSHOT) {
            title = "患者资料";
        } else if (type == Message.INQUIRY_COMMON_NEW) {

            JSONObject clientJson = null;
            try {
                clientJson = new JSONObject(clientMeta);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (clientJson != null) {
                String orderType = clientJson.optString("orderTypeNew");
                switch (orderType) {
                    case "baiduCharge":
                        title = "开始咨询";
                        break;
                    case "consultation":
                        title = "会诊单资料";
                        break;
                    default:
                        title = "患者资料";
                        break;
                }
            }
        }
        return title;
    }

    /**
     * A missing or blank orderTypeNew, or unparsable clientMeta, yields INQUIRY_SNAPSHOT. Any
     * non-empty value yields INQUIRY_COMMON_NEW.
     */
    public static int getInquiryType(String clientMeta) {

        String orderType = "";
        try {
            JSONObject jsonObject = new JSONObject(clientMeta);
            orderType = jsonObject.optString("orderTypeNew");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(orderType)) {
            return Message.INQUIRY_SNAPSHOT;
        } else {
            return Message.INQUIRY_COMMON_NEW;
        }
    }

    public static int getNotificationId(String topicId) {
        // Uses the last four characters of the topic id as a hex number. A topic ending in "00ff"
        // gives 255, and results range from 0 to 65535. The id must be at least four characters
        // long and end in four hex digits. Otherwise substring or parseInt throws.
        String temp = topicId.substring(topicId.length() - 4);
        return Integer.parseInt(temp, 16);
    }

    /**
     * Returns "" for a null message or an empty show text. Only consultation topics (1) prefix a
     * role for listed types sent by someone else. For example, a patient's "hi" becomes "患者：hi".
     */
    public static String getUpdateDesc(int consultationTopic, String anotherDoctorId, Message message) {
        if (message == null) {
            return "";
        }
        String updateDesc = "";
        String desc = message.getShowText();
        if (TextUtils.isEmpty(desc)) {
            updateDesc = "";
        } else if (consultationTopic == 1) {
            String msgType = message.getMsgType();
            switch (msgType) {
                case "MsgText":
                case "MsgSecretPresc":
                case "MsgGroupNormal":
                case "MsgFullFeedBack":
                case "MsgInquiry":
                case "MsgEmergencyCallText":
                case "MsgComment":
                case "MsgApplyForComment":
                case "MsgApplyForReInquiry":
                case "MsgPic":
                case "MsgSound":
                case "MsgCallSound":
                case "MsgThirdPartCallSound":
                case "MsgAppointmentMade":
                case "MsgAppointmentCancelledByPatient":
                case "MsgAppointmentChanged":
                case "MsgAppointmentCancelledByDoctor":
                case "MsgArticle":
                case "MsgH5":
                case "MsgNoticeUrl":
                case "MsgGroupUrl":
                case "MsgNoticeAnnounce":
                case "MsgNoticeDutyInfo":
                case "MsgNoticeDutyInfoList":
                case "MsgPdf":
                case "MsgDiagnosis":
                case "MsgPatientInfoSnapshot":
                case "MsgDutyInfo":
                    // prefix the sender's role for messages not sent by this account
                    if (!message.getFrom().contains(BaseConfig.EUID)) {
                        String title = "患者：";
                        // A sender matching the other doctor gets a doctor label. The label
                        // depends on the LOCAL_DOCTOR build.
                        if (message.getFrom().contains(anotherDoctorId)) {
                            title = BaseConfigration.LOCAL_DOCTOR ? "专家：" : "医生：";
                        }
                        updateDesc = title + desc;
                    } else {
                        updateDesc = desc;
                    }
                    break;
                default:
                    updateDesc = desc;
                    break;
            }
        } else {
            updateDesc = desc;
        }

        return updateDesc;
    }

    /**
     * The topic's latest message must be non-null. Returns the newest failed message (status "-1")
     * sent after it, or null if there is none.
     */
    public static Message getUploadFailMessagesByTopic(Context context, ImTopicBean imTopicBean) {

        AbstractDao abstractDao = DBManager.getInstance(context).getMsgDB();

        return (Message) abstractDao.queryBuilder().
                where(MessageDao.Properties.TopicId.eq(imTopicBean.getTopicId()),
                        MessageDao.Properties.MsgTime.gt(imTopicBean.getLastestMsg().getMsgTime()),
                        MessageDao.Properties.Status.eq("-1")).orderDesc(MessageDao.Properties.MsgTime).limit(1).unique();
    }

    /**
     * Returns null whenever the message is consumed as a signal, is a recall, is hidden by display
     * type, or has no view type. Only a non-null result is stored and notified by
     * processPushMessage.
     */
    public static Message parseMqttMessage(Context context, String mqttMsg) {

        MessageMqtt messageMqtt = new MessageMqtt().convert(mqttMsg);
        int channel = messageMqtt.channel;
        boolean shouldProcessed = true;
        // Channels other than 0 and 1 skip both handlers and continue with shouldProcessed still
        // true.
        switch (channel) {
            case 0:
                shouldProcessed = handleTopicMessage(context, messageMqtt);
                break;
            case 1:
                shouldProcessed = refreshOrganTopic(context, messageMqtt);
                break;
        }
        if (!shouldProcessed) {
            return null;
        }
        // For a recall the msg_title field carries the id of the message being recalled.
        if (messageMqtt.msg_type.equals("MsgRecallMsg")) {
            MessageManager.revokeMsg(context, messageMqtt.msg_title);
            return null;
        }

        // Hidden display types are dropped, except the consult-fee types, which are shown whatever
        // their display type.
        if (!TextUtils.isEmpty(messageMqtt.display_type) &&
                MessageManager.shouldHideDisplayType(messageMqtt.display_type)) {
            if (!Arrays.asList(consultFeeMsgTypes).contains(messageMqtt.msg_type)) {
                return null;
            }
        }

        Object[] result = MessageManager.buildMessageDisplay(messageMqtt.from, messageMqtt.msg_type, messageMqtt.msg_desc,
                messageMqtt.client_meta, messageMqtt.msg_title);
        int viewType = (int) result[0];
        String showText = (String) result[1];
        messageMqtt.msg_desc = (String) result[2];
        if (viewType != -1) {
            Message message = Message.convertFromMqtt(BaseConfig.EUID, viewType, showText, messageMqtt);
            // A snapshot-type inquiry carries no content of its own, so its data is requested
            // separately.
            if (viewType == Message.INQUIRY_SNAPSHOT) {
                MessageManager.requestSnapshot(context, message);
            }
            return message;
        }
        return null;
    }

    /**
     * System messages never change the preview, unread counts or notifications. A message for the
     * open chat goes to the callback without raising unread counts. Unlike the doctor path,
     * nothing here is written to the message table.
     */
    public static void handleOrganPushMessage(Context context, Message message) {

        OrganTopicManager organTopicManager = OrganTopicManager.getInstance(context);
        String topicId = message.getTopicId();
        DBOrganTopicBean topicBean = organTopicManager.getTopicByTopicId(topicId);

        if (topicBean != null) {
            if (!message.getMsgType().equals("MsgSystem")) {
                topicBean.setMsgDesc(message.getShowText());
                topicBean.setMsgStatus(message.getStatus());
                topicBean.setDeleted(message.getDeleted());
            }

            if (!TextUtils.isEmpty(message.getOrderId())) {
                topicBean.setOrderId(message.getOrderId());
            }

            if (messageCallback != null && topicId.equals(messageCallback.getTopicId())) {
                messageCallback.messageCallback(message);
                organTopicManager.updateTopic(topicBean, true);
            } else if (!message.getMsgType().equals("MsgSystem")) {
                if (!BaseConfig.EUID.equals(message.getFrom())) {
                    topicBean.setUnReadNum(topicBean.getUnReadNum() + 1);
                    organTopicManager.increaseUnReadNum(1);
                    organTopicManager.updateTopic(topicBean, true);
                } else {
                    organTopicManager.updateTopic(topicBean, true);
                }
            }
        } else if (!message.getMsgType().equals("MsgSystem")) {
            if (!BaseConfig.EUID.equals(message.getFrom())) {
                organTopicManager.increaseUnReadNum(1);
            }
        }
        if (!message.getMsgType().equals("MsgSystem")) {
            //只处理非系统消息通知
            if (topicBean != null) {
                if (messageCallback != null) {
                    // The notification is suppressed only when both callbacks are registered and
                    // the message is for the open chat.
                    if (notificationCallback == null || !topicId.equals(messageCallback.getTopicId())) {
                        //在当前会话窗口不提示通知
                        showNotification(context, message, getTotalUnReadNum(context), topicBean.getUnReadNum());
                    }
                } else {
                    showNotification(context, message, getTotalUnReadNum(context), topicBean.getUnReadNum());
                }
            } else {
                showNotification(context, message, getTotalUnReadNum(context), message.getUnReadNum());
            }
        }
    }

    /**
     * Returns true only when this app's own process is found and is not foreground. If the process
     * is not found, or anything throws, it returns false. A null process list also throws inside
     * the loop and returns false.
     */
    public static boolean isBackground(Context context) {
        try {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
            for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
                if (appProcess.processName.equals(context.getPackageName())) {
                    if (appProcess.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                        return true;
                    } else {
                        return false;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return false;
    }

    /**
     * Updates the topic preview and unread counts. It then passes the message to the open chat,
     * always stores it and then notifies. A message for an unknown topic is still stored and
     * notified with no per-topic count.
     */
    public static void handleTopicPushMessage(Context context, Message message) {

        TopicManager topicManager = TopicManager.getInstance(context);
        String topicId = message.getTopicId();

        DBTopic topicBean = topicManager.getTopicByTopicId(topicId);
        if (topicBean != null) {
            if (isNotSystemType(message.getMsgType())) {
                //更新最后一条消息
                //在会话列表显示发的什么消息
                String updateDesc = getUpdateDesc(topicBean.getConsultationTopic(), topicBean.getAnotherDoctorId(), message);
                if (!TextUtils.isEmpty(updateDesc)) {
                    //修改消息内容
                    message.setShowText(updateDesc);
                }
                topicBean.setMsgDesc(message.getShowText());
                topicBean.setMsgSuccessTime(message.getMsgTime());
                topicBean.setMsgStatus(message.getStatus());
                topicBean.setDeleted(message.getDeleted());
            }

            if (!TextUtils.isEmpty(message.getOrderId())) {
                topicBean.setOrderId(message.getOrderId());
            }


            if (messageCallback != null && topicId.equals(messageCallback.getTopicId())) {
                //用于当前聊天窗口，管理消息布局
                messageCallback.messageCallback(message);
                topicManager.updateTopic(topicBean, true);
            } else {
                //系统消息，不显示在列表
                if (!message.getMsgType().equals("MsgSystem") && !message.getMsgType().equals("MsgSystemShowSummary")) {
                    if (!BaseConfig.EUID.equals(message.getFrom())) {
                        topicBean.setUnReadNum(topicBean.getUnReadNum() + 1);
                        LogUtil.Companion.d("logUnreadNum", "收到患者消息，不在对话页，未读消息自+1");
                        topicManager.increaseUnReadNum(1);
                    }
                    topicManager.updateTopic(topicBean, true);
                }

                // 系统消息也传递未读消息数
                if (message.getMsgType().equals("MsgSystemShowSummary")) {
                    final String clientMeta = message.getClientMeta();
                    if (!TextUtils.isEmpty(clientMeta)) {
                        try {
                            final JSONObject jsonObject = new JSONObject(clientMeta);
                            final int unReadNum = jsonObject.optInt("unReadNum");
                            if (unReadNum > 0) {
                                topicBean.setUnReadNum(topicBean.getUnReadNum() + unReadNum);
                                topicManager.increaseUnReadNum(unReadNum);
                            }
                            topicManager.updateTopic(topicBean, true);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        } else {
            // 话题还在缓存中时，当前会话页的消息也需要显示
            final DBTopic topic = topicManager.getTopicFromCache(topicId);
            if (topic != null) {
                if (messageCallback != null && topicId.equals(messageCallback.getTopicId())) {
                    messageCallback.messageCallback(message);
                }
            }
        }

        AbstractDao abstractDao = DBManager.getInstance(context).getMsgDB();
        // A message arriving again with the same key replaces the earlier row instead of
        // duplicating it.
        abstractDao.insertOrReplace(message);

        // Records the time of the last received message, stored as a string.
        SharedPreferencesUtil.editSharedPreference(context, "new", String.valueOf(message.getMsgTime()));
        if (topicBean != null) {
            if (messageCallback != null) {
                if (notificationCallback == null || !topicId.equals(messageCallback.getTopicId())) {
                    //在当前会话窗口不提示通知
                    showNotification(context, message, getTotalUnReadNum(context), topicBean.getUnReadNum());
                }
            } else {
                showNotification(context, message, getTotalUnReadNum(context), topicBean.getUnReadNum());
            }
        } else {
            showNotification(context, message, getTotalUnReadNum(context), 0);
        }
    }

    /**
     * The request code is derived from the topic id, so each topic gets its own PendingIntent.
     * FLAG_UPDATE_CURRENT refreshes its extras. Topics not yet stored open the list screen
     * instead.
     */
    public static PendingIntent buildOrganPendingIntent(Context context, String topicId) {
        PendingIntent pendingIntent = null;
        if (!TextUtils.isEmpty(topicId)) {
            DBOrganTopicBean topicBean = OrganTopicManager.getInstance(context).getTopicByTopicId(topicId);
            if (topicBean != null) {
                Intent notifyIntent = new Intent(context, OrganIMActivity.class);
                notifyIntent.putExtra("topicBean", topicBean);
                pendingIntent = PendingIntent.getActivity(context, getNotificationId(topicId),
                        notifyIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            } else {
                Intent notifyIntent = new Intent(context, OrganImListActivity.class);
                pendingIntent = PendingIntent.getActivity(context, getNotificationId(topicId),
                        notifyIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            }
        } else {
            Intent notifyIntent = new Intent(context, OrganImListActivity.class);
            pendingIntent = PendingIntent.getActivity(context, 0,
                    notifyIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        return pendingIntent;
    }

    public static PendingIntent buildDoctorPendingIntent(Context context, String topicId) {

        PendingIntent pendingIntent = null;
        if (!TextUtils.isEmpty(topicId)) {
            DBTopic DBTopicBean = TopicManager.getInstance(context).getTopicByTopicId(topicId);
            if (DBTopicBean != null) {
                Intent notifyIntent = new Intent(context, DoctorConsultIMActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("topicBean", DBTopicBean);
                bundle.putBoolean("fromNotification", true);
                notifyIntent.putExtra("bundle", bundle);
                // The intent may be fired from outside an activity, hence a new task.
                notifyIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                pendingIntent = PendingIntent.getActivity(context, getNotificationId(topicId),
                        notifyIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            } else {
                Intent notifyIntent = new Intent(context, DoctorEntryActivity.class);
                pendingIntent = PendingIntent.getActivity(context, getNotificationId(topicId),
                        notifyIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            }
        } else {
            Intent notifyIntent = new Intent(context, DoctorEntryActivity.class);
            pendingIntent = PendingIntent.getActivity(context, 0,
                    notifyIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        return pendingIntent;
    }

    /**
     * Returns true only for the four call-fail types, once their meta parses. If clientMeta fails
     * to parse it returns false, and the message carries on to later checks.
     */
    public static boolean handleCallFailMessage(MessageMqtt messageMqtt, String type) {
        try {
            if (type.equals("MsgCallPatientCallFail") ||
                    type.equals("MsgPhoneTooShort") || type.equals("MsgPhoneFinish") ||
                    type.equals("MsgCallDoctorCallFail")) {

                String metaStr = messageMqtt.client_meta;
                JSONObject jsonObject = new JSONObject(metaStr);
                String conferenceId = jsonObject.optString("conferenceId");

                List<String> params = new ArrayList<>();
                params.add(messageMqtt.msg_desc);
                params.add(conferenceId);
                EventBus.getDefault().post(new MessageEvent(type, params));
                return true;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Returns true for every type it recognises, even when no patient id is found and nothing is
     * recorded. Such messages are then consumed without side effects.
     */
    public static boolean handleCallStatusMessage(MessageMqtt messageMqtt, String type) {
        if (!TextUtils.isEmpty(type)) {

            if (type.equals("MsgPaifangUnfinishNotice") || type.equals("MsgStudentSubmitDiagnosis")) {
                MsgCenter.fireNull("MsgPaifangUnfinishNotice");
                return true;
            } else if (type.equals("NotifyNewVolunteerConsult")) {
                MsgCenter.fireNull("NotifyNewVolunteerConsult");
                return true;
            }

            String patientId = "";
            // The patient is the sender when the message is addressed to a doctor, and the
            // recipient otherwise.
            if (messageMqtt.to_type.equalsIgnoreCase("doctor")) {
                patientId = messageMqtt.from;
            } else {
                patientId = messageMqtt.to;
            }

            if (type.equals("MsgDoctorClosedCall")) {
                if (!TextUtils.isEmpty(patientId)) {
                    SharedPreferences.Editor editor = ZhongYiBangApplication.preferences.edit();
                    // The call status is kept per patient under "freePhoneStatus" plus the patient
                    // id. Each closing type writes its own code: 3, 4, 6 or 5.
                    editor.putInt("freePhoneStatus" + patientId, 3);
                    editor.apply();

                    MsgCenter.fireNull("MsgDoctorClosedCall", patientId);
                    MsgCenter.fireNull("UpdateReminder");
                }
                return true;
            } else if (type.equals("MsgPatientClosedCall")) {
                if (!TextUtils.isEmpty(patientId)) {
                    SharedPreferences.Editor editor = ZhongYiBangApplication.preferences.edit();
                    editor.putInt("freePhoneStatus" + patientId, 4);
                    editor.apply();

                    MsgCenter.fireNull("MsgPatientClosedCall", patientId);
                    MsgCenter.fireNull("UpdateReminder");
                }
                return true;
            } else if (type.equals("MsgCallClosed")) {
                if (!TextUtils.isEmpty(patientId)) {
                    SharedPreferences.Editor editor = ZhongYiBangApplication.preferences.edit();
                    editor.putInt("freePhoneStatus" + patientId, 6);
                    editor.apply();

                    MsgCenter.fireNull("MsgCallClosed", patientId);
                    MsgCenter.fireNull("UpdateReminder");
                }
                return true;
            } else if (type.equals("MsgPhoneFinish")) {
                String metaStr = messageMqtt.client_meta;
                String message = messageMqtt.msg_desc;
                if (!TextUtils.isEmpty(patientId)) {

                    SharedPreferences.Editor editor = ZhongYiBangApplication.preferences.edit();
                    editor.putInt("freePhoneStatus" + patientId, 5);
                    editor.apply();

                    MsgCenter.fireNull("MsgPhoneFinish", patientId, metaStr);
                    MsgCenter.fireNull("UpdateReminder");
                    try {
                        JSONObject jsonObject = new JSONObject(metaStr);
                        String conferenceId = jsonObject.optString("conferenceId");
                        List<String> params = new ArrayList<>();
                        params.add(message);
                        params.add(conferenceId);
                        EventBus.getDefault().post(new MessageEvent(type, params));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                return true;
            }
        }
        return false;
    }

    @SuppressLint("WrongConstant")
    public static void showNotification(Context context, Message message, int totalUnReadNum, int topicUnReadNum) {
        if (message.getMsgType().equals("MsgSystem") || message.getMsgType().equals("MsgSystemShowSummary") ||
                message.getFrom().equals(BaseConfig.EUID)) {
            //系统消息和自己发出的消息不显示消息通知
            return;
        }
        String contentText = message.getMsgTitle();
        String contentString = message.getShowText();
        String topicId = message.getTopicId();
        int channel = message.getChannel();
        PendingIntent pendingIntent = null;
        switch (channel) {
            case 1:
                pendingIntent = buildOrganPendingIntent(context, topicId);
                break;
            case 0:
            default:
                pendingIntent = buildDoctorPendingIntent(context, topicId);
                break;
        }
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context);
        notificationBuilder
                .setSmallIcon(R.drawable.iconmax)
                .setContentTitle(contentText)
                .setContentIntent(pendingIntent)
                .setDefaults(Notification.DEFAULT_ALL);
        // Android O and later needs a channel id on every notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationBuilder.setChannelId("101");
        }
        // A count prefix appears only above one unread. For example, 3 gives "[3条] text".
        if (topicUnReadNum > 1) {
            notificationBuilder.setContentText("[" + topicUnReadNum + "条] " + contentString);
        } else {
            notificationBuilder.setContentText(contentString);
        }
        Notification notification = notificationBuilder.build();
        // This assignment replaces any flags the builder set, leaving only auto-cancel.
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        BadgeUtil.getInstance(context.getApplicationContext()).showBadge(totalUnReadNum, notification,
                TextUtils.isEmpty(topicId) ? 0 : getNotificationId(topicId));
    }

    public static void requestSnapshot(Context context, Message message) {
        ChatRequestHelper.getInstance(context).getSnapshot(message);
    }

    /**
     * Used for messages that are not pushed. The display type is lowercased before the check. The
     * message is filled in place, owned by the current account, and returned only if it has a view
     * type.
     */
    public static Message processMsg(Message message) {

        if (message == null) {
            return null;
        }

        String displayType = message.getDisplayType();
        if (!TextUtils.isEmpty(displayType) &&
                MessageManager.shouldHideDisplayType(displayType.toLowerCase())) {
            return null;
        }

        Object[] result = MessageManager.buildMessageDisplay(message.getFrom(), message.getMsgType(), message.getMsgDesc(),
                message.getClientMeta(), message.getMsgTitle());

        message.setViewHolderType((int) result[0]);
        String showText = (String) result[1];
        String msgDesc = (String) result[2];

        message.setShowText(showText);
        message.setMsgDesc(msgDesc);
        message.setUid(BaseConfig.EUID);

        if (message.getViewHolderType() != -1) {
            return message;
        }

        return null;
    }

    /**
     * Messages on channels other than 0 and 1 are parsed but then dropped.
     */
    public static void processPushMessage(Context context, String mqttMsg) {

        Message message = MessageManager.parseMqttMessage(context, mqttMsg);
        if (message != null) {
            int channel = message.getChannel();
            switch (channel) {
                case 0:
                    handleTopicPushMessage(context, message);
                    break;
                case 1:
                    handleOrganPushMessage(context, message);
                    break;
            }
        }
    }

    public static boolean isNotSystemType(String msgType) {
        return !msgType.equals("MsgSystem");
    }

    public static void registerMsgCallback(MessageCallback callback) {
        messageCallback = callback;
    }

    public static void registerNoticeCallback(NotificationCallback callback) {
        notificationCallback = callback;
    }

    /**
     * Does nothing if the id is not stored. The text depends on who sent the original. The chat is
     * told before the row is updated, and the topic preview then shows the recall text.
     */
    public static void revokeMsg(Context context, String msgId) {
        AbstractDao abstractDao = DBManager.getInstance(context).getMsgDB();
        Message message = (Message) abstractDao.queryBuilder().where(MessageDao.Properties.MsgId.eq(msgId)).build().unique();
        if (message != null) {
            if (message.getFrom().equals(BaseConfig.EUID)) {
                message.setMsgDesc("您撤回了一条消息");
                message.setShowText("您撤回了一条消息");
            } else {
                message.setMsgDesc("对方撤回了一条消息");
                message.setShowText("对方撤回了一条消息");
            }
            message.setDeleted(1);
            message.setViewHolderType(Message.REVOKE);
            if (messageCallback != null) {
                messageCallback.revokeMessage(message);
            }
            abstractDao.update(message);
            updateTopic(context, message);
        }
    }

    /**
     * The same rewrite for organ chats, shown in the open chat only and not persisted.
     */
    public static void revokeOrganMsg(Message message) {
        if (message != null) {
            if (message.getFrom().equals(BaseConfig.EUID)) {
                message.setMsgDesc("您撤回了一条消息");
                message.setShowText("您撤回了一条消息");
            } else {
                message.setMsgDesc("对方撤回了一条消息");
                message.setShowText("对方撤回了一条消息");
            }
            message.setDeleted(1);
            message.setViewHolderType(Message.REVOKE);
            if (messageCallback != null) {
                messageCallback.updateMessage(message);
            }
        }
    }

    public static void unRegisterMsgCallback() {
        messageCallback = null;
    }

    public static void unRegisterNoticeCallback() {
        notificationCallback = null;
    }

    public static void updateMessage(Context context, Message message) {
        AbstractDao msgDb = DBManager.getInstance(context).getMsgDB();
        msgDb.update(message);
    }

    /**
     * Requires a stored message with this msgId. Status 0 replaces the message time with the given
     * time. An empty msgDesc keeps the existing one.
     */
    public static void updateMsg(Context context, int status, String msgId, long time, String msgDesc) {

        AbstractDao abstractDao = DBManager.getInstance(context).getMsgDB();
        Message message = (Message) abstractDao.queryBuilder().where(MessageDao.Properties.MsgId.eq(msgId)).build().unique();
        message.setStatus(status);
        if (status == 0) {
            message.setMsgTime(time);
        }
        if (!TextUtils.isEmpty(msgDesc)) {
            message.setMsgDesc(msgDesc);
        }
        if (messageCallback != null) {
            messageCallback.updateMessage(message);
        }

        abstractDao.update(message);
        updateTopic(context, message);
    }

    /**
     * The same rules for organ messages, which are applied in memory and passed to the open chat
     * only.
     */
    public static void updateOrganMsg(int status, long time, String msgDesc, Message message) {
        message.setStatus(status);
        if (status == 0) {
            message.setMsgTime(time);
        }
        if (!TextUtils.isEmpty(msgDesc)) {
            message.setMsgDesc(msgDesc);
        }
        if (messageCallback != null) {
            messageCallback.updateMessage(message);
        }
    }

    /**
     * Only the current account's topic is updated. System messages leave the preview alone. Status
     * 0 sets the success time, and any other status sets the send time.
     */
    public static void updateTopic(Context context, Message message) {
        AbstractDao abstractDao = DBManager.getInstance(context).getTopicDB();
        String topicId = message.getTopicId();
        DBTopic topicBean = (DBTopic) abstractDao.queryBuilder().where(DBTopicDao.Properties.Uid.eq(BaseConfig.EUID), DBTopicDao.Properties.TopicId.eq(topicId)).unique();

        if (topicBean != null) {
            if (!message.getMsgType().equals("MsgSystem")) {
                topicBean.setMsgDesc(message.getShowText());
                topicBean.setMsgStatus(message.getStatus());
                if (message.getStatus() == 0) {
                    topicBean.setMsgSuccessTime(message.getMsgTime());
                } else {
                    topicBean.setMsgSendTime(message.getMsgTime());
                }
            }

            if (!TextUtils.isEmpty(message.getOrderId())) {
                topicBean.setOrderId(message.getOrderId());
            }

            TopicManager.getInstance(context).updateTopic(topicBean, true);
        }
    }

    /**
     * The video consultation's chat (fake chat) keeps its messages in memory: the same status rules
     * as updateOrganMsg, passed to the open chat only.
     */
    public static void updateFakeChatMsg(int status, long time, String msgDesc, Message message) {
        updateOrganMsg(status, time, msgDesc, message);
    }

    public static void updateFakeMsgRevoke(Message message) {
        revokeOrganMsg(message);
    }

    /**
     * A message of the video consultation's chat that arrived as a "fakeMsg" event: built as a
     * pushed one is, with its view type and shown text, owned by the current account.
     */
    public static Message convertFromMqtt(MessageMqtt messageMqtt) {
        Object[] result = MessageManager.buildMessageDisplay(messageMqtt.from, messageMqtt.msg_type, messageMqtt.msg_desc,
                messageMqtt.client_meta, messageMqtt.msg_title);
        messageMqtt.msg_desc = (String) result[2];
        return Message.convertFromMqtt(BaseConfig.EUID, (int) result[0], (String) result[1], messageMqtt);
    }

    /**
     * Takes the message out of the open video chat and offers its text for editing again.
     */
    public static void deleteAndEditFakeMsg(Message message, String editContent) {
        if (messageCallback != null) {
            messageCallback.deleteMessage(message);
            EventBus.getDefault().post(new MessageEvent("editContent", message, new Object[]{editContent}));
        }
    }

    /**
     * Notices the doctor deleted: the chat messages that carried them (ids ending with one of the
     * given suffixes) are deleted from this account's chats.
     */
    public static void updateNoticeMsg(Context context, List<String> suffixIds) {
        AbstractDao abstractDao = DBManager.getInstance(context).getMsgDB();
        for (String suffix : suffixIds) {
            List<Message> messages = (List<Message>) abstractDao.queryBuilder()
                    .where(MessageDao.Properties.Uid.eq(BaseConfig.EUID), MessageDao.Properties.MsgId.like("%" + suffix))
                    .build().list();
            for (Message message : messages) {
                deleteMsg(context, message.getMsgId());
            }
        }
    }

    /**
     * Whether a team chat (an assistant working for the doctor) is open.
     */
    public static boolean inTeamTopic() {
        return messageCallback != null && BaseConfig.isAssis();
    }

}
