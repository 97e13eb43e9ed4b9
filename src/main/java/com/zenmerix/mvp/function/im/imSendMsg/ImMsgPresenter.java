/*
 * Sends chat messages, uploads message files, revokes messages and refreshes a message's snapshot,
 * turning each server answer into a call on IImMsgView or IImFileView. sendMsg and yunFileUpload
 * accept an optional listener as their first vararg. When any varargs are passed, results go to
 * that listener instead of the view given at construction. Every subscription started here except
 * revokeMsg's is added to compositeDisposable. Server replies arrive as untyped objects, which
 * Gson converts to a JsonObject before named fields are read.
 */
package com.zenmerix.mvp.function.im.imSendMsg;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zenmerix.doctor.Observer.MsgCenter;
import com.zenmerix.doctor.retrofit.base.BaseConsumer;
import com.zenmerix.doctor.retrofit.base.BaseEntity;
import com.zenmerix.doctor.retrofit.exception.RxException;
import com.zenmerix.doctor.retrofit.upload.SendMsgListener;
import com.zenmerix.doctor.retrofit.upload.UploadGetMsgListener;
import com.zenmerix.doctor.retrofit.upload.UploadListener;
import com.zenmerix.im.model.InquirySnapshot;
import com.zenmerix.im.model.Message;
import com.zenmerix.mvp.function.base.BasePresenter;
import com.zenmerix.mvp.interfaces.ApiInterface;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import com.zenmerix.basemodule.utils.ToastUtil;

public class ImMsgPresenter extends BasePresenter {
    public IImMsgView msgView;
    public IImFileView fileView;
    public ImMsgModel msgModel;
    public ImFileModel fileModel;
    /**
     * Shared by the upload and snapshot handlers; sendMsg's success handler creates its own Gson
     * instead.
     */
    public Gson gson = new Gson();

    public ImMsgPresenter(Context context, IImMsgView msgView, IImFileView fileView) {
        super(context);
        this.msgView = msgView;
        this.fileView = fileView;
        msgModel = new ImMsgModel(context);
        fileModel = new ImFileModel(context);
    }

    /**
     * 消息发送
     */
    public void sendMsg(Message message, Object... objects) {
        // A JSONException from put, or an encoding exception, lands in the outer catch, which only
        // prints it; in that case nothing is sent and no view or listener is called.
        try {
            // The request body is this five-field object serialized to one string. clientMeta here
            // is the raw getClientMeta() value, not clientMetaNew.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("msgType", message.getMsgType());//消息类型
            jsonObject.put("msgId", message.getMsgId());//消息id
            jsonObject.put("topicId", message.getTopicId());//患者topicId
            jsonObject.put("msgDesc", message.getMsgDesc());//消息描述
            jsonObject.put("clientMeta", message.getClientMeta());//客户端定制字段
            URLEncoder.encode(jsonObject.toString(), "utf-8");
            // The request runs on the io scheduler and results are observed on the main thread, so
            // every view and listener callback below runs on the main thread.
            Disposable subscribe = msgModel.sendChatMsg(jsonObject.toString())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseConsumer<Object>(context) {
                        @Override
                        public void onHandleSuccess(Object data) {
                            // The reply must contain msgId, msgTime and freeConsult. For a missing
                            // one, get returns null and the following getAs call throws.
                            JsonObject jsonObject = new Gson().toJsonTree(data).getAsJsonObject();
                            String msgId = jsonObject.get("msgId").getAsString();
                            long msgTime = jsonObject.get("msgTime").getAsLong();
                            boolean freeConsult = jsonObject.get("freeConsult").getAsBoolean();
                            // When freeConsult is true, the "follow_up_dialog" event is also
                            // broadcast through MsgCenter, whichever receiver then gets the
                            // result.
                            if (freeConsult) {
                                MsgCenter.fireNull("follow_up_dialog");
                            }
                            // With any vararg present, only the listener is told, and a null first
                            // vararg means nobody is; msgView is used only when no varargs were
                            // passed.
                            if (objects != null && objects.length > 0) {
                                SendMsgListener listener = (SendMsgListener) objects[0];
                                if (listener != null) {
                                    listener.successSendMsg(msgId, msgTime, message.getMsgDesc());
                                }
                            } else {
                                msgView.successSendMsg(msgId, msgTime, message.getMsgDesc());
                            }
                        }

                        @Override
                        public void onHandleError(String code, String msg, Object data) {
                            // Unlike the success path, a first vararg that is null or not a
                            // SendMsgListener leaves listener null here, so the error falls back
                            // to msgView.
                            SendMsgListener listener = null;

                            try {
                                if (objects != null && objects.length > 0) {
                                    listener = (SendMsgListener) objects[0];
                                }
                            } catch (Exception e) {
                            }

                            // The server's code picks the reaction. For "1056", the server's msg
                            // goes to deleteAndEditMsg. For "1057", msg is shown as a long toast
                            // and the message is deleted by its id. Any other code marks the send
                            // as failed.
                            switch (code) {
                                //删除并编辑该会话
                                case "1056":
                                    if (listener != null) {
                                        listener.deleteAndEditMsg(message, msg);
                                    } else {
                                        msgView.deleteAndEditMsg(message, msg);
                                    }
                                    break;
                                //提示错误信息并删除该消息
                                case "1057":
                                    ToastUtil.showCenterLong(ImMsgPresenter.this.context.getApplicationContext(), msg);
                                    if (listener != null) {
                                        listener.deleteSendMsg(message.getMsgId());
                                    } else {
                                        msgView.deleteSendMsg(message.getMsgId());
                                    }
                                    break;
                                default:
                                    if (listener != null) {
                                        // The failure time passed on is the current clock, not the
                                        // message's own time.
                                        listener.errorSendMsg(message.getMsgId(), System.currentTimeMillis());
                                    } else {
                                        msgView.errorSendMsg(message.getMsgId(), System.currentTimeMillis());
                                    }
                                    break;
                            }
                        }

                    }, new RxException<Throwable>() {
                        // Errors that reach the throwable handler are not sorted by code and
                        // always report a plain send failure. As on success, a null first vararg
                        // reports to nobody.
                        @Override
                        public void onError(int code, String msg) {
                            if (objects != null && objects.length > 0) {
                                SendMsgListener listener = (SendMsgListener) objects[0];
                                if (listener != null) {
                                    listener.errorSendMsg(message.getMsgId(), System.currentTimeMillis());
                                }
                            } else {
                                msgView.errorSendMsg(message.getMsgId(), System.currentTimeMillis());
                            }
                        }
                    });

            // Registered so the send still in flight can be disposed together with the presenter's
            // other subscriptions.
            compositeDisposable.add(subscribe);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 云端文件上传
     */
    public void yunFileUpload(Message message, UploadListener uploadListener, Object... objects) {
        // The message type becomes the upload's type argument and its local path the file. A
        // non-null uploadListener gets the progress interceptor that the model installs.
        Observable<BaseEntity<Object>> entityObservable = fileModel.yunFileUpload(context, message.getMsgType(), message.getLocalPath(), uploadListener);
        // A null observable means the file was missing. The model has already shown a toast, so
        // neither view nor listener is called.
        if (entityObservable == null) return;
        Disposable subscribe = entityObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<Object>(context) {
                    @Override
                    public void onHandleSuccess(Object data) {
                        // The reply must carry a url field; without it, get returns null and the
                        // call throws before any callback.
                        JsonObject jsonObject = gson.toJsonTree(data).getAsJsonObject();
                        String url = jsonObject.get("url").getAsString();
                        // Here the first vararg must be an UploadGetMsgListener, not the
                        // SendMsgListener that sendMsg expects. A null first vararg reports to
                        // nobody, while no varargs at all routes to fileView.
                        if (objects != null && objects.length > 0) {
                            UploadGetMsgListener uploadMsgListener = (UploadGetMsgListener) objects[0];
                            if (uploadMsgListener != null) {
                                uploadMsgListener.successFileUpload(message, url);
                            }
                        } else {
                            fileView.successFileUpload(message, url);
                        }
                    }

                    @Override
                    public void onHandleError(String code, String msg, Object data) {
                        // Business errors and the throwable handler below both end in
                        // errorFileUpload, routed between listener and view in the same way as
                        // success.
                        if (objects != null && objects.length > 0) {
                            UploadGetMsgListener uploadMsgListener = (UploadGetMsgListener) objects[0];
                            if (uploadMsgListener != null) {
                                uploadMsgListener.errorFileUpload(message);
                            }
                        } else {
                            fileView.errorFileUpload(message);
                        }
                    }
                }, new RxException<Throwable>() {
                    @Override
                    public void onError(int code, String msg) {
                        if (objects != null && objects.length > 0) {
                            UploadGetMsgListener uploadMsgListener = (UploadGetMsgListener) objects[0];
                            if (uploadMsgListener != null) {
                                uploadMsgListener.errorFileUpload(message);
                            }
                        } else {
                            fileView.errorFileUpload(message);
                        }
                    }
                });
        compositeDisposable.add(subscribe);
    }

    /**
     * 撤回消息
     */
    public void revokeMsg(String topicId, Message message) {
        // The server gets the message by msgId, and topicId is sent under the key patientId.
        Map<String, String> map = new HashMap<>();
        map.put("msgId", message.getMsgId());
        map.put("patientId", topicId);
        // error() is left empty, and the model's observer forwards only success, so a failed
        // revoke produces no view callback.
        msgModel.revokeMsg(map, new ApiInterface<Object>() {
            @Override
            public void success(Object o) {
                msgView.successRevokeMsg(message);
            }

            @Override
            public void error() {

            }
        });

    }


    /**
     * 获取消息的业务快照
     */
    public void getSnapshot(Message message) {
        //消息的业务快照
        String clientMeta = message.getClientMeta();
        JSONObject clientMetaObject = null;
        // A clientMeta that is not valid JSON ends the call here, with no request and no view
        // callback.
        try {
            clientMetaObject = new JSONObject(clientMeta);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        // The message's sender id serves as the session id for the lookup.
        String sessionId = message.getFrom();
        String snapshotId = "";
        if (clientMetaObject != null) {
            // snapshotId is looked up first at the top level, then inside requestData. For
            // example, {"requestData":{"snapshotId":"s1"}} yields s1; if neither level has one,
            // the method returns without a request.
            snapshotId = clientMetaObject.optString("snapshotId");
            //如果snapshotId没取到，再从requestData里取
            if (TextUtils.isEmpty(snapshotId)) {
                JSONObject requestData = clientMetaObject.optJSONObject("requestData");
                if (requestData != null) {
                    snapshotId = requestData.optString("snapshotId");
                }
                //两层数据都取不到这个id，就不发起请求
                if (TextUtils.isEmpty(snapshotId)) {
                    return;
                }
            }
        }

        Disposable subscribe = msgModel.getSnapshot(snapshotId, sessionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<Object>(context) {
                    @Override
                    public void onHandleSuccess(Object data) {
                        // Round-trips the reply through InquirySnapshot, so the stored clientMeta
                        // becomes Gson's serialization of that class. Reply fields the class does
                        // not map are dropped, and field order follows the class.
                        JsonObject snapObjectJson = gson.toJsonTree(data).getAsJsonObject();
                        InquirySnapshot inquirySnapshot = gson.fromJson(snapObjectJson.toString(), InquirySnapshot.class);
                        String newClientMeta = gson.toJson(inquirySnapshot);
                        // The view is told only on a change. If the reserialized snapshot equals
                        // the current clientMeta string, the message is left untouched and nothing
                        // is called.
                        if (!newClientMeta.equals(message.getClientMeta())) {
                            message.setClientMeta(newClientMeta);
                            //更新当前消息
                            msgView.successGetSnapshot(message);
                        }
                    }

                    @Override
                    public void onHandleError(String code, String msg, Object data) {
                        // Business errors and thrown errors both report errorGetSnapshot, always
                        // to msgView, because this method takes no listener.
                        msgView.errorGetSnapshot(message);
                    }
                }, new RxException<Throwable>() {
                    @Override
                    public void onError(int code, String msg) {
                        msgView.errorGetSnapshot(message);
                    }
                });
        compositeDisposable.add(subscribe);
    }

}
