/*
 * Binds the patient info page layout to typed fields. It covers six text inputs, two of them
 * FocusChangeEditText, one SameWidthViewGroup and four TextViews, all under a LinearLayout root.
 * inflate creates the tree and passes its root to bind. bind looks up all eleven ids in field
 * order and returns a binding only when each one resolves. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.views.SameWidthViewGroup;
import com.zenmerix.mvp.widgets.FocusChangeEditText;

public final class LayoutPagePatientInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText edAge;

  @NonNull
  public final EditText edHeight;

  @NonNull
  public final EditText edMonth;

  /**
   * Declared as FocusChangeEditText rather than EditText, so the view in the layout under this id
   * must be that class or a subclass.
   */
  @NonNull
  public final FocusChangeEditText edPatientAddress;

  @NonNull
  public final FocusChangeEditText edPatientName;

  @NonNull
  public final EditText edWeight;

  /**
   * Typed as SameWidthViewGroup, so the view under group_special must be that class for bind to
   * succeed.
   */
  @NonNull
  public final SameWidthViewGroup groupSpecial;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvMale;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvSpecialTime;

  public LayoutPagePatientInfoBinding(@NonNull LinearLayout rootView, @NonNull EditText edAge,
      @NonNull EditText edHeight, @NonNull EditText edMonth,
      @NonNull FocusChangeEditText edPatientAddress, @NonNull FocusChangeEditText edPatientName,
      @NonNull EditText edWeight, @NonNull SameWidthViewGroup groupSpecial,
      @NonNull TextView tvFemale, @NonNull TextView tvMale, @NonNull TextView tvMonth,
      @NonNull TextView tvSpecialTime) {
    this.rootView = rootView;
    this.edAge = edAge;
    this.edHeight = edHeight;
    this.edMonth = edMonth;
    this.edPatientAddress = edPatientAddress;
    this.edPatientName = edPatientName;
    this.edWeight = edWeight;
    this.groupSpecial = groupSpecial;
    this.tvFemale = tvFemale;
    this.tvMale = tvMale;
    this.tvMonth = tvMonth;
    this.tvSpecialTime = tvSpecialTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPagePatientInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPagePatientInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout root is returned, then attaches it manually only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_page_patient_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPagePatientInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Eleven lookups run in a fixed order, and a break on any null skips the rest. For example,
    // with tv_male absent, tv_month and tv_special_time are never checked.
    missingId: {
      id = R.id.ed_age;
      EditText edAge = rootView.findViewById(id);
      if (edAge == null) {
        break missingId;
      }

      id = R.id.ed_height;
      EditText edHeight = rootView.findViewById(id);
      if (edHeight == null) {
        break missingId;
      }

      id = R.id.ed_month;
      EditText edMonth = rootView.findViewById(id);
      if (edMonth == null) {
        break missingId;
      }

      id = R.id.ed_patient_address;
      // findViewById is generic, so the assignment casts the result. A view of another class under
      // ed_patient_address throws ClassCastException here, not the NullPointerException below.
      FocusChangeEditText edPatientAddress = rootView.findViewById(id);
      if (edPatientAddress == null) {
        break missingId;
      }

      id = R.id.ed_patient_name;
      FocusChangeEditText edPatientName = rootView.findViewById(id);
      if (edPatientName == null) {
        break missingId;
      }

      id = R.id.ed_weight;
      EditText edWeight = rootView.findViewById(id);
      if (edWeight == null) {
        break missingId;
      }

      id = R.id.group_special;
      // Like the FocusChangeEditText lookups, this assignment throws ClassCastException if
      // group_special holds a view of another class.
      SameWidthViewGroup groupSpecial = rootView.findViewById(id);
      if (groupSpecial == null) {
        break missingId;
      }

      id = R.id.tv_female;
      TextView tvFemale = rootView.findViewById(id);
      if (tvFemale == null) {
        break missingId;
      }

      id = R.id.tv_male;
      TextView tvMale = rootView.findViewById(id);
      if (tvMale == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_special_time;
      TextView tvSpecialTime = rootView.findViewById(id);
      if (tvSpecialTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root passed to bind is a LinearLayout.
      return new LayoutPagePatientInfoBinding((LinearLayout) rootView, edAge, edHeight, edMonth,
          edPatientAddress, edPatientName, edWeight, groupSpecial, tvFemale, tvMale, tvMonth,
          tvSpecialTime);
    }
    // Reached only when a lookup returned null; id still holds that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
