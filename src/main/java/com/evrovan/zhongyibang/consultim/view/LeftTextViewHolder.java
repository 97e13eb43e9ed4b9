/*
 * Shows an incoming plain-text message: newView keeps the TextView, and setData writes the message
 * text into it.
 */
package com.evrovan.zhongyibang.consultim.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.evrovan.zhongyibang.consultim.R;
import com.evrovan.zhongyibang.consultim.model.Message;

public class LeftTextViewHolder extends MessageViewHolder {
    private TextView textView;

    @Override
    public void setData(Message msg) {
        // Skips super.setData, so no media download check runs.
        this.msg = msg;
        textView.setText(msg.getText());
    }

    @Override
    public View newView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.consult_im_left_text, null);
        textView = (TextView) view.findViewById(R.id.text);
        return view;
    }
}
