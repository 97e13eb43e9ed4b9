/*
 * Wraps the layout consult_im_right_booking_success in an object that keeps its RelativeLayout
 * root and seven child views, one more than the cancel and invite rows, namely tvBookingTime. The
 * inflate overloads build the view tree from the resource and always finish in bind. bind checks
 * all seven ids in a fixed order and either returns a fully populated instance or throws. All
 * references are final, so getRoot and the fields keep returning the same views for the life of
 * the object.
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

public final class ConsultImRightBookingSuccessBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final CircleImageView headRight;

  @NonNull
  public final LinearLayout layoutRightBooking;

  @NonNull
  public final LinearLayout layoutRightBookingSuccess;

  @NonNull
  public final ImageView loadingIcon;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvBookingTime;

  /**
   * The argument order must match the order bind passes the views in; two TextView parameters sit
   * side by side here, so swapping time and tvBookingTime would still compile.
   */
  public ConsultImRightBookingSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView errorIcon, @NonNull CircleImageView headRight,
      @NonNull LinearLayout layoutRightBooking, @NonNull LinearLayout layoutRightBookingSuccess,
      @NonNull ImageView loadingIcon, @NonNull TextView time, @NonNull TextView tvBookingTime) {
    this.rootView = rootView;
    this.errorIcon = errorIcon;
    this.headRight = headRight;
    this.layoutRightBooking = layoutRightBooking;
    this.layoutRightBookingSuccess = layoutRightBookingSuccess;
    this.loadingIcon = loadingIcon;
    this.time = time;
    this.tvBookingTime = tvBookingTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsultImRightBookingSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is returned detached and has no
    // layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsultImRightBookingSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView means the same bind path runs whether
    // or not the root ends up in parent. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.consult_im_right_booking_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsultImRightBookingSuccessBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing ends the search with its id.
    int id;
    // The lookups run top to bottom, and the first null wins. If both time and tv_booking_time are
    // missing, only time is reported, because its check comes first.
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

      id = R.id.layout_right_booking_success;
      LinearLayout layoutRightBookingSuccess = (LinearLayout) rootView.findViewById(id);
      if (layoutRightBookingSuccess == null) {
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

      // Checked last, so when this is the only absent id, the other six views have already been
      // found before the block breaks out.
      id = R.id.tv_booking_time;
      TextView tvBookingTime = (TextView) rootView.findViewById(id);
      if (tvBookingTime == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only here, after every child exists; a different root
      // type raises ClassCastException instead of the missing-view error.
      return new ConsultImRightBookingSuccessBinding((RelativeLayout) rootView, errorIcon, headRight,
          layoutRightBooking, layoutRightBookingSuccess, loadingIcon, time, tvBookingTime);
    }
    // The id left over from the failed step is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
