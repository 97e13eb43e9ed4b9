/*
 * Binds the layout consult_im_right_booking_invite to an object that keeps final references to its
 * RelativeLayout root and six named children. Inflation and binding are separate steps: each
 * inflate overload creates the view tree and then hands the root to bind, which resolves every
 * child once. After that, callers read the public fields and never look the views up again. A
 * layout missing any of the six ids cannot produce an instance.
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

public final class ConsultImRightBookingInviteBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final CircleImageView headRight;

  @NonNull
  public final LinearLayout layoutRightBooking;

  @NonNull
  public final LinearLayout layoutRightBookingInvite;

  @NonNull
  public final ImageView loadingIcon;

  @NonNull
  public final TextView time;

  public ConsultImRightBookingInviteBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView errorIcon, @NonNull CircleImageView headRight,
      @NonNull LinearLayout layoutRightBooking, @NonNull LinearLayout layoutRightBookingInvite,
      @NonNull ImageView loadingIcon, @NonNull TextView time) {
    this.rootView = rootView;
    this.errorIcon = errorIcon;
    this.headRight = headRight;
    this.layoutRightBooking = layoutRightBooking;
    this.layoutRightBookingInvite = layoutRightBookingInvite;
    this.loadingIcon = loadingIcon;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsultImRightBookingInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout parameters from a container, and it
    // stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsultImRightBookingInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; the attachToParent flag is honoured by the separate addView
    // call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.consult_im_right_booking_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsultImRightBookingInviteBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing ends the search with its id.
    int id;
    // findViewById searches the root and its descendants. Because id is written before each
    // search, the value it holds at a break is exactly the id that returned null.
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

      // This is the only lookup that differs from the other right-side booking rows, which use
      // their own container id at this step.
      id = R.id.layout_right_booking_invite;
      LinearLayout layoutRightBookingInvite = (LinearLayout) rootView.findViewById(id);
      if (layoutRightBookingInvite == null) {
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

      // All six lookups have succeeded at this point. The root cast throws ClassCastException if
      // the inflated root is not a RelativeLayout.
      return new ConsultImRightBookingInviteBinding((RelativeLayout) rootView, errorIcon, headRight,
          layoutRightBooking, layoutRightBookingInvite, loadingIcon, time);
    }
    // getResourceName turns the numeric id into its readable resource name, so the exception
    // message shows which view was missing instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
