/*
 * Wraps the item_share_config layout, whose root is a single TextView with no children to find.
 * inflate builds it, and bind checks it for null before casting.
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

public final class ItemShareConfigBinding implements ViewBinding {
@NonNull
public final TextView rootView;

public ItemShareConfigBinding(@NonNull TextView rootView) {
  this.rootView = rootView;
}

@Override
@NonNull
public TextView getRoot() {
  return rootView;
}

@NonNull
public static ItemShareConfigBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ItemShareConfigBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  View root = inflater.inflate(R.layout.item_share_config, parent, false);
  // attachToParent true needs a non-null parent, since addView is called on it.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ItemShareConfigBinding bind(@NonNull View rootView) {
  if (rootView == null) {
    throw new NullPointerException("rootView");
  }

  // A root that is not a TextView throws ClassCastException here, and the field then refers to the
  // whole layout.
  return new ItemShareConfigBinding((TextView) rootView);
}
}
