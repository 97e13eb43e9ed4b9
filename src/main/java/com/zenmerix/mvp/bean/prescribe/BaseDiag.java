package com.zenmerix.mvp.bean.prescribe;

import java.io.Serializable;

/**
 * Has no setters, so these private fields can only be filled by Java deserialization or
 * reflection-based parsing. Subclasses inherit them read-only.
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

    public String getTopTipContent() {
        return topTipContent;
    }

    public boolean isShowExternalPatientToast() {
        return showExternalPatientToast;
    }
}
