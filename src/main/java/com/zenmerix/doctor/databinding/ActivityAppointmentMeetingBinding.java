/*
 * Wraps the appointment meeting layout: it inflates the layout, finds fourteen child views by id
 * and keeps them, with the RelativeLayout root, in final fields. inflate always routes through
 * bind, so callers get either a fully populated binding or an exception, never a partial result.
 * The fields are set once in the constructor and never change.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.mvp.widgets.EnableTextView;
import com.zenmerix.mvp.widgets.XLToolbar;

public final class ActivityAppointmentMeetingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final LinearLayoutCompat layoutPatientInfo;

  @NonNull
  public final LinearLayout layoutTips;

  @NonNull
  public final XLToolbar toolbar;

  @NonNull
  public final TextView ttPlace;

  @NonNull
  public final TextView ttTime;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvMeetingPlace;

  @NonNull
  public final TextView tvPatientInfo;

  @NonNull
  public final EnableTextView tvPlace;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final TextView tvWarmTip;

  @NonNull
  public final View viewSplit;

  @NonNull
  public final View viewSplit2;

  public ActivityAppointmentMeetingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgArrow, @NonNull LinearLayoutCompat layoutPatientInfo,
      @NonNull LinearLayout layoutTips, @NonNull XLToolbar toolbar, @NonNull TextView ttPlace,
      @NonNull TextView ttTime, @NonNull TextView tvConfirm, @NonNull TextView tvMeetingPlace,
      @NonNull TextView tvPatientInfo, @NonNull EnableTextView tvPlace,
      @NonNull AppCompatTextView tvTime, @NonNull TextView tvWarmTip, @NonNull View viewSplit,
      @NonNull View viewSplit2) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.layoutPatientInfo = layoutPatientInfo;
    this.layoutTips = layoutTips;
    this.toolbar = toolbar;
    this.ttPlace = ttPlace;
    this.ttTime = ttTime;
    this.tvConfirm = tvConfirm;
    this.tvMeetingPlace = tvMeetingPlace;
    this.tvPatientInfo = tvPatientInfo;
    this.tvPlace = tvPlace;
    this.tvTime = tvTime;
    this.tvWarmTip = tvWarmTip;
    this.viewSplit = viewSplit;
    this.viewSplit2 = viewSplit2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppointmentMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppointmentMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that root is the layout's own root rather than the parent. The parent
    // still supplies layout params, and the view is added by hand below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_appointment_meeting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppointmentMeetingBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the resource
    // id of the lookup that failed.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss. If several views are absent, only
      // the first in this order is reported, with img_arrow ahead of all the rest.
      id = R.id.img_arrow;
      ImageView imgArrow = rootView.findViewById(id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.layout_patientInfo;
      LinearLayoutCompat layoutPatientInfo = rootView.findViewById(id);
      if (layoutPatientInfo == null) {
        break missingId;
      }

      id = R.id.layout_tips;
      LinearLayout layoutTips = rootView.findViewById(id);
      if (layoutTips == null) {
        break missingId;
      }

      id = R.id.toolbar;
      XLToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tt_place;
      TextView ttPlace = rootView.findViewById(id);
      if (ttPlace == null) {
        break missingId;
      }

      id = R.id.tt_time;
      TextView ttTime = rootView.findViewById(id);
      if (ttTime == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_meeting_place;
      TextView tvMeetingPlace = rootView.findViewById(id);
      if (tvMeetingPlace == null) {
        break missingId;
      }

      id = R.id.tv_patient_info;
      TextView tvPatientInfo = rootView.findViewById(id);
      if (tvPatientInfo == null) {
        break missingId;
      }

      id = R.id.tv_place;
      // findViewById hands back whatever view has this id as the declared type. A view with the
      // right id but a different class fails with ClassCastException, not with the missing-view
      // error below.
      EnableTextView tvPlace = rootView.findViewById(id);
      if (tvPlace == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_warm_tip;
      TextView tvWarmTip = rootView.findViewById(id);
      if (tvWarmTip == null) {
        break missingId;
      }

      id = R.id.view_split;
      View viewSplit = rootView.findViewById(id);
      if (viewSplit == null) {
        break missingId;
      }

      id = R.id.view_split2;
      View viewSplit2 = rootView.findViewById(id);
      if (viewSplit2 == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of any other type throws ClassCastException
      // here, after every child lookup has succeeded.
      return new ActivityAppointmentMeetingBinding((RelativeLayout) rootView, imgArrow,
          layoutPatientInfo, layoutTips, toolbar, ttPlace, ttTime, tvConfirm, tvMeetingPlace,
          tvPatientInfo, tvPlace, tvTime, tvWarmTip, viewSplit, viewSplit2);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, so a
    // missing tv_time yields a message ending in id/tv_time. The exception type is
    // NullPointerException whichever view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
