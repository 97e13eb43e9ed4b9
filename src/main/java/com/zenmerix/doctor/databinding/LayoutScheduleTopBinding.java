/*
 * Wraps the root of the layout_schedule_top layout as a binding with no child fields. Both inflate
 * overloads end in bind, which only checks for null and casts the root to LinearLayout.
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

public final class LayoutScheduleTopBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  public LayoutScheduleTopBinding(@NonNull LinearLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutScheduleTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScheduleTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated view rather than the parent, so bind can cast it; attaching happens
    // just below.
    View root = inflater.inflate(R.layout.layout_schedule_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScheduleTopBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so a null view fails here with a
    // message naming the parameter instead of failing at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutScheduleTopBinding((LinearLayout) rootView);
  }
}
