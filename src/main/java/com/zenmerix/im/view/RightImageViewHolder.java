/*
 * Shows an outgoing picture inside a right-side bubble, together with the sender avatar. setData
 * decodes a local file when the message has one; otherwise it loads msgDesc through the image
 * library with the bubble drawable as background. A tap opens the large image by message id, and
 * without advanced permission a "pic" long-press menu offers revoke. Both download hooks are empty
 * overrides, so download events change nothing here.
 */
package com.zenmerix.im.view;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.zenmerix.im.R;
import com.zenmerix.im.activity.ConsultIMActivity;
import com.zenmerix.im.model.Message;
import com.zenmerix.im.model.PopMenuBean;
import com.zenmerix.im.util.ImageUtil;
import com.zenmerix.im.util.PopMenuUtil;
import com.zenmerix.imgloaderlib.ImgLoadUtil;

/**
 * @Desc: 我方发出图片类型消息
 */
public class RightImageViewHolder extends MessageViewHolder implements PopMenuUtil.PopClickListener{
    ImageView picImage;
    ImageView headImage;
    @Override
    public void setData(Message message) {
        super.setData(message);
        Bitmap bitmap;

        if(!TextUtils.isEmpty(message.getLocalPath())){
            // Decoding is limited to ImageUtil's maximum width and height.
            bitmap = ImageUtil.loadBitmap(message.getLocalPath(),ImageUtil.LOAD_MAX_WIDTH,ImageUtil.LOAD_MAX_HEIGHT);
            Drawable d = context.getResources().getDrawable(R.drawable.icon_right_text);
            // The decoded bitmap is combined with the right-side bubble drawable before it is
            // shown.
            bitmap = ImgLoadUtil.createCircleImage(d,bitmap);
            picImage.setImageBitmap(bitmap);
        }else{
            Drawable d = context.getResources().getDrawable(R.drawable.icon_right_text);
            // With no local file, msgDesc is passed to the loader as the image source.
            ImgLoadUtil.loadWithBackground(context,message.getMsgDesc(),picImage, d);
        }

        showHeadImg(rightHeadUrl,headImage);

        //如果不具备高级权限
        if(!isAdvancedPermi){
            PopMenuUtil popMenuUtil = new PopMenuUtil(context,"pic",this);
            popMenuUtil.bindAnchorView(picImage);
        }

    }

    @Override
    public View newView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.consult_im_right_img,null);
        picImage = (ImageView) view.findViewById(R.id.image);
        headImage = (ImageView) view.findViewById(R.id.head_right);

        // msg is read at tap time, so the id is that of the message bound last.
        picImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((ConsultIMActivity) context).showBigImage(msg.getMsgId());
            }
        });
        return view;
    }

    /**
     * Empty overrides: the base class's download hooks have no effect on this bubble.
     */
    @Override
    public void waitForDownload() {

    }

    @Override
    public void afterDownload() {

    }

    @Override
    public void popClick(View view) {
        // Only "revoke" is handled; any other option id does nothing.
        PopMenuBean bean = (PopMenuBean) view.getTag();
        switch(bean.getOptionId()){
            case "revoke":
                ((ConsultIMActivity) context).gotoRevoke(msg);
                break;
        }

    }
}
