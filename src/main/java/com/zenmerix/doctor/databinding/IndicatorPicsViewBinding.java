/*
 * Binds the indicator_pics_view layout, whose whole tree is one RadioButton held as the root;
 * inflate builds it and bind wraps it without any child lookups.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class IndicatorPicsViewBinding implements ViewBinding {
  @NonNull
  public final RadioButton rootView;

  public IndicatorPicsViewBinding(@NonNull RadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static IndicatorPicsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndicatorPicsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the RadioButton, not parent; if
    // attachToParent is true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.indicator_pics_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndicatorPicsViewBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast below and leave the binding holding null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IndicatorPicsViewBinding((RadioButton) rootView);
  }
}
