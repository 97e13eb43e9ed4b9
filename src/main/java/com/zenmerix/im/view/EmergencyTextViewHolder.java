/*
 * Shows an incoming text bubble with the sender's head image. The text is the client meta followed
 * by the message description, styled with a grey and a red colour. newView resolves both colours
 * and binds a PopMenuUtil to the text. That menu reports taps to popClick through the listener
 * interface: "copy" puts the shown text on the clipboard, and "fastReply" passes it to the
 * activity's quick-reply screen.
 */
package com.zenmerix.im.view;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zenmerix.im.R;
import com.zenmerix.im.activity.ConsultIMActivity;
import com.zenmerix.im.model.Message;
import com.zenmerix.im.model.PopMenuBean;
import com.zenmerix.im.util.PopMenuUtil;
import com.zenmerix.doctor.widgets.CircleImageView;

import com.zenmerix.basemodule.utils.SpannableStringUtils;

public class EmergencyTextViewHolder extends MessageViewHolder implements PopMenuUtil.PopClickListener {
    public TextView textView;
    public CircleImageView headView;
    /**
     * Both colours are resolved once in newView from the context's resources and reused on every
     * bind.
     */
    public int slateGreyColor;
    public int redColor;

    @Override
    public View newView(LayoutInflater inflater) {
        View contentView = inflater.inflate(R.layout.consult_im_left_text, null);
        textView = (TextView) contentView.findViewById(R.id.text);
        headView = (CircleImageView) contentView.findViewById(R.id.head_left);
        slateGreyColor = context.getResources().getColor(R.color.slate_grey);
        redColor = context.getResources().getColor(R.color.bg_red);
        // The menu is created with the "text" kind and anchored to the text view, with this holder
        // as its click listener.
        PopMenuUtil popMenuUtil = new PopMenuUtil(context, "text", this);
        popMenuUtil.bindAnchorView(textView);
        return contentView;
    }

    @Override
    public void popClick(View view) {
        // The tapped view's tag must be a PopMenuBean; the option id chooses the action, and
        // unknown ids do nothing.
        PopMenuBean item = (PopMenuBean) view.getTag();
        switch (item.getOptionId()) {
            case "copy":
                ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the text as displayed, meaning the meta and the description together.
                cmb.setText(textView.getText().toString());
                break;
            case "fastReply":
                ((ConsultIMActivity) context).gotoAddReplay(textView.getText().toString());
                break;
        }
    }

    @Override
    public void setData(Message message) {
        this.msg = message;
        SpannableStringUtils.Builder builder = SpannableStringUtils.getBuilder("");
        // The meta and the description are joined into one string before styling, so the meta
        // comes first in the bubble.
        builder.regularWithLeading(message.getClientMeta() + message.getMsgDesc(), slateGreyColor, redColor);
        textView.setText(builder.create());
        // The head image comes from the inherited leftHeadUrl and is set again on each bind.
        showHeadImg(leftHeadUrl, headView);
    }

}
