/*
 * Makes the reward-notice link in DiagnosisActivity open its URL in BaseWebViewActivity, drawn in
 * the dark blue style without underline.
 */
package com.zenmerix.doctor.activities;

import android.view.View;

import androidx.annotation.NonNull;

public class RewardLinkSpan extends DiagnosisActivity.DarkBlueLinkSpan {
    private final DiagnosisActivity diagnosisActivity;
    private final String url;

    public RewardLinkSpan(DiagnosisActivity diagnosisActivity, String currentUrl) {
        // A qualified superclass call is required because DarkBlueLinkSpan is an inner class of
        // DiagnosisActivity.
        diagnosisActivity.super();
        this.diagnosisActivity = diagnosisActivity;
        this.url = currentUrl;
    }

    @Override
    public void onClick(@NonNull View view) {
        BaseWebViewActivity.jumpIntent(diagnosisActivity, url);
    }
}
