/*
 * Binds the consult_im_left_booking_success layout: a RelativeLayout root with a CircleImageView,
 * a LinearLayout and two TextViews. inflate builds the view tree from the layout and passes its
 * root to bind. bind looks up the four ids in order and throws a NullPointerException naming the
 * first missing one. Only when all four are found does it build the binding.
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

public final class ConsultImLeftBookingSuccessBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CircleImageView headLeft;

  @NonNull
  public final LinearLayout layoutLeftBookingSuccess;

  /**
   * Both TextView fields share a type and differ only by id, R.id.time here and
   * R.id.tv_booking_time below. Mixing up their ids in bind would go unnoticed.
   */
  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvBookingTime;

  public ConsultImLeftBookingSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView headLeft, @NonNull LinearLayout layoutLeftBookingSuccess,
      @NonNull TextView time, @NonNull TextView tvBookingTime) {
    this.rootView = rootView;
    this.headLeft = headLeft;
    this.layoutLeftBookingSuccess = layoutLeftBookingSuccess;
    this.time = time;
    this.tvBookingTime = tvBookingTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsultImLeftBookingSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsultImLeftBookingSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the inflater returns the layout root rather than the parent. A
    // non-null parent is needed when attachToParent is true.
    View root = inflater.inflate(R.layout.consult_im_left_booking_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsultImLeftBookingSuccessBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // A break leaves id at the failed lookup. For example, if only tv_booking_time is absent, the
    // first three lookups succeed and the message names R.id.tv_booking_time.
    missingId: {
      id = R.id.head_left;
      CircleImageView headLeft = rootView.findViewById(id);
      if (headLeft == null) {
        break missingId;
      }

      id = R.id.layout_left_booking_success;
      LinearLayout layoutLeftBookingSuccess = rootView.findViewById(id);
      if (layoutLeftBookingSuccess == null) {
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

      // The root must be a RelativeLayout, or this cast throws ClassCastException before any
      // binding exists.
      return new ConsultImLeftBookingSuccessBinding((RelativeLayout) rootView, headLeft,
          layoutLeftBookingSuccess, time, tvBookingTime);
    }
    // getResourceName turns the failed id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
