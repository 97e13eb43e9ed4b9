/*
 * Connects a phone-call screen's activity to its layout: a constructor looks up twenty views by
 * resource id and stores each in a field of the activity, and unbind later clears those fields.
 * The binder keeps the activity reference only between construction and unbind, and that reference
 * is what tells a first unbind apart from a repeat.
 */
package com.zenmerix.doctor.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.views.LVRecZoom;
import com.zenmerix.doctor.widgets.CircleImageView;

public class FreePhoneActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null here as its already-cleared
     * marker.
     */
    public FreePhoneActivity activity;

    @UiThread
    public FreePhoneActivity_ViewBinding(FreePhoneActivity activity) {
        // Searches from the window's decor view, so the whole window's hierarchy is scanned; the
        // content view must already be set or the required lookups fail.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public FreePhoneActivity_ViewBinding(FreePhoneActivity activity, View source) {
        // Stored before the lookups, so if one throws the binder still holds the activity with
        // only some fields assigned.
        this.activity = activity;

        // Each lookup finds the view by id under source and casts it to the given class; the
        // quoted field name goes into the exception thrown when the id is absent or the view has
        // another type, so a layout missing any of these ids stops construction.
        activity.viewLeftLine = Utils.findRequiredViewAsType(source, R.id.view_left_line, "field 'viewLeftLine'", LVRecZoom.class);
        activity.viewRightLine = Utils.findRequiredViewAsType(source, R.id.view_right_line, "field 'viewRightLine'", LVRecZoom.class);
        activity.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
        activity.tvBigHint = Utils.findRequiredViewAsType(source, R.id.tv_big_hint, "field 'tvBigHint'", TextView.class);
        activity.tvHintLeft = Utils.findRequiredViewAsType(source, R.id.tv_hint_left, "field 'tvHintLeft'", TextView.class);
        activity.tvHintMid = Utils.findRequiredViewAsType(source, R.id.tv_hint_mid, "field 'tvHintMid'", TextView.class);
        activity.tvHintRight = Utils.findRequiredViewAsType(source, R.id.tv_hint_right, "field 'tvHintRight'", TextView.class);
        activity.btnPhone = Utils.findRequiredViewAsType(source, R.id.btn_phone, "field 'btnPhone'", TextView.class);
        activity.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
        activity.tvDoctorPhone = Utils.findRequiredViewAsType(source, R.id.tv_doctor_phone, "field 'tvDoctorPhone'", TextView.class);
        activity.tvPatientName = Utils.findRequiredViewAsType(source, R.id.tv_patient_name, "field 'tvPatientName'", TextView.class);
        activity.tvPatientPhone = Utils.findRequiredViewAsType(source, R.id.tv_patient_phone, "field 'tvPatientPhone'", TextView.class);
        activity.tvTotalTime = Utils.findRequiredViewAsType(source, R.id.tv_total_time, "field 'tvTotalTime'", TextView.class);
        activity.layoutMiddleInfo = Utils.findRequiredViewAsType(source, R.id.layout_middle_info, "field 'layoutMiddleInfo'", LinearLayout.class);
        activity.viewMiddle = Utils.findRequiredViewAsType(source, R.id.view_middle, "field 'viewMiddle'", ImageView.class);
        activity.imgDoctorIcon = Utils.findRequiredViewAsType(source, R.id.img_doctor_icon, "field 'imgDoctorIcon'", CircleImageView.class);
        activity.imgPatientIcon = Utils.findRequiredViewAsType(source, R.id.img_patient_icon, "field 'imgPatientIcon'", CircleImageView.class);
        activity.layoutLeftInfo = Utils.findRequiredViewAsType(source, R.id.layout_left_info, "field 'layoutLeftInfo'", LinearLayout.class);
        activity.layoutRightInfo = Utils.findRequiredViewAsType(source, R.id.layout_right_info, "field 'layoutRightInfo'", LinearLayout.class);
        activity.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FreePhoneActivity activity = this.activity;
        // A second unbind throws instead of silently doing nothing.
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so this binder counts as spent from here on.
        this.activity = null;

        // After unbind every bound field is null, so activity code reaching these views later sees
        // null rather than a stale view.
        activity.viewLeftLine = null;
        activity.viewRightLine = null;
        activity.imgBack = null;
        activity.tvBigHint = null;
        activity.tvHintLeft = null;
        activity.tvHintMid = null;
        activity.tvHintRight = null;
        activity.btnPhone = null;
        activity.tvDoctorName = null;
        activity.tvDoctorPhone = null;
        activity.tvPatientName = null;
        activity.tvPatientPhone = null;
        activity.tvTotalTime = null;
        activity.layoutMiddleInfo = null;
        activity.viewMiddle = null;
        activity.imgDoctorIcon = null;
        activity.imgPatientIcon = null;
        activity.layoutLeftInfo = null;
        activity.layoutRightInfo = null;
        activity.tvInfo = null;
    }
}
