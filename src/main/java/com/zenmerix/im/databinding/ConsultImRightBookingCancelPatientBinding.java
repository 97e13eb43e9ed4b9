/*
 * Binds the consult_im_right_booking_cancel_patient layout to a RelativeLayout root and six typed
 * children found by ID. The two inflate overloads funnel into bind, so every binding passes the
 * same ordered checks. bind can also be called on a view tree inflated elsewhere. All seven fields
 * are final and set once in the constructor.
 */
package com.zenmerix.im.databinding;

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

import com.zenmerix.im.R;
import com.zenmerix.doctor.widgets.CircleImageView;

public final class ConsultImRightBookingCancelPatientBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final CircleImageView headRight;

  @NonNull
  public final LinearLayout layoutRightBooking;

  @NonNull
  public final LinearLayout layoutRightBookingCancel;

  @NonNull
  public final ImageView loadingIcon;

  @NonNull
  public final TextView time;

  /**
   * The constructor stores whatever it is given. The lookups in bind are what ensure the views
   * come from one tree and are non-null.
   */
  public ConsultImRightBookingCancelPatientBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView errorIcon, @NonNull CircleImageView headRight,
      @NonNull LinearLayout layoutRightBooking, @NonNull LinearLayout layoutRightBookingCancel,
      @NonNull ImageView loadingIcon, @NonNull TextView time) {
    this.rootView = rootView;
    this.errorIcon = errorIcon;
    this.headRight = headRight;
    this.layoutRightBooking = layoutRightBooking;
    this.layoutRightBookingCancel = layoutRightBookingCancel;
    this.loadingIcon = loadingIcon;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsultImRightBookingCancelPatientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsultImRightBookingCancelPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false gives the root the parent's layout params without
    // adding it. The addView call then attaches the root when requested, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.consult_im_right_booking_cancel_patient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsultImRightBookingCancelPatientBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup. When a view is absent, the break skips the rest, so only the
    // first missing ID is reported; for example, head_right is reported if both it and time are
    // gone.
    missingId: {
      id = R.id.error_icon;
      ImageView errorIcon = rootView.findViewById(id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.head_right;
      CircleImageView headRight = rootView.findViewById(id);
      if (headRight == null) {
        break missingId;
      }

      id = R.id.layout_right_booking;
      LinearLayout layoutRightBooking = rootView.findViewById(id);
      if (layoutRightBooking == null) {
        break missingId;
      }

      id = R.id.layout_right_booking_cancel;
      LinearLayout layoutRightBookingCancel = rootView.findViewById(id);
      if (layoutRightBookingCancel == null) {
        break missingId;
      }

      id = R.id.loading_icon;
      ImageView loadingIcon = rootView.findViewById(id);
      if (loadingIcon == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      return new ConsultImRightBookingCancelPatientBinding((RelativeLayout) rootView, errorIcon,
          headRight, layoutRightBooking, layoutRightBookingCancel, loadingIcon, time);
    }
    // Converts the failed id to its resource name for the message, so a NullPointerException here
    // means the inflated layout lacks a required ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
