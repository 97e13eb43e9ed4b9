/*
 * Binds the activity_inquiry layout: a LinearLayout root with a ListViewForScrollView and four
 * TextViews. Callers either inflate through this class or pass an existing tree to bind. Both
 * paths end in a single constructor call holding final references, so the same view instances
 * serve for the life of the holder.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.ListViewForScrollView;

public final class ActivityInquiryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ListViewForScrollView listInquiry;

  @NonNull
  public final TextView tvCreateInquiry;

  @NonNull
  public final TextView tvInquirySwitch;

  @NonNull
  public final TextView tvModifyInquiry;

  @NonNull
  public final TextView tvSettingInquiry;

  public ActivityInquiryBinding(@NonNull LinearLayout rootView,
      @NonNull ListViewForScrollView listInquiry, @NonNull TextView tvCreateInquiry,
      @NonNull TextView tvInquirySwitch, @NonNull TextView tvModifyInquiry,
      @NonNull TextView tvSettingInquiry) {
    this.rootView = rootView;
    this.listInquiry = listInquiry;
    this.tvCreateInquiry = tvCreateInquiry;
    this.tvInquirySwitch = tvInquirySwitch;
    this.tvModifyInquiry = tvModifyInquiry;
    this.tvSettingInquiry = tvSettingInquiry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params for the
    // root from that parent. The attaching itself is left to the branch below.
    View root = inflater.inflate(R.layout.activity_inquiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInquiryBinding bind(@NonNull View rootView) {
    int id;
    // All five ids must resolve. The block returns only after every check passes, so a partly
    // matching layout never yields a binding.
    missingId: {
      id = R.id.list_inquiry;
      ListViewForScrollView listInquiry = rootView.findViewById(id);
      if (listInquiry == null) {
        break missingId;
      }

      id = R.id.tv_create_inquiry;
      TextView tvCreateInquiry = rootView.findViewById(id);
      if (tvCreateInquiry == null) {
        break missingId;
      }

      id = R.id.tv_inquiry_switch;
      TextView tvInquirySwitch = rootView.findViewById(id);
      if (tvInquirySwitch == null) {
        break missingId;
      }

      id = R.id.tv_modify_inquiry;
      TextView tvModifyInquiry = rootView.findViewById(id);
      if (tvModifyInquiry == null) {
        break missingId;
      }

      id = R.id.tv_setting_inquiry;
      TextView tvSettingInquiry = rootView.findViewById(id);
      if (tvSettingInquiry == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a wrong root type shows up as
      // ClassCastException here rather than as a missing-id error.
      return new ActivityInquiryBinding((LinearLayout) rootView, listInquiry, tvCreateInquiry,
          tvInquirySwitch, tvModifyInquiry, tvSettingInquiry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
