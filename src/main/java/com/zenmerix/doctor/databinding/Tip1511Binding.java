/*
 * Binds the tip_15_11 layout, whose root is a single NumTextView, holding just that root with no
 * child lookups.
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

public final class Tip1511Binding implements ViewBinding {
  @NonNull
  public final NumTextView rootView;

  public Tip1511Binding(@NonNull NumTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NumTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static Tip1511Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Tip1511Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent true with a null parent makes addView below throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.tip_15_11, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Tip1511Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a NumTextView or one of its subclasses throws ClassCastException here.
    // A null view was already rejected above.
    return new Tip1511Binding((NumTextView) rootView);
  }
}
