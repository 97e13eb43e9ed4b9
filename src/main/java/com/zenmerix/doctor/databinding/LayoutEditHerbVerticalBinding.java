/*
 * Follows the same pattern for the vertical edit-herb layout: inflate builds the tree from
 * layout_edit_herb_vertical, and bind casts its root to VerticalHerbLayout, which has no child
 * views to look up.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.views.VerticalHerbLayout;

public final class LayoutEditHerbVerticalBinding implements ViewBinding {
  @NonNull
  public final VerticalHerbLayout rootView;

  public LayoutEditHerbVerticalBinding(@NonNull VerticalHerbLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public VerticalHerbLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditHerbVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditHerbVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_edit_herb_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditHerbVerticalBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException; the explicit null check above
    // makes a null root fail first with a named NullPointerException instead.
    return new LayoutEditHerbVerticalBinding((VerticalHerbLayout) rootView);
  }
}
