/*
 * Holds one shared instance that wires two IM presenters, one for ordinary chats and one for organ
 * chats, to anonymous view callbacks that write each result into local message storage through
 * MessageManager. Callers get the instance from init or getInstance(Context) and call its send,
 * upload, snapshot or revoke methods, which only delegate to the presenters. File messages take
 * two steps: the presenter uploads the file, then the file view's success callback stores the
 * returned URL as the message description and sends the message. getInstance() with no arguments
 * throws until a creating method has run, and release clears the instance so the next init builds
 * a new one.
 */
package com.zenmerix.mvp;

import android.content.Context;

import com.zenmerix.doctor.Observer.MsgCenter;
import com.zenmerix.doctor.retrofit.upload.UploadListener;
import com.zenmerix.im.model.Message;
import com.zenmerix.mvp.db.MessageManager;
import com.zenmerix.mvp.function.deFriend.DeFriendPresenter;
import com.zenmerix.mvp.function.im.imSendMsg.IImFileView;
import com.zenmerix.mvp.function.im.imSendMsg.IImMsgView;
import com.zenmerix.mvp.function.im.imSendMsg.ImMsgPresenter;
import com.zenmerix.mvp.function.organIm.imSendMsg.IOrganImFileView;
import com.zenmerix.mvp.function.organIm.imSendMsg.IOrganImMsgView;
import com.zenmerix.mvp.function.organIm.imSendMsg.OrganImMsgPresenter;

public class ChatRequestHelper {
    /**
     * Set by init or getInstance(Context) and cleared by release.
     */
    public static ChatRequestHelper instance;
    public Context context;
    /**
     * Every storage callback below writes through appContext rather than context, so the callbacks
     * do not depend on the context field that release sets to null.
     */
    public Context appContext;
    public ImMsgPresenter msgPresenter;
    public final OrganImMsgPresenter organMsgPresenter;

    public ChatRequestHelper(Context context) {
        this.context = context;
        appContext = context.getApplicationContext();
       IImMsgView imMsgView = new IImMsgView() {
            @Override
            public void successGetSnapshot(Message msg) {
                // The snapshot is stored first and only then broadcast on the UPDATE_SNAPSHOT
                // channel, so listeners that reload see the updated row.
                MessageManager.updateMessage(appContext, msg);
                MsgCenter.fireNull("UPDATE_SNAPSHOT", msg);
            }

            @Override
            public void errorGetSnapshot(Message msg) {

            }

            @Override
            public void successSendMsg(String originMsgId, long responseMsgId, String objectName) {
                // Status 0 marks the message as sent and -1, in errorSendMsg, as failed; the
                // response id and object name are stored against the local originMsgId.
                MessageManager.updateMsg(appContext, 0, originMsgId, responseMsgId, objectName);
            }

            @Override
            public void errorSendMsg(String msgId, long responseMsgId) {
                MessageManager.updateMsg(appContext, -1, msgId, responseMsgId, null);
            }

            @Override
            public void successRevokeMsg(Message msg) {
                MessageManager.revokeMsg(appContext, msg.getMsgId());
            }

            @Override
            public void deleteSendMsg(String id) {
                MessageManager.deleteMsg(appContext, id);
            }

            @Override
            public void deleteAndEditMsg(Message msg, String content) {
                MessageManager.deleteAndEditMsg(appContext, msg, content);
            }
        };

        IOrganImMsgView organMsgView = new IOrganImMsgView() {

            @Override
            public void successSendOrganMsg(String originMsgId, long responseMsgId, String objectName, Message organMsg) {
                // Unlike the ordinary chat callbacks, organ updates pass no context and take the
                // whole message rather than its id.
                MessageManager.updateOrganMsg(0, responseMsgId, objectName, organMsg);
            }

            @Override
            public void errorSendOrganMsg(String originMsgId, long responseMsgId, String objectName, Message organMsg) {
                MessageManager.updateOrganMsg(-1, responseMsgId, objectName, organMsg);
            }

            @Override
            public void deleteSendOrganMsg(Message msg) {
                MessageManager.deleteOrganMsg(appContext, msg);
            }

            @Override
            public void deleteAndEditOrganMsg(Message msg) {
                MessageManager.deleteAndEditOrganMsg(appContext, msg);
            }
        };

        IImFileView fileView = new IImFileView() {
            @Override
            public void successFileUpload(Message msg, String imgurl) {
                // The upload URL goes into the description before sendMsg, so the text send
                // carries the URL; this is the second step of every ordinary file send.
                msg.setMsgDesc(imgurl);
                sendMsg(msg);
            }

            @Override
            public void errorFileUpload(Message msg) {
                // An upload failure is stored like a send failure (-1), with the message's own
                // time passed where a response id would go, because no send reply exists.
                MessageManager.updateMsg(appContext, -1, msg.getMsgId(), msg.getMsgTime(), null);
            }
        };

        IOrganImFileView organFileView = new IOrganImFileView() {
            @Override
            public void successOrganFileUpload(Message msg, String imgurl) {
                msg.setMsgDesc(imgurl);
                // Same two-step path as fileView, but through the organ presenter.
                sendOrganMsg(msg);
            }

            @Override
            public void errorOrganFileUpload(Message msg) {
                MessageManager.updateOrganMsg(-1, msg.getMsgTime(), null, msg);
            }
        };

        // The presenters are created last because they take the views built above;
        // organMsgPresenter is final, so this is its only assignment.
        msgPresenter = new ImMsgPresenter(context, imMsgView, fileView);
        organMsgPresenter = new OrganImMsgPresenter(context, organMsgView, organFileView);

    }

    /**
     * Never creates an instance: it throws IllegalArgumentException, so code without a Context
     * must run after init or getInstance(Context).
     */
    public static ChatRequestHelper getInstance() {
        if (instance == null) {
            throw new IllegalArgumentException(
                    "ChatRequestHelper must be initialized before use");
        }
        return instance;
    }

    /**
     * Lazy creation. Once an instance exists, a different context passed here is ignored and the
     * first instance is returned.
     */
    public static ChatRequestHelper getInstance(Context context) {
        if (instance == null) {
            instance = new ChatRequestHelper(context);
        }
        return instance;
    }

    /**
     * Same behaviour as getInstance(Context); repeated calls return the first instance unchanged.
     */
    public static ChatRequestHelper init(Context context) {
        if (instance == null) {
            instance =  new ChatRequestHelper(context);
        }
        return instance;
    }

    public void loadDefriend() {
        // Builds a new DeFriendPresenter on each call and requests its list with the arguments 1
        // and 20.
        new DeFriendPresenter(context).getDeFriendList(1, 20);
    }

    public void getSnapshot(Message msg) {
        msgPresenter.getSnapshot(msg);
    }

    public void sendPic(Message msg) {
        //图片上传
        msgPresenter.yunFileUpload(msg, new UploadListener() {
            @Override
            public void onRequestProgress(long uploaded, long total, String filePath) {

            }
        });
    }

    public void sendAudio(Message msg) {
        // Audio uploads pass no progress listener at all; the result arrives through fileView, as
        // it does for pictures.
        msgPresenter.yunFileUpload(msg, null);
    }


    public void sendMsg(Message msg) {
        msgPresenter.sendMsg(msg);
    }


    public void sendOrganAudio(Message msg) {
        // Goes to the organ presenter, so completion lands in organFileView and then sendOrganMsg.
        organMsgPresenter.yunFileUpload(msg, null);
    }

    public void sendOrganMsg(Message msg) {
        organMsgPresenter.sendMsg(msg);
    }

    public ImMsgPresenter getMsgPresenter() {
        return msgPresenter;
    }

    public void revokeMsg(Message msg, String prefix){
        // The argument order is swapped on the way through: the presenter takes the prefix first.
        msgPresenter.revokeMsg(prefix, msg);
    }

    public void release(){
        // After this, getInstance() throws again until init runs; the presenters and appContext
        // are left as they are.
        instance = null;
        context = null;
    }
}
