/*
 * Wraps the item_herb_introduce layout, whose root is itself a NumTextView and which exposes no
 * child views, so binding amounts to a null check and a type cast.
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

import java.util.Objects;

public final class ItemHerbIntroduceBinding implements ViewBinding {
  @NonNull
  public final NumTextView rootView;

  public ItemHerbIntroduceBinding(@NonNull NumTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NumTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHerbIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHerbIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the NumTextView itself is returned; it is added to parent
    // afterwards only on request, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_herb_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHerbIntroduceBinding bind(@NonNull View rootView) {
    // No child lookups are needed; the only checks are this null test and the cast below, which
    // throws ClassCastException if the root is not a NumTextView.
    Objects.requireNonNull(rootView, "rootView");

    return new ItemHerbIntroduceBinding((NumTextView) rootView);
  }
}
