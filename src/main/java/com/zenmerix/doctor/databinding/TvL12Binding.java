/*
 * Binds the tv_l12 layout, whose root is one AppCompatTextView, so inflating or binding just wraps
 * that single view.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class TvL12Binding implements ViewBinding {
  @NonNull
  public final AppCompatTextView rootView;

  public TvL12Binding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TvL12Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes are not turned into layout params
    // until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvL12Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.tv_l12, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvL12Binding bind(@NonNull View rootView) {
    // This explicit check exists because @NonNull does not stop a null argument at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the view is not an AppCompatTextView.
    return new TvL12Binding((AppCompatTextView) rootView);
  }
}
