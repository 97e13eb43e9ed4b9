/*
 * Keeps typed, final references to the RelativeLayout root and six children of the layout
 * consult_im_right_change_duty. Control always flows from inflate to bind. inflate produces the
 * views from the resource and optionally adds the root to a parent, and bind resolves each child
 * id once and constructs the object. The container at the fourth step is layout_right_duty_change,
 * while the other five ids match those of the booking rows.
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

public final class ConsultImRightChangeDutyBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final CircleImageView headRight;

  @NonNull
  public final LinearLayout layoutRightBooking;

  @NonNull
  public final LinearLayout layoutRightDutyChange;

  @NonNull
  public final ImageView loadingIcon;

  @NonNull
  public final TextView time;

  /**
   * Takes already-found views and stores them; any null or mismatched argument passed by hand is
   * kept as is.
   */
  public ConsultImRightChangeDutyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView errorIcon, @NonNull CircleImageView headRight,
      @NonNull LinearLayout layoutRightBooking, @NonNull LinearLayout layoutRightDutyChange,
      @NonNull ImageView loadingIcon, @NonNull TextView time) {
    this.rootView = rootView;
    this.errorIcon = errorIcon;
    this.headRight = headRight;
    this.layoutRightBooking = layoutRightBooking;
    this.layoutRightDutyChange = layoutRightDutyChange;
    this.loadingIcon = loadingIcon;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsultImRightChangeDutyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsultImRightChangeDutyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false passed to inflate keeps LayoutInflater from attaching the root itself. Attaching
    // is left to the explicit addView, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.consult_im_right_change_duty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsultImRightChangeDutyBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing ends the search with its id.
    int id;
    // Breaking out of this labelled block is the only way to reach the exception below; a
    // successful run returns from inside it.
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

      // Reported by name if absent, because id is updated to this value before the search.
      id = R.id.layout_right_duty_change;
      LinearLayout layoutRightDutyChange = (LinearLayout) rootView.findViewById(id);
      if (layoutRightDutyChange == null) {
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

      // Reached only when all six lookups return non-null. The root is cast last, so a
      // non-RelativeLayout root throws ClassCastException here.
      return new ConsultImRightChangeDutyBinding((RelativeLayout) rootView, errorIcon, headRight,
          layoutRightBooking, layoutRightDutyChange, loadingIcon, time);
    }
    // Example: if loading_icon is absent, the four earlier views are found, id becomes
    // R.id.loading_icon, and the message ends with that resource's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
