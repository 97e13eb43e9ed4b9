/*
 * Wraps the item_share layout, whose root view is itself a TextView, so there are no children to
 * look up. inflate creates that view, and bind only checks it for null and casts it.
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

public final class ItemShareBinding implements ViewBinding {
@NonNull
public final TextView rootView;

public ItemShareBinding(@NonNull TextView rootView) {
  this.rootView = rootView;
}

@Override
@NonNull
public TextView getRoot() {
  return rootView;
}

@NonNull
public static ItemShareBinding inflate(@NonNull LayoutInflater inflater) {
  // No parent, so the root is detached and has no container layout params.
  return inflate(inflater, null, false);
}

@NonNull
public static ItemShareBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  View root = inflater.inflate(R.layout.item_share, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ItemShareBinding bind(@NonNull View rootView) {
  if (rootView == null) {
    // Null is rejected here with the name rootView, and a root that is not a TextView fails the
    // cast below instead.
    throw new NullPointerException("rootView");
  }

  return new ItemShareBinding((TextView) rootView);
}
}
