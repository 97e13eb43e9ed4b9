/*
 * Holds typed references to the views of the item_meet_today_waiting layout: a ConstraintLayout
 * root with two images, a nested ConstraintLayout, two RelativeLayouts and nine text views. Both
 * inflate overloads build the root and pass it to bind, which looks up every child by ID once so
 * callers can read fields instead of searching the tree. Each field is set once in the constructor
 * and never reassigned, and the instance keeps no other state.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class ItemMeetTodayWaitingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSplit;

  @NonNull
  public final ConstraintLayout llDate;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvOption;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  public ItemMeetTodayWaitingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivSplit, @NonNull ConstraintLayout llDate,
      @NonNull RelativeLayout rlInfo, @NonNull RelativeLayout rlName, @NonNull TextView tvDate,
      @NonNull TextView tvDoctorName, @NonNull TextView tvInfo, @NonNull TextView tvNew,
      @NonNull TextView tvOption, @NonNull TextView tvStatus, @NonNull TextView tvTime,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivSplit = ivSplit;
    this.llDate = llDate;
    this.rlInfo = rlInfo;
    this.rlName = rlName;
    this.tvDate = tvDate;
    this.tvDoctorName = tvDoctorName;
    this.tvInfo = tvInfo;
    this.tvNew = tvNew;
    this.tvOption = tvOption;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeetTodayWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeetTodayWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the new root rather than the parent, so
    // bind always receives the layout's own top view. Attaching is then done by hand when asked.
    View root = inflater.inflate(R.layout.item_meet_today_waiting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeetTodayWaitingBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being looked up, so after a failed lookup the code below
    // the labelled block can report exactly which view was missing.
    int id;
    // Lookups run in field order, and the first null breaks out of this block. For example, a
    // layout lacking tv_new stops there and later IDs are never searched. The block returns only
    // when all thirteen views are found.
    missingId: {
      id = R.id.iv_icon;
      // findViewById searches the root and its descendants. The cast assumes this ID belongs to an
      // ImageView in the layout, and otherwise throws a ClassCastException.
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_split;
      ImageView ivSplit = (ImageView) rootView.findViewById(id);
      if (ivSplit == null) {
        break missingId;
      }

      id = R.id.ll_date;
      ConstraintLayout llDate = (ConstraintLayout) rootView.findViewById(id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.rl_info;
      RelativeLayout rlInfo = (RelativeLayout) rootView.findViewById(id);
      if (rlInfo == null) {
        break missingId;
      }

      id = R.id.rl_name;
      RelativeLayout rlName = (RelativeLayout) rootView.findViewById(id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_doctor_name;
      TextView tvDoctorName = (TextView) rootView.findViewById(id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = (TextView) rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_new;
      TextView tvNew = (TextView) rootView.findViewById(id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tv_option;
      TextView tvOption = (TextView) rootView.findViewById(id);
      if (tvOption == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = (TextView) rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The root is cast without a check, so the layout's top element must be a ConstraintLayout.
      return new ItemMeetTodayWaitingBinding((ConstraintLayout) rootView, ivIcon, ivSplit, llDate,
          rlInfo, rlName, tvDate, tvDoctorName, tvInfo, tvNew, tvOption, tvStatus, tvTime, tvType);
    }
    // Turns the failing numeric ID back into its full resource name for a readable message. A
    // missing view is always reported as a NullPointerException, never as a null binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
