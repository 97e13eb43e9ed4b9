/*
 * Gives typed access to the views of the consult_im_right_booking_success layout, so callers need
 * no lookups of their own. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up seven child views by id in a fixed order and throws on the first one it cannot
 * find. The binding is built only when all seven are found. Every field is final and set once in
 * the constructor, so a binding always points at the single tree it was bound to.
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

public final class ConsultImRightBookingSuccessBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind gets it by casting the view it was given, and getRoot returns it.
   */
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
   * Stores the views exactly as given, with no lookups or checks, so a direct caller must pass
   * non-null views taken from one tree.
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
    // Passes no parent and no attaching, so the returned root gets no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsultImRightBookingSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attachToRoot false, so its layout params can be applied
    // while attaching is left to the flag below.
    View root = inflater.inflate(R.layout.consult_im_right_booking_success, parent, false);
    // parent is dereferenced only on this branch, so a null parent is accepted only when
    // attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsultImRightBookingSuccessBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported in the exception.
    int id;
    // Lookups run in field order, so when several views are absent the first in this order is
    // named. For example, with both time and tv_booking_time absent, id stops at R.id.time and
    // that name is reported.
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

      id = R.id.layout_right_booking_success;
      LinearLayout layoutRightBookingSuccess = rootView.findViewById(id);
      if (layoutRightBookingSuccess == null) {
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

      id = R.id.tv_booking_time;
      TextView tvBookingTime = rootView.findViewById(id);
      if (tvBookingTime == null) {
        break missingId;
      }

      // The cast requires the bound root itself to be a RelativeLayout; any other root type fails
      // here with ClassCastException even after all children are found.
      return new ConsultImRightBookingSuccessBinding((RelativeLayout) rootView, errorIcon,
          headRight, layoutRightBooking, layoutRightBookingSuccess, loadingIcon, time,
          tvBookingTime);
    }
    // Reached only through a break, when id holds the absent view's id; getResourceName turns it
    // into the package-qualified resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
