package com.zenmerix.doctor.chat.view;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zenmerix.doctor.R;
import com.zenmerix.im.model.Message;

/**
 * 结束会话: the centred system line a MsgEndOrder leaves in the chat.
 */
public class MsgEndOrderViewHolder extends MessageViewHolder {
    public TextView textView;

    @Override
    public View newView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.consult_im_end_order, null);
        textView = (TextView) view.findViewById(R.id.tv_txt);
        return view;
    }

    @Override
    public void setData(Message message) {
        this.msg = message;
        // The server's own wording wins; the list's "系统提示：已结束会话" stands in when it sent none.
        textView.setText(TextUtils.isEmpty(msg.getMsgDesc()) ? msg.getShowText() : msg.getMsgDesc());
    }
}
