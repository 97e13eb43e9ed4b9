/*
 * Shows a PDF message sent by the local user and drives a small download state kept in
 * downloadStatus: "0" while downloading, "1" when done and "-1" after a failure. waitForDownload,
 * afterDownload and downFail move between these states and update the dimmed layout, spinner and
 * error icon to match. A tap on the card opens the local file once it is downloaded, does nothing
 * mid-download and restarts the download after a failure.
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
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zenmerix.basemodule.async.Downloader;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.activities.ConsultIMActivity;
import com.zenmerix.doctor.models.FileDownloadCallback;
import com.zenmerix.im.model.Message;

/**
 * 自定义pdf消息view右侧holder
 */
public class RightPDFViewHolder extends MessageViewHolder {
    public ImageView headImage;//头像

    public ImageView errorIcon;
    public ImageView loadingIcon;
    public LinearLayout pdfLayout;

    public Animation loadingAnimation;

    /**
     * Only the three download callbacks assign it, and the tap handler switches on its value.
     */
    public String downloadStatus;

    public RightPDFViewHolder() {
    }

    @Override
    public View newView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.consult_im_right_pdf, null);
        pdfLayout = (LinearLayout) view.findViewById(R.id.layout_pdf);
        headImage = (ImageView) view.findViewById(R.id.head_right);
        loadingIcon = (ImageView) view.findViewById(R.id.loading_icon);
        errorIcon = (ImageView) view.findViewById(R.id.error_icon);
        // fillAfter keeps the rotation's end transform after it finishes, and the linear
        // interpolator gives the spinner a constant speed.
        loadingAnimation = AnimationUtils.loadAnimation(context, R.anim.loading_rotate);
        loadingAnimation.setFillAfter(true);
        loadingAnimation.setInterpolator(new LinearInterpolator());
        pdfLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                switch (downloadStatus) {
                    case "0":
                        break;
                    case "1":
                        // Even when the download has finished, the PDF opens only if the message
                        // has a local path.
                        if (!TextUtils.isEmpty(msg.getLocalPath())) {
                            ((ConsultIMActivity) context).gotoPDF(msg.getLocalPath());
                        }
                        break;
                    case "-1":
                        // A retry first switches the UI back to loading, then downloads from
                        // getMsgDesc with a FileDownloadCallback built from the local path and
                        // this holder.
                        waitForDownload();
                        Downloader downloader = new Downloader(msg.getMsgDesc(), new FileDownloadCallback(msg.getLocalPath(), RightPDFViewHolder.this));
                        downloader.download();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        return view;
    }

    @Override
    public void setData(Message message) {
        super.setData(message);
        // msg is set here so the tap handler reads this message's local path and download source.
        this.msg = message;
        showHeadImg(message.getHeadUrl(), headImage);
    }

    @Override
    public void waitForDownload() {
        super.waitForDownload();
        downloadStatus = "0";
        // Half opacity marks the card as busy until afterDownload restores it.
        pdfLayout.setAlpha(0.5f);
        loadingIcon.startAnimation(loadingAnimation);
        loadingIcon.setVisibility(View.VISIBLE);
        errorIcon.setVisibility(View.GONE);
    }

    @Override
    public void afterDownload() {
        super.afterDownload();
        pdfLayout.setAlpha(1f);//下载完成变成正常状态
        loadingIcon.clearAnimation();
        loadingIcon.setVisibility(View.GONE);
        // errorIcon is left as it is here; only waitForDownload hides it.
        downloadStatus = "1";
    }

    @Override
    public void downFail() {
        super.downFail();
        loadingIcon.clearAnimation();
        loadingIcon.setVisibility(View.GONE);
        errorIcon.setVisibility(View.VISIBLE);//下载失败，显示失败ui
        // The card keeps the opacity set by waitForDownload, and status -1 makes the next tap
        // retry the download.
        downloadStatus = "-1";
    }
}
