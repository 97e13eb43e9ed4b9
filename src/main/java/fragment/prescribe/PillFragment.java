/*
 * Pill prescription fragment. It adds a time field only for the "honeyedPresc" type, fills it from
 * consultInfo, and reloads consultInfo from the intent on updateUI.
 */
package fragment.prescribe;

import android.annotation.SuppressLint;
import android.content.Intent;

import com.zenmerix.doctor.R;
import com.zenmerix.mvp.bean.prescribe.ConsultInfoPill;
import com.zenmerix.mvp.widgets.FocusChangeEditText;

public class PillFragment extends EstimatedFragment<ConsultInfoPill> {

    @Override
    public void findTakeView() {
        super.findTakeView();
        // For other types etTime is not looked up here, and fillTake skips it when it is null.
        if (prescType.equals("honeyedPresc")) {
            etTime = (FocusChangeEditText) rootView.findViewById(R.id.edit_time);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void fillTake() {
        if (etTime != null) {
            etTime.setText(consultInfo.getTimes());
        }
        super.fillTake();
    }

    @Override
    public void updateUI(Intent intent) {
        super.updateUI(intent);
        consultInfo = (ConsultInfoPill) intent.getSerializableExtra("consultInfo");
        if (!skipDetailSync)
            prescribeDetailBean.setConsultInfo(consultInfo);
        fillUI();
    }

    @Override
    public boolean errorSendSpecialCode(String status, String meg, Object pharmacyId) {
        // No special status is handled here, so every error code stays with the caller.
        return false;
    }
}
