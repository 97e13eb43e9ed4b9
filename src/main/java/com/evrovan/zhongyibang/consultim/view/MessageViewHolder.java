/*
 * Base class for chat message views; it binds a Message to a view and decides whether media must
 * be fetched first. init must be called once before anything else: it stores the context, calls
 * the subclass's newView and tags the view with this holder. setData either starts a download and
 * calls waitForDownload, or calls afterDownload directly. afterDownload saves the message through
 * the activity when a local path was just assigned. Helpers show a timestamp, read the user type
 * and open the full-size image overlay.
 */
package com.evrovan.zhongyibang.consultim.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrovan.zhongyibang.consultim.R;
import com.evrovan.zhongyibang.consultim.activity.ConsultIMActivity;
import com.evrovan.zhongyibang.consultim.model.FileDownloadCallback;
import com.evrovan.zhongyibang.consultim.model.Message;
import com.evrovan.zhongyibang.consultim.util.Downloader;
import com.evrovan.zhongyibang.consultim.util.ImageUtil;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public abstract class MessageViewHolder {
    /**
     * The last bound message; subclasses that skip super.setData still assign it themselves.
     */
    protected Message msg;
    private View view;
    protected Context context;
    /**
     * Set by needDownloadResource when it fills in a missing local path, so afterDownload knows to
     * persist the message.
     */
    private boolean needUpdate;

    public View getView() {
        return view;
    }

    public void init(LayoutInflater inflater) {
        // Assigned before newView, so subclasses can already use context there, as getUserType
        // does.
        context = inflater.getContext();
        view = newView(inflater);
        view.setTag(this);
    }

    /**
     * 设置VIEW中的内容
     */
    public void setData(Message msg) {
        this.msg = msg;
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
        if (needUpdate) {
            updateMessage(msg);
        }
    }

    public abstract View newView(LayoutInflater inflater);

    /**
     * 86,400,000 ms, which fits in an int.
     */
    private static final int ONE_DAY = 24 * 60 * 60 * 1000;

    public void showTime(boolean show) {
        TextView textView = (TextView) view.findViewById(R.id.time);
        if (textView != null) {
            // A zero timestamp counts as unknown and hides the label.
            if (show && msg.getTimestamp() != 0) {
                textView.setText(getTimeString(msg.getTimestamp()));
                textView.setVisibility(View.VISIBLE);
            } else {
                textView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Both dates are cut to local midnight, so the difference counts whole days: a message
     * yesterday at 23:00 gives exactly ONE_DAY (yesterday format), two days ago gives 2 × ONE_DAY
     * (full date), and today or later gives 0 or less (time only).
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
        // Reset on every bind so the flag from a previous message does not carry over.
        needUpdate = false;
        if (!msg.isMediaMessage()) {
            return false;
        }

        String localPath = msg.getLocalPath();

        boolean needDownload = false;
        // An empty local path is replaced by one built from the message id plus its file
        // extension, and it is stored on the message.
        if (localPath.length() == 0) {
            localPath = activity.getLocalPath(msg.getMsgId() + msg.getFileExtension());
            msg.setLocalPath(localPath);
            needUpdate = true;
        }
        File file = new File(localPath);
        if (!file.exists()) {
            needDownload = true;
        }
        if (needDownload) {
            // With no URL in the text, no download starts but true is still returned, so the view
            // stays in its waiting state.
            if (msg.getText().length() == 0) {
                Log.d("DEBUG", "media message does not have url");
                return true;
            }
            // The download callback is given the target path and this holder.
            Downloader downloader = new Downloader(msg.getText(), new FileDownloadCallback(localPath, this));
            downloader.download();
            return true;
        } else {
            return false;
        }

    }

    private void updateMessage(Message msg) {
        ConsultIMActivity activity = (ConsultIMActivity) context;
        activity.updateMessage(msg);
    }

    protected String getUserType() {
        ConsultIMActivity activity = (ConsultIMActivity) context;
        return activity.getUserType();
    }

    protected void showBigImage() {
        ConsultIMActivity activity = (ConsultIMActivity) context;
        View view = activity.findViewById(R.id.big_image_wrapper);
        ImageView imageView = (ImageView) activity.findViewById(R.id.big_image);
        // Decodes the full image from disk on each call rather than using the thumbnail cache.
        Bitmap bitmap = ImageUtil.loadBitmap(msg.getLocalPath(), msg.getImgWidth(), msg.getImgHeight(), 1000, 1000);
        imageView.setImageBitmap(bitmap);
        view.setVisibility(View.VISIBLE);
    }

}
