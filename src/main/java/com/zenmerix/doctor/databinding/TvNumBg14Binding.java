/*
 * Binds the tv_num_bg14 layout, whose root is a NumTextView with no child lookups. The inflate
 * overloads hand the inflated root to bind, which checks it for null and casts it, so getRoot
 * returns that same view.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.mvp.widgets.NumTextView;

public final class TvNumBg14Binding implements ViewBinding {
  @NonNull
  public final NumTextView rootView;

  public TvNumBg14Binding(@NonNull NumTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NumTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TvNumBg14Binding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
  public static TvNumBg14Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
  // Inflates without attaching so the parent only supplies layout params; attachToParent true also
  // requires a non-null parent.
  View root = inflater.inflate(R.layout.tv_num_bg14, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

  @NonNull
  public static TvNumBg14Binding bind(@NonNull View rootView) {
    // Null is rejected before the cast with a NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a NumTextView.
    return new TvNumBg14Binding((NumTextView) rootView);
  }
}
