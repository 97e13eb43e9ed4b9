/*
 * Finds the eleven child views of the item_video_order_confirm layout under a RelativeLayout root.
 * They are a FakePreview, a CircleImageView, a nested RelativeLayout, seven TextViews and a plain
 * View. The inflate overloads only produce the root and hand it to bind, which checks every child
 * in a fixed order and builds the binding only when none is missing. Callers then read the final
 * fields directly, and getRoot returns the same root that was bound.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.widgets.CircleImageView;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.FakePreview;

public final class ItemVideoOrderConfirmBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FakePreview fakePreview;

  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final TextView tvAppointmentType;

  @NonNull
  public final TextView tvConfirmTime;

  @NonNull
  public final TextView tvInquiry;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvPatientInfo;

  @NonNull
  public final TextView tvPatientName;

  @NonNull
  public final TextView tvTime;

  /**
   * Declared as a plain View, so a view of any class under view_split satisfies it.
   */
  @NonNull
  public final View viewSplit;

  public ItemVideoOrderConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull FakePreview fakePreview, @NonNull CircleImageView ivHeader,
      @NonNull RelativeLayout rlName, @NonNull TextView tvAppointmentType,
      @NonNull TextView tvConfirmTime, @NonNull TextView tvInquiry, @NonNull TextView tvMore,
      @NonNull TextView tvPatientInfo, @NonNull TextView tvPatientName, @NonNull TextView tvTime,
      @NonNull View viewSplit) {
    this.rootView = rootView;
    this.fakePreview = fakePreview;
    this.ivHeader = ivHeader;
    this.rlName = rlName;
    this.tvAppointmentType = tvAppointmentType;
    this.tvConfirmTime = tvConfirmTime;
    this.tvInquiry = tvInquiry;
    this.tvMore = tvMore;
    this.tvPatientInfo = tvPatientInfo;
    this.tvPatientName = tvPatientName;
    this.tvTime = tvTime;
    this.viewSplit = viewSplit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent, so there are no parent layout parameters. The caller
    // attaches getRoot() later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here means parent only shapes layout parameters. A true attachToParent then
    // relies on parent being non-null for addView.
    View root = inflater.inflate(R.layout.item_video_order_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoOrderConfirmBinding bind(@NonNull View rootView) {
    int id;
    // Checks run from fake_preview through view_split. The first absent id ends the block, so
    // later views are never looked up and id names that first gap.
    missingId: {
      id = R.id.fake_preview;
      // The typed assignment casts the result, so a view of another class under fake_preview
      // throws ClassCastException instead of reaching the missing-ID error. The same holds for
      // iv_header and the other typed lookups.
      FakePreview fakePreview = rootView.findViewById(id);
      if (fakePreview == null) {
        break missingId;
      }

      id = R.id.iv_header;
      CircleImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.rl_name;
      RelativeLayout rlName = rootView.findViewById(id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.tv_appointment_type;
      TextView tvAppointmentType = rootView.findViewById(id);
      if (tvAppointmentType == null) {
        break missingId;
      }

      id = R.id.tv_confirm_time;
      TextView tvConfirmTime = rootView.findViewById(id);
      if (tvConfirmTime == null) {
        break missingId;
      }

      id = R.id.tv_inquiry;
      TextView tvInquiry = rootView.findViewById(id);
      if (tvInquiry == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_patient_info;
      TextView tvPatientInfo = rootView.findViewById(id);
      if (tvPatientInfo == null) {
        break missingId;
      }

      id = R.id.tv_patient_name;
      TextView tvPatientName = rootView.findViewById(id);
      if (tvPatientName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_split;
      View viewSplit = rootView.findViewById(id);
      if (viewSplit == null) {
        break missingId;
      }

      // Reached only after all eleven checks pass. The root cast requires bind to receive a
      // RelativeLayout.
      return new ItemVideoOrderConfirmBinding((RelativeLayout) rootView, fakePreview, ivHeader,
          rlName, tvAppointmentType, tvConfirmTime, tvInquiry, tvMore, tvPatientInfo,
          tvPatientName, tvTime, viewSplit);
    }
    // For example, with fake_preview through tv_patient_name present and tv_time absent, id was
    // last set to R.id.tv_time, so the exception names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
