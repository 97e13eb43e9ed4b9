/*
 * Shows an incoming document message in the chat list and tracks its download. The callbacks
 * waitForDownload, afterDownload and downFail set downloadState to "0", "1" or "-1", and swap the
 * spinner, the error icon and the content opacity to match. A click on the content opens the local
 * file through the hosting activity once it is downloaded. After a failure, a click restarts the
 * download with this holder as the callback target.
 */
package com.zenmerix.doctor.chat.view;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.zenmerix.basemodule.async.Downloader;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.activities.ConsultIMActivity;
import com.zenmerix.im.widget.LeftCircleImg;
import com.zenmerix.doctor.models.FileDownloadCallback;
import com.zenmerix.im.model.Message;

public class LeftPDFViewHolder extends MessageViewHolder {
    public LeftCircleImg headImg;
    // 文档内容布局
    public LinearLayout contentLayout;
    public ImageView loadingImg;
    public ImageView errorImg;
    public Animation loadingAnim;
    // 当前文件状态："0"下载中，"1"已下载，"-1"下载失败
    public String downloadState;

    @Override
    public View newView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.consult_im_left_pdf, null);
        contentLayout = view.findViewById(R.id.layout_left_pdf);
        headImg = view.findViewById(R.id.img_left_circle);
        loadingImg = view.findViewById(R.id.img_loading);
        errorImg = view.findViewById(R.id.img_error);
        // 加载动画
        loadingAnim = AnimationUtils.loadAnimation(context,
                R.anim.loading_rotate);
        // Keeps the spinner at its end rotation when the animation stops, and spins it at a
        // constant rate instead of easing.
        loadingAnim.setFillAfter(true);
        loadingAnim.setInterpolator(new LinearInterpolator());
        contentLayout.setOnClickListener(view1 -> {
            // Clicks while the file is downloading ("0") fall to the default branch and do
            // nothing.
            switch (downloadState) {
                case "1":
                    // 已下载
                    if (!TextUtils.isEmpty(msg.getLocalPath())) {
                        ((ConsultIMActivity) context).gotoPDF(msg.getLocalPath());
                    }
                    break;
                case "-1":
                    // 下载失败，重新下载
                    waitForDownload();
                    // The remote address comes from the message description and the file is
                    // written to the message's local path. waitForDownload runs first, so the
                    // state becomes "0" and a second click during the retry is ignored.
                    Downloader downloader = new Downloader(msg.getMsgDesc(), new FileDownloadCallback(msg.getLocalPath(),
                            this));
                    downloader.download();
                    break;
                default:
                    break;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view1);
        });
        return view;
    }

    @Override
    public void setData(Message msg) {
        super.setData(msg);
        // Stored again here so the click handler and the download callbacks read the message that
        // was bound last.
        this.msg = msg;
        showHeadData(headImg);
    }

    @Override
    public void afterDownload() {
        super.afterDownload();
        contentLayout.setAlpha(1);
        loadingImg.clearAnimation();
        loadingImg.setVisibility(View.GONE);
        downloadState = "1";
    }

    @Override
    public void downFail() {
        super.downFail();
        loadingImg.clearAnimation();
        loadingImg.setVisibility(View.GONE);
        errorImg.setVisibility(View.VISIBLE);
        downloadState = "-1";
    }

    @Override
    public void waitForDownload() {
        super.waitForDownload();
        downloadState = "0";
        // Half opacity marks the document as not yet openable until afterDownload restores it to
        // 1; downFail leaves it dimmed.
        contentLayout.setAlpha(0.5f);
        loadingImg.startAnimation(loadingAnim);
        loadingImg.setVisibility(View.VISIBLE);
        errorImg.setVisibility(View.GONE);
    }
}
