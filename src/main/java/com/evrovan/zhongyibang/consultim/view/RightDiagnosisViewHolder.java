/*
 * Shows an outgoing diagnosis card; a tap opens the diagnosis screen for the bound message's id.
 */
package com.evrovan.zhongyibang.consultim.view;

import android.view.LayoutInflater;
import android.view.View;

import com.evrovan.zhongyibang.consultim.R;
import com.evrovan.zhongyibang.consultim.activity.ConsultIMActivity;
import com.evrovan.zhongyibang.consultim.model.Message;

public class RightDiagnosisViewHolder extends MessageViewHolder {
    @Override
    public void setData(Message msg) {
        // Only stores the message; super.setData is skipped, so no download check runs.
        this.msg = msg;
    }

    @Override
    public View newView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.consult_im_right_diagnosis, null);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConsultIMActivity activity = (ConsultIMActivity) context;
                // msg is read at click time, so the tap follows whichever message was bound last.
                activity.gotoDiagnosis(msg.getMsgId());
            }
        });
        return view;
    }
}
