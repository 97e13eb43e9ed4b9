/*
 * Wraps the layout_mini_share layout; its binding exposes only the RelativeLayout root and has no
 * child view fields.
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

public final class LayoutMiniShareBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public LayoutMiniShareBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMiniShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMiniShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach is done after inflating, so a null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_mini_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMiniShareBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path. The only checks are this null test and
    // the cast below, which throws ClassCastException for a root of another type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutMiniShareBinding((RelativeLayout) rootView);
  }
}
