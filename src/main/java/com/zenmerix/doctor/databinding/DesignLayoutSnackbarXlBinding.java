/*
 * Wraps the design_layout_snackbar_xl layout, whose root is a BottomSnackbar.SnackbarLayout and
 * which exposes no child views. inflate creates the tree, and bind only checks the root for null
 * and casts it, so no ID lookup can fail.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.BottomSnackbar;

public final class DesignLayoutSnackbarXlBinding implements ViewBinding {
  @NonNull
  public final BottomSnackbar.SnackbarLayout rootView;

  public DesignLayoutSnackbarXlBinding(@NonNull BottomSnackbar.SnackbarLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public BottomSnackbar.SnackbarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignLayoutSnackbarXlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DesignLayoutSnackbarXlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.design_layout_snackbar_xl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DesignLayoutSnackbarXlBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast and be stored, since casting null never
    // throws.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    return new DesignLayoutSnackbarXlBinding((BottomSnackbar.SnackbarLayout) rootView);
  }
}
