/*
 * Clickable span for the phone number: a tap shows the activity's call dialog, requests call
 * permission and clears the tap highlight, using the inherited dark-blue, no-underline styling.
 */
package com.zenmerix.doctor.activities;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zenmerix.doctor.utils.CallPhoneUtils;

public class PhoneCallSpan extends OrganListActivity.NoUnderlineSpan {
    private final OrganListActivity activity;

    PhoneCallSpan(OrganListActivity activity) {
        // Binds the inner superclass to this activity, which NoUnderlineSpan needs for
        // getResources.
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onClick(@NonNull View widget) {
        this.activity.callDialog.showCustomDialog();
        CallPhoneUtils.requestCallPermission(activity);
        ((TextView) widget).setHighlightColor(Color.TRANSPARENT);
    }
}
