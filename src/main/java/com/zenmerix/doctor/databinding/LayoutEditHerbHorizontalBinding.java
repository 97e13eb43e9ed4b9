/*
 * Wraps the edit-herb horizontal layout, whose root is itself a HorizontalHerbLayout, so callers
 * get a typed handle without any child lookups. inflate builds the view tree and hands it to bind,
 * which only checks and casts the root.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.views.HorizontalHerbLayout;

public final class LayoutEditHerbHorizontalBinding implements ViewBinding {
  @NonNull
  public final HorizontalHerbLayout rootView;

  public LayoutEditHerbHorizontalBinding(@NonNull HorizontalHerbLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public HorizontalHerbLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditHerbHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditHerbHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still supplies
    // layout params; attachment happens on the next lines only when asked, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.layout_edit_herb_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditHerbHorizontalBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutEditHerbHorizontalBinding((HorizontalHerbLayout) rootView);
  }
}
