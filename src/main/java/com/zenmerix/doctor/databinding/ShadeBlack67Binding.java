/*
 * Binds the shade_black67 layout, whose root LinearLayout is also the only view it exposes. There
 * are no child lookups, so bind cannot fail with a missing-view error. It only checks for null and
 * casts the root.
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

public final class ShadeBlack67Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout shade67;

  public ShadeBlack67Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout shade67) {
    this.rootView = rootView;
    this.shade67 = shade67;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShadeBlack67Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShadeBlack67Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shade_black67, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShadeBlack67Binding bind(@NonNull View rootView) {
    // Without this check a null root would pass both casts and yield a binding with null fields.
    // Failing here keeps every field non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // shade67 is the root itself, not a child, so rootView and shade67 always refer to the same
    // object.
    LinearLayout shade67 = (LinearLayout) rootView;

    return new ShadeBlack67Binding((LinearLayout) rootView, shade67);
  }
}
