package com.zenmerix.mvp.bean.prescribe;

import java.io.Serializable;

/**
 * What every prescribing page's data carries: the notice about a patient from another channel
 * (shown in the blue strip at the top), the prescribing mode and the top tip. Filled by Gson.
 */
public class BaseDiag implements Serializable {
    private String externalPatientToastContent;
    private boolean showExternalPatientToast;
    private String externalPatientToastHref;
    private String prescMode;
    private String topTipContent;

    public String getExternalPatientToastContent() {
        return externalPatientToastContent;
    }

    public String getExternalPatientToastHref() {
        return externalPatientToastHref;
    }

    public String getPrescMode() {
        return prescMode;
    }

    public void setPrescMode(String prescMode) {
        this.prescMode = prescMode;
    }

    public String getTopTipContent() {
        return topTipContent;
    }

    public boolean isShowExternalPatientToast() {
        return showExternalPatientToast;
    }
}
