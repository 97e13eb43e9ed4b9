/*
 * Sends chat messages and their file attachments for the organization chat, reporting outcomes to
 * two views: IOrganImMsgView for text sends and IOrganImFileView for uploads. sendMsg serialises
 * the message into JSON and posts it through OrganImMsgModel; yunFileUpload passes the message's
 * local file to OrganImFileModel. Each callback closes over the original Message, so the view
 * receives the same object it started from.
 */
package com.zenmerix.mvp.function.organIm.imSendMsg;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zenmerix.doctor.retrofit.upload.UploadListener;
import com.zenmerix.im.model.Message;
import com.zenmerix.mvp.function.base.BasePresenter;
import com.zenmerix.mvp.interfaces.ApiErrorCodeInterface;
import com.zenmerix.mvp.interfaces.ApiInterface;

import java.net.URLEncoder;

import org.json.JSONObject;

import com.zenmerix.basemodule.utils.ToastUtil;

public class OrganImMsgPresenter extends BasePresenter {

    public IOrganImFileView fileView;
    public IOrganImMsgView msgView;
    public OrganImMsgModel msgModel;
    public OrganImFileModel fileModel;
    public Gson gson;

    public OrganImMsgPresenter(Context context, IOrganImMsgView msgView, IOrganImFileView fileView) {
        super(context);
        gson = new Gson();
        this.msgView = msgView;
        this.fileView = fileView;
        msgModel = new OrganImMsgModel(context);
        fileModel = new OrganImFileModel(context);
    }

    public void sendMsg(final Message message) {
        try {
            final JSONObject jsonObject = new JSONObject();
            // Only these five fields of the Message are sent; the server's reply supplies the
            // final msgId and msgTime.
            jsonObject.put("msgType", message.getMsgType())
                    .put("msgId", message.getMsgId())
                    .put("topicId", message.getTopicId())
                    .put("msgDesc", message.getMsgDesc())
                    .put("clientMeta", message.getClientMeta());
            URLEncoder.encode(jsonObject.toString(), "utf-8");
            msgModel.sendChatMsg(jsonObject.toString(), new ApiErrorCodeInterface<Object>() {
                @Override
                public void success(Object data) {
                    // The response data is turned into a Gson tree to read msgId and msgTime; the
                    // text passed on is the local msgDesc, not anything from the server.
                    JsonElement element = new Gson().toJsonTree(data);
                    JsonObject jsonObject = element.getAsJsonObject();
                    String msgId = jsonObject.get("msgId").getAsString();
                    long msdTime = jsonObject.get("msgTime").getAsLong();
                    msgView.successSendOrganMsg(msgId, msdTime, message.getMsgDesc(), message);
                }

                @Override
                public void error(Object data, String code, String errorMsg) {
                    // Codes "1056" and "1057" both drop the pending message from the view, 1056
                    // through deleteAndEditOrganMsg and 1057 through deleteSendOrganMsg after
                    // showing the server's errorMsg.
                    switch (code) {
                        case "1056":
                            msgView.deleteAndEditOrganMsg(message);
                            break;
                        case "1057":
                            ToastUtil.showCenterLong(context.getApplicationContext(), errorMsg);
                            msgView.deleteSendOrganMsg(message);
                            break;
                        default:
                            // Any other code, like fail() below, marks the message failed, stamped
                            // with the current local time because no server time exists.
                            msgView.errorSendOrganMsg(message.getMsgId(), System.currentTimeMillis(), message.getMsgDesc(), message);
                            break;
                    }
                }

                @Override
                public void fail() {
                    msgView.errorSendOrganMsg(message.getMsgId(), System.currentTimeMillis(), message.getMsgDesc(), message);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void yunFileUpload(final Message message, UploadListener uploadListener) {
        // The message's local path is the file uploaded, and its msgType is sent with it.
        fileModel.yunFileUpload(context, message.getMsgType(), message.getLocalPath(), uploadListener, new ApiInterface<Object>() {
            @Override
            public void success(Object data) {
                JsonElement element = gson.toJsonTree(data);
                JsonObject jsonObject = element.getAsJsonObject();
                String url = jsonObject.get("url").getAsString();
                fileView.successOrganFileUpload(message, url);
            }

            // error() and fail() report the same upload failure, so the view need not tell them
            // apart.
            @Override
            public void error() {
                fileView.errorOrganFileUpload(message);
            }

            @Override
            public void fail() {
                fileView.errorOrganFileUpload(message);
            }
        });
    }


}
