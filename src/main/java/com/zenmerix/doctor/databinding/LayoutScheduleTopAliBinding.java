/*
 * Wraps the root of the layout_schedule_top_ali layout as a binding that exposes only that root
 * and has no child fields. inflate builds the tree and passes it to bind, which casts it to
 * LinearLayout.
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

public final class LayoutScheduleTopAliBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  public LayoutScheduleTopAliBinding(@NonNull LinearLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutScheduleTopAliBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScheduleTopAliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so that the inflated view itself, not the parent, comes back for bind.
    View root = inflater.inflate(R.layout.layout_schedule_top_ali, parent, false);
    // Attaching is done here by hand, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScheduleTopAliBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutScheduleTopAliBinding((LinearLayout) rootView);
  }
}
