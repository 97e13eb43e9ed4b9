/*
 * Binds the activity_multiple_change layout, whose only bound view is its RelativeLayout root.
 * inflate builds the tree and calls bind, which just checks the root and wraps it, with no child
 * lookups.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class ActivityMultipleChangeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ActivityMultipleChangeBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMultipleChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultipleChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_multiple_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMultipleChangeBinding bind(@NonNull View rootView) {
    // The only check here, since there are no child IDs to find.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast needs the given view to be a RelativeLayout; any other type throws
    // ClassCastException.
    return new ActivityMultipleChangeBinding((RelativeLayout) rootView);
  }
}
