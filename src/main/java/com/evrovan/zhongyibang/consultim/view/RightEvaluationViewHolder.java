/*
 * Shows a fixed outgoing evaluation layout; setData only records the message and skips the
 * download check.
 */
package com.evrovan.zhongyibang.consultim.view;

import android.view.LayoutInflater;
import android.view.View;

import com.evrovan.zhongyibang.consultim.R;
import com.evrovan.zhongyibang.consultim.model.Message;

public class RightEvaluationViewHolder extends MessageViewHolder {
    @Override
    public void setData(Message msg) {
        this.msg = msg;
    }

    @Override
    public View newView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.consult_im_right_evaluation, null);
    }
}
