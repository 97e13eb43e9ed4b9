/*
 * Pill-type prescription fragment that reloads its consult info from an intent and, for one
 * prescription type, fills a times field.
 */
package fragment.prescNew;

import android.annotation.SuppressLint;
import android.content.Intent;

import com.zenmerix.doctor.R;
import com.zenmerix.mvp.bean.prescribe.ConsultInfoPill;

public class PillFragment extends EstimatedFragment<ConsultInfoPill> {

    @Override
    public void updateUI(Intent data) {
        super.updateUI(data);
        consultInfo = (ConsultInfoPill) data.getSerializableExtra("consultInfo");
        if (!simplified) prescribeDetailBean.setConsultInfo(consultInfo);
        fillUI();
    }

    @Override
    public void findTakeView() {
        super.findTakeView();

        // The times field is looked up only when prescType is honeyedPresc; for other types this
        // method leaves editHerbFieldI unchanged.
        if (prescType.equals("honeyedPresc")) {
            editHerbFieldI = rootView.findViewById(R.id.edit_time);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void fillTake() {
        // The null check skips setting the times text when no field was found.
        if (editHerbFieldI != null) editHerbFieldI.setText(consultInfo.getTimes());
        super.fillTake();
    }

    @Override
    public boolean errorSendSpecialCode(String code, String errMsg, Object data) {
        // Returns false for every error code, unlike PasteFragment, which returns true for 1087.
        return false;
    }
}
