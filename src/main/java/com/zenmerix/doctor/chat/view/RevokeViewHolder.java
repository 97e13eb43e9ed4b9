/*
 * Shows a revoked-message line: newView inflates consult_im_revoke and keeps its single text view,
 * and setData shows the message's show text unchanged, with no fallback to the description as the
 * other system lines use.
 */
package com.zenmerix.doctor.chat.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zenmerix.doctor.R;
import com.zenmerix.im.model.Message;

/**
 * 撤回的消息: one centred line, "您撤回了一条消息" or "对方撤回了一条消息", as the revoke wrote it.
 */
public class RevokeViewHolder extends MessageViewHolder {
    public TextView textView;

    @Override
    public View newView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.consult_im_revoke, null);
        textView = (TextView) view.findViewById(R.id.tv_txt);
        return view;
    }

    @Override
    public void setData(Message message) {
        this.msg = message;
        textView.setText(msg.getShowText());
    }
}
