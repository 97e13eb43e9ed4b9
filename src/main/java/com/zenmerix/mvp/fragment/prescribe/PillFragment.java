/*
 * Handles the pill prescription form on top of the shared estimated form. editTime is bound only
 * when prescType is "honeyedPresc", and fillTake writes consultInfo's times into it only when it
 * is bound, before the parent fills the rest. updateUI swaps in the intent's consultInfo, sets it
 * on prescribeDetailBean outside template mode, and then refills the form. errorSendSpecialCode
 * handles no codes.
 */
package com.zenmerix.mvp.fragment.prescribe;

import android.annotation.SuppressLint;
import android.content.Intent;

import com.zenmerix.doctor.R;
import com.zenmerix.mvp.bean.prescribe.ConsultInfoPill;

public class PillFragment extends EstimatedFragment<ConsultInfoPill> {

    @Override
    public void findTakeView() {
        super.findTakeView();
        if (prescType.equals("honeyedPresc")) {//蜜炼膏方
            editTime = takeView.findViewById(R.id.edit_time);
        }
    }

    @Override
    public void updateUI(Intent intent) {
        super.updateUI(intent);
        this.consultInfo = (ConsultInfoPill) intent.getSerializableExtra("consultInfo");
        if (!isTemplate) {
            prescribeDetailBean.setConsultInfo(this.consultInfo);
        }
        fillUI();
    }

    @Override
    public boolean errorSendSpecialCode(String code, String msg, Object data) {
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void fillTake() {
        if (editTime != null) {
            editTime.setText(consultInfo.getTimes());
        }
        super.fillTake();
    }
}
