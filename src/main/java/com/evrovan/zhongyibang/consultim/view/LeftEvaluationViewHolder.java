/*
 * Shows the evaluation button on an incoming message. While the message is not remarked, the
 * button opens the evaluation screen. Once it is remarked, the button switches to a finished state
 * that ignores taps.
 */
package com.evrovan.zhongyibang.consultim.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.evrovan.zhongyibang.consultim.R;
import com.evrovan.zhongyibang.consultim.activity.ConsultIMActivity;
import com.evrovan.zhongyibang.consultim.model.Message;

public class LeftEvaluationViewHolder extends MessageViewHolder {
    private View btn;

    @Override
    public void setData(Message msg) {
        this.msg = msg;
        View icon = btn.findViewById(R.id.evaluation_icon);
        TextView textView = (TextView) btn.findViewById(R.id.evaluation_text);
        // A remarked message hides the icon and drops the click listener, so the button no longer
        // reacts.
        if (msg.isRemarked()) {
            icon.setVisibility(View.GONE);
            textView.setText(R.string.evaluation_end_btn);
            btn.setOnClickListener(null);
        } else {
            icon.setVisibility(View.VISIBLE);
            textView.setText(R.string.evaluation_btn);
            // The message rides on the tag; onClick reads it from the clicked view instead of the
            // field.
            btn.setTag(msg);
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Message msg = (Message) v.getTag();
                    ((ConsultIMActivity) context).gotoEvaluation(msg, v);
                }
            });
        }
    }

    @Override
    public View newView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.consult_im_left_evaluation, null);
        // Stored for setData, which therefore only works after newView.
        btn = view.findViewById(R.id.evaluation);
        return view;
    }
}
