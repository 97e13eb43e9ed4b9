package com.zenmerix.doctor.chat.view;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zenmerix.doctor.R;
import com.zenmerix.im.model.Message;

/**
 * 电话问诊结束: the line saying the phone consultation is over. This screen offers no follow-up,
 * so the layout's two buttons stay hidden.
 */
public class PhoneFinishViewHolder extends MessageViewHolder {
    public TextView contentView;

    @Override
    public View newView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.view_phone, null);
        contentView = (TextView) view.findViewById(R.id.tv_content);
        view.findViewById(R.id.btn_ok).setVisibility(View.GONE);
        view.findViewById(R.id.btn_no).setVisibility(View.GONE);
        return view;
    }

    @Override
    public void setData(Message message) {
        this.msg = message;
        contentView.setText(TextUtils.isEmpty(msg.getMsgDesc()) ? msg.getShowText() : msg.getMsgDesc());
    }
}
