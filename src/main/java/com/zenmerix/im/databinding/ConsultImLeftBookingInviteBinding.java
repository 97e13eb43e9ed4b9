/*
 * Binds the consult_im_left_booking_invite layout: a RelativeLayout root with a CircleImageView, a
 * LinearLayout and a TextView. bind finds each by id under the given root and throws a
 * NullPointerException naming the first one absent. inflate builds the view tree and delegates to
 * bind.
 */
package com.zenmerix.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.im.R;
import com.zenmerix.doctor.widgets.CircleImageView;

public final class ConsultImLeftBookingInviteBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CircleImageView headLeft;

  @NonNull
  public final LinearLayout layoutLeftInviteBooking;

  @NonNull
  public final TextView time;

  public ConsultImLeftBookingInviteBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView headLeft, @NonNull LinearLayout layoutLeftInviteBooking,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.headLeft = headLeft;
    this.layoutLeftInviteBooking = layoutLeftInviteBooking;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsultImLeftBookingInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsultImLeftBookingInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the inflater returns the layout root for bind. A non-null parent is
    // required when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.consult_im_left_booking_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsultImLeftBookingInviteBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // The lookup order decides which id is reported. For example, if both head_left and time are
    // absent, the break happens at head_left and only that id is named.
    missingId: {
      id = R.id.head_left;
      CircleImageView headLeft = rootView.findViewById(id);
      if (headLeft == null) {
        break missingId;
      }

      id = R.id.layout_left_invite_booking;
      LinearLayout layoutLeftInviteBooking = rootView.findViewById(id);
      if (layoutLeftInviteBooking == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // Reached only when all three views were found; a root of another type fails this cast with
      // ClassCastException.
      return new ConsultImLeftBookingInviteBinding((RelativeLayout) rootView, headLeft,
          layoutLeftInviteBooking, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
