/*
 * Wraps a layout whose root is itself a single TextView, so there are no children to resolve. bind
 * only checks and casts the view it is given. The inflate overloads delegate to bind after
 * optionally attaching the result to a parent.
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

public final class ItemStudioTypeBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public ItemStudioTypeBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudioTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudioTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_studio_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudioTypeBinding bind(@NonNull View rootView) {
    // The only check is on the root itself, since there are no child ids to look up; a
    // non-TextView root fails on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemStudioTypeBinding((TextView) rootView);
  }
}
