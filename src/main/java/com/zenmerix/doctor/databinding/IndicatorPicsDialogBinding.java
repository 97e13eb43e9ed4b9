/*
 * Wraps the indicator_pics_dialog layout, whose root is a single RadioButton, so there are no
 * child views to find and bind only checks and casts the root.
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

public final class IndicatorPicsDialogBinding implements ViewBinding {
  @NonNull
  public final RadioButton rootView;

  public IndicatorPicsDialogBinding(@NonNull RadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static IndicatorPicsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndicatorPicsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so inflate returns the RadioButton itself rather than parent; attaching is then
    // done with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.indicator_pics_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndicatorPicsDialogBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RadioButton fails here with ClassCastException.
    return new IndicatorPicsDialogBinding((RadioButton) rootView);
  }
}
