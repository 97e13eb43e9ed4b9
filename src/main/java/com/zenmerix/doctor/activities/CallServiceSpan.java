/*
 * Clickable span that, on tap, opens the activity's call dialog, requests the call permission and
 * clears the tap highlight.
 */
package com.zenmerix.doctor.activities;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zenmerix.doctor.utils.CallPhoneUtils;

public class CallServiceSpan extends SelectedInstitutionActivity.LinkSpan {

    private final SelectedInstitutionActivity activity;

    public CallServiceSpan(SelectedInstitutionActivity activity) {
        // LinkSpan is an inner class of the activity, so each span must be bound to that activity
        // instance.
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onClick(@NonNull View widget) {
        SelectedInstitutionActivity.getCallDialog(activity).showCustomDialog();
        CallPhoneUtils.requestCallPermission(activity);
        ((TextView) widget).setHighlightColor(0);
    }
}
