/*
 * Binds the flow_add_no_work layout, whose root is a single TextView with no children to look up.
 * inflate creates the view, optionally attaches it, and calls bind, which only wraps the root.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class FlowAddNoWorkBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public FlowAddNoWorkBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowAddNoWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowAddNoWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only when attachToParent is true, so a null parent works for the
    // detached case.
    View root = inflater.inflate(R.layout.flow_add_no_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowAddNoWorkBinding bind(@NonNull View rootView) {
    // With no child IDs to check, the only failure bind detects itself is a null root. A root that
    // is not a TextView fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FlowAddNoWorkBinding((TextView) rootView);
  }
}
