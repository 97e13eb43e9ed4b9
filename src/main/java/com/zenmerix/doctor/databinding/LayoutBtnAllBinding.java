/*
 * Wraps the layout_btn_all layout, whose LinearLayout root has no child that this holder exposes,
 * so the binding carries only the root. inflate builds the tree and bind wraps it.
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

public final class LayoutBtnAllBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LayoutBtnAllBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBtnAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBtnAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With no parent, the root gets no parent-derived layout params; it is added to parent only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_btn_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBtnAllBinding bind(@NonNull View rootView) {
    // With no children to look up, a null root is the only failure checked, reported with the
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the root to be a LinearLayout; any other view throws ClassCastException.
    return new LayoutBtnAllBinding((LinearLayout) rootView);
  }
}
