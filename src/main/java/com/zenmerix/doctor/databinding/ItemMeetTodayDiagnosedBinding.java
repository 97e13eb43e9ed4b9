/*
 * Binds the item_meet_today_diagnosed layout, a ConstraintLayout root with four container layouts
 * and eight text views, and keeps all twelve as final fields. The inflate overloads build the view
 * unattached, optionally add it to the parent, and pass it to bind, which is also used directly on
 * views inflated elsewhere. bind checks the twelve ids one by one and either returns a complete
 * binding or throws naming the first absent id, so callers never see a partly filled instance.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class ItemMeetTodayDiagnosedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RelativeLayout rlSplit;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvOption;

  @NonNull
  public final TextView tvSplit;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * Takes the root plus each child in the order bind resolves them. The constructor only stores
   * references and performs no checks, so a direct caller must pass non-null views itself.
   */
  public ItemMeetTodayDiagnosedBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llDate, @NonNull RelativeLayout rlInfo, @NonNull RelativeLayout rlName,
      @NonNull RelativeLayout rlSplit, @NonNull TextView tvDate, @NonNull TextView tvDoctorName,
      @NonNull TextView tvInfo, @NonNull TextView tvOption, @NonNull TextView tvSplit,
      @NonNull TextView tvStatus, @NonNull TextView tvTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.llDate = llDate;
    this.rlInfo = rlInfo;
    this.rlName = rlName;
    this.rlSplit = rlSplit;
    this.tvDate = tvDate;
    this.tvDoctorName = tvDoctorName;
    this.tvInfo = tvInfo;
    this.tvOption = tvOption;
    this.tvSplit = tvSplit;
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
  public static ItemMeetTodayDiagnosedBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent: no layout params come from a container and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeetTodayDiagnosedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the item root rather than the parent, which bind
    // needs as its input.
    View root = inflater.inflate(R.layout.item_meet_today_diagnosed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeetTodayDiagnosedBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run containers first and then text views. For example, if ll_date through rl_split
    // all exist but tv_date does not, the break leaves id at R.id.tv_date and the later ids are
    // never searched.
    missingId: {
      id = R.id.ll_date;
      LinearLayout llDate = (LinearLayout) rootView.findViewById(id);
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

      id = R.id.rl_split;
      RelativeLayout rlSplit = (RelativeLayout) rootView.findViewById(id);
      if (rlSplit == null) {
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

      id = R.id.tv_option;
      TextView tvOption = (TextView) rootView.findViewById(id);
      if (tvOption == null) {
        break missingId;
      }

      id = R.id.tv_split;
      TextView tvSplit = (TextView) rootView.findViewById(id);
      if (tvSplit == null) {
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

      // The root cast requires the layout root to be a ConstraintLayout; a root of a different
      // class throws ClassCastException here.
      return new ItemMeetTodayDiagnosedBinding((ConstraintLayout) rootView, llDate, rlInfo, rlName,
          rlSplit, tvDate, tvDoctorName, tvInfo, tvOption, tvSplit, tvStatus, tvTime, tvType);
    }
    // id holds the last value assigned before the break, which is the id of the missing view.
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
