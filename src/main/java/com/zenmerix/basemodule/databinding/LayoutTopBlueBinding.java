/*
 * Binds the layout_top_blue layout, whose root view is itself an IMTopInfoView with no child views
 * looked up. The inflate overloads create the view and hand it to bind, which only casts the root.
 */
package com.zenmerix.basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.basemodule.R;
import com.zenmerix.basemodule.widgets.IMTopInfoView;

public final class LayoutTopBlueBinding implements ViewBinding {
  @NonNull
  public final IMTopInfoView rootView;

  public LayoutTopBlueBinding(@NonNull IMTopInfoView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public IMTopInfoView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopBlueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopBlueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_top_blue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopBlueBinding bind(@NonNull View rootView) {
    // The explicit null check gives a named exception in place of a bare cast failure. A root of
    // any other class fails the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutTopBlueBinding((IMTopInfoView) rootView);
  }
}
