/*
 * Shows an image message sent by the local user. It prefers a bitmap decoded from the local file
 * and otherwise loads the remote source held in the message description. setData also binds the
 * avatar and a pop menu with the pic option on the picture, while newView wires taps to open the
 * full-size image by message id. The download hooks are overridden with empty bodies, so no
 * progress UI changes here.
 */
package com.zenmerix.doctor.chat.view;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zenmerix.basemodule.utils.ImageUtil;
import com.zenmerix.basemodule.utils.ImgLoadUtil;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.activities.ConsultIMActivity;
import com.zenmerix.doctor.chat.util.PopMenuUtil;
import com.zenmerix.im.model.Message;
import com.zenmerix.doctor.models.PopMenuBean;

/**
 * 自定义系消息view右侧holder
 * 右侧图片信息
 */
public class RightImageViewHolder extends MessageViewHolder implements PopMenuUtil.PopClickListener {


    public ImageView pictureView;//图片
    public ImageView headImage;

    @Override
    public void waitForDownload() {

    }

    @Override
    public void afterDownload() {

    }

    @Override
    public View newView(LayoutInflater view) {
        View layout = view.inflate(R.layout.consult_im_right_img, null);
        pictureView = (ImageView) layout.findViewById(R.id.image);
        headImage = (ImageView) layout.findViewById(R.id.head_right);
        // context must be a ConsultIMActivity; the id is read from msg at tap time, so the last
        // bound message is opened.
        pictureView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ((ConsultIMActivity) context).showBigImage(msg.getMsgId());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        return layout;
    }

    @Override
    public void setData(Message message) {
        super.setData(message);
        // A non-empty local path takes the local branch, decoding with the 200, 200 arguments and
        // combining the bitmap with the icon_right_text drawable through createCircleImage; the
        // remote load is skipped entirely.
        if (!TextUtils.isEmpty(message.getLocalPath())) {
            //图片压缩后裁剪，外面裁剪
            Bitmap bt = ImageUtil.loadBitmap(message.getLocalPath(), ImageUtil.LOAD_MAX_WIDTH, ImageUtil.LOAD_MAX_HEIGHT);
            Drawable icon = context.getResources().getDrawable(R.drawable.icon_right_text);
            Bitmap bm = ImgLoadUtil.createCircleImage(icon, bt);
            pictureView.setImageBitmap(bm);
        }else{
            Drawable default_bitmap = context.getResources().getDrawable(R.drawable.icon_right_text);
            // Without a local path, getMsgDesc is used as the image source and icon_right_text is
            // passed as the background drawable.
            ImgLoadUtil.loadWithBackground(context, message.getMsgDesc(), pictureView, default_bitmap);
        }
        showHeadImg(message.getHeadUrl(),headImage);
        // A new menu is created and bound on every call to setData.
        new PopMenuUtil(context, "pic", this)
                .bindAnchorView(pictureView);
    }

    @Override
    public void popClick(View v) {
        // Only the revoke option id is handled; any other id does nothing here.
        PopMenuBean bean = (PopMenuBean) v.getTag();
        switch (bean.getOptionId()) {
            case "revoke":
                ((ConsultIMActivity) context).gotoRevoke(msg);
                break;
            default:
                break;
        }
    }
}
