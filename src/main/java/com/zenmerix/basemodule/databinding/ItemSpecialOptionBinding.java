/*
 * Binds item_special_option, whose root is a single TextView with no children to look up. inflate
 * creates that view and bind casts it into the binding.
 */
package com.zenmerix.basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.basemodule.R;

public final class ItemSpecialOptionBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public ItemSpecialOptionBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecialOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecialOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the optional addView afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.item_special_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecialOptionBinding bind(@NonNull View rootView) {
    // Explicit null check, since the cast below would let a null through without failing.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a TextView; any other view throws ClassCastException.
    return new ItemSpecialOptionBinding((TextView) rootView);
  }
}
