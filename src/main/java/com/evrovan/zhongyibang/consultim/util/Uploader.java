/*
 * Builds query-string requests to SERVER_URL and starts each as an AsyncNetWorkTask. Files are
 * read from disk and sent as post data with third argument 1, while messages travel as URL-encoded
 * JSON inside the query string with third argument 0. Every URL this class builds itself carries
 * the uid, uid_type, mid and ver values given to the constructor.
 */
package com.evrovan.zhongyibang.consultim.util;

import android.util.Log;

import com.evrovan.zhongyibang.consultim.activity.ConsultIMActivity;
import com.evrovan.zhongyibang.consultim.async.AsyncNetWorkTask;
import com.evrovan.zhongyibang.consultim.model.Message;

import java.io.File;
import java.net.URLEncoder;

import org.json.JSONObject;

public class Uploader {

    /**
     * Not final, so code elsewhere may point every later request at another server.
     */
    public static String SERVER_URL = "https://s.consult.example/tcm";

    public static final String MESSAGE_TYPE_PIC = "MsgPic";
    public static final String MESSAGE_TYPE_SOUND = "MsgSound";
    public static final String MESSAGE_TYPE_TEXT = "MsgText";
    public static final String MESSAGE_TYPE_INQUIRY = "MsgInquiry";
    public static final String MESSAGE_TYPE_DIAGNOSIS = "MsgDiagnosis";
    public static final String MESSAGE_TYPE_CUSTOM = "MsgCustom";

    /**
     * The activity is called after each published message and when a message is saved.
     */
    private ConsultIMActivity context;
    private String userId;
    private String userType;
    private String mid;
    private String version;
 
    public Uploader(String userId, String userType, String mid, String version, ConsultIMActivity context) {
        this.userId = userId;
        this.userType = userType;
        this.mid = mid;
        this.version = version;
        this.context = context;
    }

    public void uploadImage(String msgid, String picPath, AsyncNetWorkTask.Callback callback) {
        String url = getUrl(MESSAGE_TYPE_PIC, "jpg", msgid);
        uploadFile(url, picPath, callback);
    }

    public void uploadAudio(String msgid, String audioPath, AsyncNetWorkTask.Callback callback) {
        String url = getUrl(MESSAGE_TYPE_SOUND, "m4a", msgid);
        uploadFile(url, audioPath, callback);
    }

    /**
     * readFromFile returns null when the file is missing or unreadable, and that null is passed on
     * as the post data.
     */
    public void uploadFile(String url, String filePath, AsyncNetWorkTask.Callback callback) {
        byte[] data = IOUtil.readFromFile(new File(filePath));
        uploadFile(url, data, callback);
    }

    public void uploadFile(String url, byte[] data, AsyncNetWorkTask.Callback callback) {
        AsyncNetWorkTask task = new AsyncNetWorkTask(callback, url, 1);
        task.setPostData(data);
        task.execute();
        Log.d("DEBUG", "post file, url: " + url);
    }
    
    /**
     * Values are appended without URL encoding, so ids and version strings must already be
     * URL-safe; callbackId receives the message id from the upload methods.
     */
    private String getUrl(String type, String fileSuffix, String callbackId) {
        StringBuilder sb = new StringBuilder(256);
        sb.append(SERVER_URL).append("/?op=yun_file_upload")
          .append("&uid=").append(userId)
          .append("&uid_type=").append(userType)
          .append("&mid=").append(mid)
          .append("&ver=").append(version)
          .append("&os=android&content_type=binary&binary_type=")
          .append(type).append("&file_suffix=").append(fileSuffix)
          .append("&callback_id=").append(callbackId);
        return sb.toString();
    }

    public void uploadMessage(String type, Message msg, AsyncNetWorkTask.Callback callback) {
        // client_meta depends on type: a 640x480 picture gives "640,480", a sound gives its
        // length, a custom message the fixed word appraise, an inquiry the message's own meta, and
        // any other type an empty string.
        String meta = "";
        if (type.equals(MESSAGE_TYPE_PIC)) {
            meta = msg.getImgWidth() + "," + msg.getImgHeight();
        } else if (type.equals(MESSAGE_TYPE_SOUND)) {
            meta = String.valueOf(msg.getAudioLength());
        } else if (type.equals(MESSAGE_TYPE_CUSTOM)) {
            meta = "appraise";// 评价
        } else if (type.equals(MESSAGE_TYPE_INQUIRY)) {
            meta = msg.getClientMeta();
        }
        String content = "";
        try {
            JSONObject object = new JSONObject();
            object.put("msg_type", type);
            object.put("msg_id", msg.getMsgId());
            object.put("from", msg.getFrom());
            object.put("topic_id", msg.getSessionId());
            // Inquiry messages send the type name as their description instead of the message
            // text.
            if (type.equals(MESSAGE_TYPE_INQUIRY)) {
                object.put("msg_desc", type);
            } else {
                object.put("msg_desc", msg.getText());
            }
            object.put("client_meta", meta);
            // The JSON is URL-encoded because it sits in the query string; if building it fails,
            // content stays empty and the request is still sent.
            content = URLEncoder.encode(object.toString(), "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        StringBuilder sb = new StringBuilder(512);
        sb.append(SERVER_URL).append("/?op=mszy_publish_msg")
          .append("&uid=").append(userId)
          .append("&uid_type=").append(userType)
          .append("&mid=").append(mid)
          .append("&ver=").append(version)
          .append("&os=android&content=").append(content);
        AsyncNetWorkTask task = new AsyncNetWorkTask(callback, sb.toString(), 0);
        Log.d("DEBUG", "upload message, url: " + sb.toString());
        task.execute();
        // Runs right after the task is started, on the activity passed to the constructor.
        context.changeConsultMemberStatus();
    }

    public void saveMessage(Message msg) {
        context.saveMessage(msg);
    }

    public void consultBeginEnd(String sessionId) {
        StringBuilder sb = new StringBuilder();
        sb.append(SERVER_URL).append("/?os=android&app=mszy&op=mszy_enter_topic")
          .append("&ver=").append(version)
          .append("&mid=").append(mid)
          .append("&uid_type=").append(userType)
          .append("&uid=").append(userId)
          .append("&id=").append(sessionId);
        // A null callback means the caller gets no result from this request.
        AsyncNetWorkTask task = new AsyncNetWorkTask(null, sb.toString(), 0);
        task.execute();
    }
}
