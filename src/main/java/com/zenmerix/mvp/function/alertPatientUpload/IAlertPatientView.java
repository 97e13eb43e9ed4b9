/*
 * Callback a screen implements to hear that the patient-agree-upload reminder succeeded.
 */
package com.zenmerix.mvp.function.alertPatientUpload;

public interface IAlertPatientView {
    void successAgreeUpload();
}
