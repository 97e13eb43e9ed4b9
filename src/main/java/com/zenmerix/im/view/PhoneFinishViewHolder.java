/*
 * Renders the phone-finish question row. newView inflates the layout and routes both buttons to
 * this holder, setData fills the text and hides the buttons once a message has been answered, and
 * onClick records the answer. The answered ids sit in a static set, so every holder of this kind
 * shares them and they outlast row reuse, but they are kept only in memory.
 */
package com.zenmerix.im.view;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zenmerix.im.R;
import com.zenmerix.im.activity.ConsultIMActivity;
import com.zenmerix.im.model.Message;

import java.util.HashSet;
import java.util.Set;

/**
 * 电话问诊结束: says the call is over and asks whether to end the consultation too; "ok" ends it,
 * "no" puts the question away.
 */
public class PhoneFinishViewHolder extends MessageViewHolder implements View.OnClickListener {
    public TextView contentView;
    public TextView okView;
    public TextView noView;

    private static final Set<String> answered = new HashSet<>();

    @Override
    public View newView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.view_phone, null);
        contentView = (TextView) view.findViewById(R.id.tv_content);
        okView = (TextView) view.findViewById(R.id.btn_ok);
        noView = (TextView) view.findViewById(R.id.btn_no);
        okView.setOnClickListener(this);
        noView.setOnClickListener(this);
        return view;
    }

    @Override
    public void setData(Message message) {
        this.msg = message;
        // The description wins; TextUtils.isEmpty also treats null as empty, so the show text
        // appears then.
        contentView.setText(TextUtils.isEmpty(msg.getMsgDesc()) ? msg.getShowText() : msg.getMsgDesc());
        // One visibility for both buttons: an answered message shows neither.
        int visibility = answered.contains(msg.getMsgId()) ? View.GONE : View.VISIBLE;
        okView.setVisibility(visibility);
        noView.setVisibility(visibility);
    }

    @Override
    public void onClick(View v) {
        // The answer is recorded before acting, so a later bind of the same message keeps the
        // buttons hidden; "no" does nothing else.
        answered.add(msg.getMsgId());
        if (v == okView) {
            ((ConsultIMActivity) context).gotoEndConsult();
        }
        okView.setVisibility(View.GONE);
        noView.setVisibility(View.GONE);
    }
}
