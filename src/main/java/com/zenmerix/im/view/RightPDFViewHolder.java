/*
 * Shows an outgoing PDF bubble whose look follows a download state string. "0" means downloading,
 * with the bubble dimmed and a spinner; "1" means done; "-1" means failed, with an error icon.
 * waitForDownload, afterDownload and downFail set the state and the visuals. A tap reads the state
 * to open the file when done or start the download again after a failure.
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

public class RightPDFViewHolder extends MessageViewHolder {

    ImageView loadingIcon;

    ImageView headImage;

    ImageView errorIcon;

    LinearLayout pdfLayout;

    private Animation loadingAnimation;

    /**
     * Holds "0", "1" or "-1"; taps in state "0" match no case and do nothing.
     */
    private String downloadState;


    @Override
    public void afterDownload() {
        super.afterDownload();
        // Undo the dimming and spinner applied by waitForDownload.
        pdfLayout.setAlpha(1);
        loadingIcon.clearAnimation();
        loadingIcon.setVisibility(View.GONE);
        downloadState = "1";
    }

    @Override
    public void downFail() {
        super.downFail();
        loadingIcon.clearAnimation();
        loadingIcon.setVisibility(View.GONE);
        errorIcon.setVisibility(View.VISIBLE);
        downloadState = "-1";
    }


    @Override
    public View newView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.consult_im_right_pdf,null);

        pdfLayout = (LinearLayout) view.findViewById(R.id.layout_pdf);

        headImage = (ImageView) view.findViewById(R.id.head_right);
        loadingIcon = (ImageView) view.findViewById(R.id.loading_icon);
        errorIcon = (ImageView) view.findViewById(R.id.error_icon);

        // Loaded once for each view and reused by every call to waitForDownload.
        loadingAnimation = AnimationUtils.loadAnimation(context, R.anim.loading_rotate);
        // Fill-after keeps the final transformation once the rotation ends.
        loadingAnimation.setFillAfter(true);
        //设置匀速转动
        loadingAnimation.setInterpolator(new LinearInterpolator());

        pdfLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (downloadState) {
                    case "1":
                        // Opens only when a local path exists, even in the done state.
                        if ( !TextUtils.isEmpty(msg.getLocalPath())) {
                            ((ConsultIMActivity) context).gotoPDF(msg.getLocalPath());
                        }
                        break;
                    case "-1":
                        // Switch to the downloading look first, then download msgDesc with a
                        // FileDownloadCallback that receives the local path and this holder.
                        waitForDownload();
                        Downloader download = new Downloader(msg.getMsgDesc(),new FileDownloadCallback(msg.getLocalPath(),RightPDFViewHolder.this));
                        download.download();
                        break;


                }

            }
        });

        return view;
    }

    @Override
    public void setData(Message msg) {
        super.setData(msg);
        this.msg = msg;
        showHeadImg(rightHeadUrl,headImage);

    }

    @Override
    public void waitForDownload() {
        super.waitForDownload();

        // Dim the bubble, start the spinner and hide any error icon left from an earlier failure.
        downloadState = "0";
        pdfLayout.setAlpha(0.5f);
        loadingIcon.startAnimation(loadingAnimation);
        loadingIcon.setVisibility(View.VISIBLE);
        errorIcon.setVisibility(View.GONE);
    }


}
