/*
 * Pill prescription form on top of EstimatedFragment, adding only the times field for honeyedPresc
 * and reloading its consult info from an intent.
 */
package com.zenmerix.mvp.fragment.prescNew;

import android.annotation.SuppressLint;
import android.content.Intent;

import com.zenmerix.doctor.R;
import com.zenmerix.mvp.bean.prescribe.ConsultInfoPill;
import com.zenmerix.mvp.widgets.FocusChangeEditText2;

public class PillFragment extends EstimatedFragment<ConsultInfoPill> {

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void fillTake() {
        // editTime is looked up only for honeyedPresc, so it can be null for other pill types.
        if (editTime != null) {
            editTime.setText(consultInfo.getTimes());
        }

        super.fillTake();
    }

    @Override
    public void findTakeView() {
        super.findTakeView();
        if (prescType.equals("honeyedPresc")){
            editTime = (FocusChangeEditText2) takeView.findViewById(R.id.edit_time);
        }
    }


    @Override
    public void updateUI(Intent intent) {
        super.updateUI(intent);
        // Replaces consultInfo from the intent, attaches it to the detail bean unless in template
        // mode, then redraws.
        consultInfo = (ConsultInfoPill) intent.getSerializableExtra("consultInfo");
        if(!isTemplate){
            prescribeDetailBean.setConsultInfo(consultInfo);
        }
        fillUI();
    }

    @Override
    public boolean errorSendSpecialCode(String code, String msg, Object t) {
        // No error code gets special handling for pills; returning false leaves every code to the
        // caller.
        return false;
    }


}
