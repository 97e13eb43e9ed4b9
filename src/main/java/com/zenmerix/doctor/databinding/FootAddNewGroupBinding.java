/*
 * Binds foot_add_new_group, whose binding exposes no child views. It holds only the LinearLayout
 * root, so callers reach any inner views through getRoot.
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

public final class FootAddNewGroupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public FootAddNewGroupBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FootAddNewGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootAddNewGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout parameters but attaches separately, so root is the layout
    // itself; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.foot_add_new_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootAddNewGroupBinding bind(@NonNull View rootView) {
    // The only validation: with no ids to look up, a null root would otherwise pass the cast below
    // unchanged.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new FootAddNewGroupBinding((LinearLayout) rootView);
  }
}
