/*
 * Wraps the schedule_left_item layout and exposes only its LinearLayout root. No child views are
 * looked up, so bind just checks and casts the root; the inflate overloads create the tree and
 * pass it to bind.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class ScheduleLeftItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ScheduleLeftItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleLeftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleLeftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.schedule_left_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleLeftItemBinding bind(@NonNull View rootView) {
    // Casting null never throws, so without this check a null root would be stored in the holder.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ScheduleLeftItemBinding((LinearLayout) rootView);
  }
}
