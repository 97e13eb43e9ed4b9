/*
 * Shows an emergency-kit text message as a left-side bubble with the sender's avatar, plus a text
 * pop menu for fast reply and copy. newView caches the views and colours and binds the menu once,
 * so setData only refreshes the text and the avatar.
 */
package com.zenmerix.doctor.chat.view;

import android.content.ClipboardManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zenmerix.basemodule.utils.SpannableStringUtils;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.activities.ConsultIMActivity;
import com.zenmerix.doctor.chat.util.PopMenuUtil;
import com.zenmerix.im.widget.LeftCircleImg;
import com.zenmerix.im.model.Message;
import com.zenmerix.doctor.models.PopMenuBean;

/**
 * 急救包文本
 */

public class EmergencyTextViewHolder extends MessageViewHolder implements PopMenuUtil.PopClickListener {
    public TextView contentView;
    public LeftCircleImg avatarView;
    public int greyColor;
    public int redColor;


    @Override
    public View newView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.consult_im_left_text, null);
        contentView = view.findViewById(R.id.text);
        avatarView = view.findViewById(R.id.img_left_circle);
        // Colours are read once per holder and later passed to regularWithLeading in setData.
        greyColor = context.getResources().getColor(R.color.slate_grey);
        redColor = context.getResources().getColor(R.color.bg_red);
        new PopMenuUtil(context, "text", this).bindAnchorView(contentView);

        return view;
    }

    @Override
    public void setData(Message msg) {
        this.msg = msg;
        SpannableStringUtils.Builder builder = SpannableStringUtils.getBuilder("");
        // The client meta string is placed before the message description and the two are styled
        // together in grey and red.
        builder.regularWithLeading(msg.getClientMeta() + msg.getMsgDesc(), greyColor, redColor);
        contentView.setText(builder.create());

        showHeadData(avatarView);
    }

    @Override
    public void popClick(View v) {
        PopMenuBean popMenu = (PopMenuBean) v.getTag();
        switch (popMenu.getOptionId()) {
            // Both options use the displayed text, prefix included, rather than the raw message
            // fields.
            case "fastReply":
                ((ConsultIMActivity) context).gotoAddReplay(contentView.getText().toString());
                break;
            case "copy":
                // The clipboard service is looked up by its literal name, "clipboard".
                ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService("clipboard");
                clipboardManager.setText(contentView.getText().toString());
                break;
        }
    }
}
