/*
 * Binds the item_num_text layout, whose root is itself a NumTextView with no children to look up,
 * so bind only checks the root and casts it.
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

public final class ItemNumTextBinding implements ViewBinding {
  @NonNull
  public final NumTextView rootView;

  public ItemNumTextBinding(@NonNull NumTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NumTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNumTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNumTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_num_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNumTextBinding bind(@NonNull View rootView) {
    // With no child views to search, this null check is the sole validation; a null root throws
    // before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    return new ItemNumTextBinding((NumTextView) rootView);
  }
}
