/*
 * Holds direct references to the root and six child views of the inflated layout
 * consult_im_right_booking_cancel_patient, so callers can reach those views without looking them
 * up again. Either inflate overload turns the layout resource into views and passes the root to
 * bind. bind finds each child by id and builds the instance, and it can also be called alone on a
 * root that was inflated elsewhere. The fields are final, so the references never change, and
 * getRoot returns the same root every time.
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
   * Stores the given views without checking them, so a caller building an instance by hand must
   * pass views that really belong together.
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

  /**
   * The layout is always inflated with attachToRoot false, so a given parent only supplies layout
   * parameters; attaching happens afterwards through addView. When attachToParent is true, parent
   * must not be null, because addView is called on it directly.
   */
  @NonNull
  public static ConsultImRightBookingCancelPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.consult_im_right_booking_cancel_patient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsultImRightBookingCancelPatientBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing ends the search with its id.
    int id;
    // Each step sets id before calling findViewById, so a break leaves id holding the view that
    // was not found. When several views are absent, this order decides which id is reported.
    missingId: {
      id = R.id.error_icon;
      ImageView errorIcon = (ImageView) rootView.findViewById(id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.head_right;
      CircleImageView headRight = (CircleImageView) rootView.findViewById(id);
      if (headRight == null) {
        break missingId;
      }

      id = R.id.layout_right_booking;
      LinearLayout layoutRightBooking = (LinearLayout) rootView.findViewById(id);
      if (layoutRightBooking == null) {
        break missingId;
      }

      id = R.id.layout_right_booking_cancel;
      LinearLayout layoutRightBookingCancel = (LinearLayout) rootView.findViewById(id);
      if (layoutRightBookingCancel == null) {
        break missingId;
      }

      id = R.id.loading_icon;
      ImageView loadingIcon = (ImageView) rootView.findViewById(id);
      if (loadingIcon == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // The root is cast only after all six children are found, so a root that is not a
      // RelativeLayout fails here with ClassCastException rather than the missing-view error.
      return new ConsultImRightBookingCancelPatientBinding((RelativeLayout) rootView, errorIcon,
          headRight, layoutRightBooking, layoutRightBookingCancel, loadingIcon, time);
    }
    // Example: if head_right is absent, errorIcon is found, id becomes R.id.head_right, and
    // findViewById returns null. The block breaks and the message names that resource in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
