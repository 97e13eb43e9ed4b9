/*
 * Gives typed access to the consult_im_right_booking_cancel_doctor layout: the RelativeLayout root
 * and six children, among them a CircleImageView and two LinearLayouts. inflate creates the tree
 * and always passes it through bind. bind confirms all six IDs before the constructor stores them
 * in final fields. It has the same fields and lookup order as
 * ConsultImRightBookingCancelPatientBinding and differs in the layout resource it inflates.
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

public final class ConsultImRightBookingCancelDoctorBinding implements ViewBinding {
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

  public ConsultImRightBookingCancelDoctorBinding(@NonNull RelativeLayout rootView,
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
  public static ConsultImRightBookingCancelDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with a null parent and no attaching, so the caller must add getRoot() to
    // the view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsultImRightBookingCancelDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The parent only shapes layout params, and
    // the explicit addView below attaches the root when asked.
    View root = inflater.inflate(R.layout.consult_im_right_booking_cancel_doctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsultImRightBookingCancelDoctorBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block replaces nested ifs: each null lookup breaks out with id still set. For
    // example, if layout_right_booking_cancel is missing, the first three checks pass and the
    // fourth reports it.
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

      // Runs only when all six lookups succeed. The root cast throws ClassCastException if the
      // layout's top view is not a RelativeLayout.
      return new ConsultImRightBookingCancelDoctorBinding((RelativeLayout) rootView, errorIcon,
          headRight, layoutRightBooking, layoutRightBookingCancel, loadingIcon, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
