/*
 * Shows an incoming PDF message whose tap behaviour depends on the download status string: "-1"
 * failed, "0" downloading, "1" downloaded. waitForDownload, afterDownload and downFail switch
 * between these states and update the block's alpha, the spinning loader and the error icon to
 * match. On "-1" a tap starts a Downloader whose FileDownloadCallback reports back to this holder,
 * and on "1" it opens the local file through ConsultIMActivity.
 */
package com.zenmerix.im.view;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zenmerix.im.R;
import com.zenmerix.im.activity.ConsultIMActivity;
import com.zenmerix.im.model.FileDownloadCallback;
import com.zenmerix.im.model.Message;
import com.zenmerix.im.util.Downloader;
import com.zenmerix.im.widget.LeftCircleImg;

public class LeftPDFViewHolder extends MessageViewHolder{

    private LinearLayout layout;
    private LeftCircleImg avatarImg;
    private ImageView loadingView;
    private ImageView errorView;
    private Animation loadingAnim;
    /**
     * Written only by the three download callbacks below; it belongs to the holder, not to the
     * message it currently shows.
     */
    private String status;

    @Override
    public View newView(LayoutInflater inflater) {
        view = inflater.inflate(R.layout.consult_im_left_pdf, null);
        layout = (LinearLayout)view.findViewById(R.id.layout_left_pdf);
        avatarImg = (LeftCircleImg) view.findViewById(R.id.img_left_circle);//左侧大头像
        loadingView = (ImageView)view.findViewById(R.id.img_loading);
        errorView = (ImageView)view.findViewById(R.id.img_error);

        // Loaded once per inflated view; fillAfter keeps the last frame after the animation ends,
        // and the linear interpolator gives the spinner a constant speed.
        loadingAnim = AnimationUtils.loadAnimation(context, R.anim.loading_rotate);
        loadingAnim.setFillAfter(true);
        loadingAnim.setInterpolator(new LinearInterpolator());

        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // "0" has no case, so taps while a download is running are ignored.
                switch (status) {
                    case "-1" :
                        // Called before starting the download so the status is already "0" and a
                        // quick second tap cannot start a second download.
                        waitForDownload();
                        Downloader downloader = new Downloader(msg.getMsgDesc(),
                                new FileDownloadCallback(msg.getLocalPath(), LeftPDFViewHolder.this));
                        downloader.download();
                        break;
                    case "1" :
                        // A downloaded file with an empty local path is not opened.
                        if(!TextUtils.isEmpty(msg.getLocalPath())){
                            ((ConsultIMActivity)context).gotoPDF(msg.getLocalPath());
                        }
                }
            }
        });
        return view;
    }

    @Override
    public void setData(Message msg) {
        super.setData(msg);
        this.msg = msg;
        showHeadData(avatarImg);//显示头像信息
    }

    @Override
    public void waitForDownload() {
        super.waitForDownload();
        status = "0";

        // Half alpha dims the block for the duration of the download; afterDownload restores it to
        // full.
        layout.setAlpha(0.5f);
        loadingView.startAnimation(loadingAnim);
        loadingView.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
    }

    @Override
    public void afterDownload() {
        super.afterDownload();

        layout.setAlpha(1f);
        loadingView.clearAnimation();
        loadingView.setVisibility(View.GONE);
        status = "1";//下载成功
    }

    @Override
    public void downFail() {
        super.downFail();
        loadingView.clearAnimation();//停止动画
        loadingView.setVisibility(View.GONE);

        // The error icon stays visible until the next tap's waitForDownload hides it again.
        errorView.setVisibility(View.VISIBLE);
        status = "-1";//下载失败
    }
}
