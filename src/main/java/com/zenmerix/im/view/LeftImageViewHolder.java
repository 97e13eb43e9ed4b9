/*
 * Shows an incoming image message with the sender's avatar. Tapping the image asks
 * ConsultIMActivity to show it full size by message id, and each setData binds a popup menu whose
 * "report" option sends the message id to the activity's report screen.
 */
package com.zenmerix.im.view;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.zenmerix.im.R;
import com.zenmerix.im.activity.ConsultIMActivity;
import com.zenmerix.im.model.Message;
import com.zenmerix.im.model.PopMenuBean;
import com.zenmerix.im.util.PopMenuUtil;
import com.zenmerix.im.widget.LeftCircleImg;
import com.zenmerix.imgloaderlib.ImgLoadUtil;

public class LeftImageViewHolder extends MessageViewHolder
    implements PopMenuUtil.PopClickListener{
    private ImageView imageView;
    private LeftCircleImg avatarImg;  //头像

    @Override
    public View newView(LayoutInflater inflater) {
        view = inflater.inflate(R.layout.consult_im_left_img, null);
        imageView = (ImageView) view.findViewById(R.id.image);
        avatarImg = (LeftCircleImg) view.findViewById(R.id.img_left_circle);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((ConsultIMActivity) context).showBigImage(msg.getMsgId());
            }
        });
        return view;
    }

    @Override
    public void setData(Message msg){
        super.setData(msg);
        Drawable drawable = context.getResources().getDrawable(R.drawable.icon_left_text);
        // The image address is taken from the message description, with the left bubble drawable
        // passed as the background for the image view.
        ImgLoadUtil.loadWithBackground(context, msg.getMsgDesc(), imageView, drawable);

        showHeadData(avatarImg);//显示头像信息

        // A new menu helper of type "leftImg" is bound on every setData, with this holder
        // receiving its clicks through popClick.
        new PopMenuUtil(context, "leftImg", this).bindAnchorView(imageView);
    }

    /**
     * Adds no behaviour; it only forwards to the base class, as does afterDownload.
     */
    @Override
    public void waitForDownload() {
        super.waitForDownload();
    }

    @Override
    public void afterDownload() {
        super.afterDownload();
    }

    @Override
    public void popClick(View view) {
        // The clicked menu item carries a PopMenuBean in its tag; any option id other than
        // "report" is ignored.
        PopMenuBean popMenuBean = (PopMenuBean)view.getTag();
        switch (popMenuBean.getOptionId()) {
            case "report":
                ((ConsultIMActivity)context).gotoReportMsg(msg.getMsgId());
                break;
        }
    }
}
