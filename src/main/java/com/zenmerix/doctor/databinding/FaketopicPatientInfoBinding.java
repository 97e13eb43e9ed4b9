/*
 * Binds the faketopic_patient_info layout to a back image, two RelativeLayout sections, a name
 * text and a remain-tips text. The inflate overloads inflate the layout and then run bind on its
 * root. bind searches for each child in order and stops at the first one absent, throwing with
 * that ID's resource name. The root must be a LinearLayout, or the cast at construction fails.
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
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class FaketopicPatientInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout layoutNameCal;

  @NonNull
  public final RelativeLayout layoutPatientInfo;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvRemainTips;

  public FaketopicPatientInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout layoutNameCal, @NonNull RelativeLayout layoutPatientInfo,
      @NonNull TextView name, @NonNull TextView tvRemainTips) {
    this.rootView = rootView;
    this.back = back;
    this.layoutNameCal = layoutNameCal;
    this.layoutPatientInfo = layoutPatientInfo;
    this.name = name;
    this.tvRemainTips = tvRemainTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaketopicPatientInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaketopicPatientInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the layout root as the returned view. The optional addView is what
    // actually attaches it, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.faketopic_patient_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaketopicPatientInfoBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID currently being searched, so the error path can name it. For example,
    // with back and layout_name_cal present but layout_patientInfo absent, the exception names
    // layout_patientInfo and the name and tv_remain_tips lookups never run.
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.layout_name_cal;
      RelativeLayout layoutNameCal = (RelativeLayout) rootView.findViewById(id);
      if (layoutNameCal == null) {
        break missingId;
      }

      // The ID keeps its mixed-case entry name, and that exact name appears in the error message
      // if this view is missing.
      id = R.id.layout_patientInfo;
      RelativeLayout layoutPatientInfo = (RelativeLayout) rootView.findViewById(id);
      if (layoutPatientInfo == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_remain_tips;
      TextView tvRemainTips = (TextView) rootView.findViewById(id);
      if (tvRemainTips == null) {
        break missingId;
      }

      // Only reached when all five lookups returned views. The root is cast rather than searched,
      // so a wrong root type gives ClassCastException instead of a missing-ID error.
      return new FaketopicPatientInfoBinding((LinearLayout) rootView, back, layoutNameCal,
          layoutPatientInfo, name, tvRemainTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
