/*
 * Wraps the line_state_plus layout, whose root is a plain View with no children bound, so the
 * binding holds only that root.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class LineStatePlusBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public LineStatePlusBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LineStatePlusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineStatePlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.line_state_plus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineStatePlusBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this explicit check is the only guard. @NonNull is
    // not enforced at runtime, so without it a null root would be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LineStatePlusBinding(rootView);
  }
}
