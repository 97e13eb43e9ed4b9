/*
 * Wraps the list footer layout, a single LinearLayout with no child views bound. inflate creates
 * it and optionally appends it to a parent, and bind only checks and casts the root.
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

public final class ListviewFooterEndBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ListviewFooterEndBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewFooterEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewFooterEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the LinearLayout itself, so bind can cast it;
    // attaching happens through addView.
    View root = inflater.inflate(R.layout.listview_footer_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewFooterEndBinding bind(@NonNull View rootView) {
    // With no ids to look up, the only checks are this null test and the cast below. The cast
    // throws ClassCastException for a root that is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ListviewFooterEndBinding((LinearLayout) rootView);
  }
}
