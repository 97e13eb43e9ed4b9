/*
 * Binds the consult_im_left_booking_info layout: a RelativeLayout root with a CircleImageView, a
 * LinearLayout and a TextView. bind looks the three up by id under the given root, throwing a
 * NullPointerException that names the first missing one. inflate builds the view tree from the
 * layout and passes its root to bind.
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

public final class ConsultImLeftBookingInfoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CircleImageView headLeft;

  @NonNull
  public final LinearLayout layoutLeftBookingInfo;

  @NonNull
  public final TextView time;

  public ConsultImLeftBookingInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView headLeft, @NonNull LinearLayout layoutLeftBookingInfo,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.headLeft = headLeft;
    this.layoutLeftBookingInfo = layoutLeftBookingInfo;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsultImLeftBookingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsultImLeftBookingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the returned view is the layout root. Attaching happens through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.consult_im_left_booking_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsultImLeftBookingInfoBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // head_left and time are ids that other bindings also use. Each lookup searches only this
    // rootView and its descendants, so the same ids in other layouts do not interfere.
    missingId: {
      id = R.id.head_left;
      CircleImageView headLeft = rootView.findViewById(id);
      if (headLeft == null) {
        break missingId;
      }

      id = R.id.layout_left_booking_info;
      LinearLayout layoutLeftBookingInfo = rootView.findViewById(id);
      if (layoutLeftBookingInfo == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ConsultImLeftBookingInfoBinding((RelativeLayout) rootView, headLeft,
          layoutLeftBookingInfo, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
