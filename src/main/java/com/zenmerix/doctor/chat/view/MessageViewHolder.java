package com.zenmerix.doctor.chat.view;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenmerix.basemodule.async.Downloader;
import com.zenmerix.basemodule.utils.ImgLoadUtil;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.activities.ConsultIMActivity;
import com.zenmerix.im.widget.LeftCircleImg;
import com.zenmerix.doctor.config.BaseConfigration;
import com.zenmerix.doctor.models.FileDownloadCallback;
import com.zenmerix.im.model.Message;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Base for chat rows. init must run before setData, because it sets context and view; the view tag
 * points back to this holder.
 */
public abstract class MessageViewHolder {
    protected Message msg;
    protected View view;
    protected Context context;
    private boolean needUpdate;

    public String conversationId;
    public boolean isMeeting;
    public boolean isMeetingVideo;
    public String meetingCode = "";
    public String meetingSecret = "";
    public String meetingTitle = "";
    public boolean isDoctorSide;
    public String conversationKey = "";
    public boolean isLocal;
    public boolean isAdvancedPermi;
    public String consultType = "";

    public View getView() {
        return view;
    }

    /**
     * Takes the conversation and meeting settings the adapter holds when the row is created; the
     * chat kind and permission come from the hosting screen, the local-doctor flag from the config.
     */
    public void init(LayoutInflater inflater, String conversationId, boolean isMeeting, boolean isMeetingVideo,
                     String meetingCode, String meetingSecret, String meetingTitle, boolean isDoctorSide,
                     String conversationKey) {
        this.conversationId = conversationId;
        this.isMeeting = isMeeting;
        this.isMeetingVideo = isMeetingVideo;
        this.meetingCode = meetingCode;
        this.meetingSecret = meetingSecret;
        this.meetingTitle = meetingTitle;
        this.isDoctorSide = isDoctorSide;
        this.conversationKey = conversationKey;
        ConsultIMActivity activity = (ConsultIMActivity) inflater.getContext();
        consultType = activity.consultType;
        isAdvancedPermi = activity.isAdvancedPermi;
        isLocal = BaseConfigration.LOCAL_DOCTOR;
        // context comes first: several holders read the activity from it inside newView.
        context = inflater.getContext();
        view = newView(inflater);
        // The tag lets a caller holding only the view find its holder.
        view.setTag(this);
    }

    /**
     * 设置VIEW中的内容
     */
    public void setData(Message msg) {
        this.msg = msg;
        // A media message without a local file shows the waiting state, and this holder is handed
        // to the download callback.
        if (needDownloadResource(msg)) {
            waitForDownload();
        } else {
            afterDownload();
        }
    }

    /**
     * 等待下载完数据时，VIEW显示的内容，子类可以重载
     */
    public void waitForDownload() {
    }

    /**
     * 下载完媒体文件后，VIEW显示的内容，子类可以重载，但必须要调用父类的方法
     */
    public void afterDownload() {
        // The message is written back only when needDownloadResource assigned it a new local path.
        if (needUpdate) {
            needUpdate = false;
            ((ConsultIMActivity) context).adapter.updateMessage(msg);
        }
    }

    /**
     * 下载失败，子类可以重载
     */
    public void downFail() {
        Log.d("DEBUG", "download fail: " + (msg == null ? "" : msg.getMsgId()));
    }

    public abstract View newView(LayoutInflater inflater);

    /**
     * Milliseconds in 24 hours; 86,400,000 fits in an int.
     */
    private static final int ONE_DAY = 24 * 60 * 60 * 1000;

    public void showTime(boolean show) {
        TextView textView = (TextView) view.findViewById(R.id.time);
        if (textView != null) {
            // A time of 0 hides the time label.
            if (show && msg.getMsgTime() != 0) {
                textView.setText(getTimeString(msg.getMsgTime()));
                textView.setVisibility(View.VISIBLE);
            } else {
                textView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Sending state of an outgoing row: 1 sending shows the loading icon, -1 failed shows the
     * error icon, which sends the message again when tapped; 0 sent shows neither. Rows without
     * these icons ignore it.
     */
    public void showStatus(int status) {
        View loading = view.findViewById(R.id.loading_icon);
        View error = view.findViewById(R.id.error_icon);
        if (loading != null) {
            loading.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
        }
        if (error != null) {
            error.setVisibility(status == -1 ? View.VISIBLE : View.GONE);
            error.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.setVisibility(View.GONE);
                    ((ConsultIMActivity) context).resendMsg(msg);
                }
            });
        }
    }

    public void showHeadImg(String headUrl, ImageView imageView) {
        if (imageView != null) {
            ImgLoadUtil.loadDefaultCircle(context, headUrl, imageView);
        }
    }

    /**
     * The left head shows the sender's own head picture, which each message carries.
     */
    public void showHeadData(LeftCircleImg circleImg) {
        if (circleImg != null && msg != null) {
            circleImg.setLeftUser(msg.getHeadUrl());
        }
    }

    /**
     * Compares local midnights. Same day gives "HH:mm", yesterday adds a prefix, and older days
     * get the full date.
     */
    private String getTimeString(long time) {
        Calendar msgDay = Calendar.getInstance();
        msgDay.setTimeInMillis(time);
        msgDay.set(Calendar.HOUR_OF_DAY, 0);
        msgDay.set(Calendar.MINUTE, 0);
        msgDay.set(Calendar.SECOND, 0);
        msgDay.set(Calendar.MILLISECOND, 0);

        Calendar today = Calendar.getInstance();
        today.setTimeInMillis(System.currentTimeMillis());
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);

        String formatString = "HH:mm";
        long diff = today.getTime().getTime() - msgDay.getTime().getTime();
        if (diff > ONE_DAY) {
            formatString = "yyyy年MM月dd日 HH:mm";
        } else if (diff > 0) {
            formatString = "昨天 HH:mm";
        }
        DateFormat df = new SimpleDateFormat(formatString);
        return df.format(new Date(time));
    }

    private boolean needDownloadResource(Message msg) {
        ConsultIMActivity activity = (ConsultIMActivity) context;
        // Reset on every bind so a reused holder never writes back a message it did not change.
        needUpdate = false;
        if (!msg.isMediaMessage()) {
            return false;
        }

        String localPath = msg.getLocalPath();
        if (localPath == null || localPath.length() == 0) {
            // A missing path is built from the message id plus the file extension and stored on
            // the message.
            localPath = activity.getLocalPath(msg.getMsgId() + msg.getFileExtension());
            msg.setLocalPath(localPath);
            needUpdate = true;
        }
        if (new File(localPath).exists()) {
            return false;
        }
        // For media messages the description holds the download URL; with none the row still
        // waits, but no download is started.
        String url = msg.getMsgDesc();
        if (url == null || url.length() == 0) {
            Log.d("DEBUG", "media message does not have url");
            return true;
        }
        new Downloader(url, new FileDownloadCallback(localPath, this)).download();
        return true;
    }
}
