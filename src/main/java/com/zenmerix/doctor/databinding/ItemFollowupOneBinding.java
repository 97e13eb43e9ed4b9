/*
 * Wraps the item_followup_one layout, whose root view is itself the NumTextView. bind therefore
 * does no child lookup, and both fields refer to the same view object. inflate creates the tree
 * and passes it straight to bind.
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

public final class ItemFollowupOneBinding implements ViewBinding {
  @NonNull
  public final NumTextView rootView;

  /**
   * This is the same object as rootView, since bind passes the root twice.
   */
  @NonNull
  public final NumTextView tvService;

  public ItemFollowupOneBinding(@NonNull NumTextView rootView, @NonNull NumTextView tvService) {
    this.rootView = rootView;
    this.tvService = tvService;
  }

  @Override
  @NonNull
  public NumTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowupOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowupOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_followup_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowupOneBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is "rootView", before any
    // cast is attempted.
    Objects.requireNonNull(rootView, "rootView");

    // The cast throws ClassCastException if the layout's root is not a NumTextView.
    NumTextView tvService = (NumTextView) rootView;
    return new ItemFollowupOneBinding((NumTextView) rootView, tvService);
  }
}
