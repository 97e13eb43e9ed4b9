/*
 * Binds the text_order_status layout, whose root is itself a TextView with no child views. bind
 * only checks for null and casts, so the binding exposes the root through rootView and getRoot.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class TextOrderStatusBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public TextOrderStatusBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TextOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
  public static TextOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
  View root = inflater.inflate(R.layout.text_order_status, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

  @NonNull
  public static TextOrderStatusBinding bind(@NonNull View rootView) {
    // A null rootView is rejected with a NullPointerException carrying the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class fails here with ClassCastException.
    return new TextOrderStatusBinding((TextView) rootView);
  }
}
