/*
 * Holds references to the two named views of the item_tip layout, a plain View with id split and
 * the tv_content TextView, under a ConstraintLayout root. inflate creates the tree, and bind
 * checks that both ids exist before constructing the holder.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class ItemTipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View split;

  @NonNull
  public final TextView tvContent;

  public ItemTipBinding(@NonNull ConstraintLayout rootView, @NonNull View split,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.split = split;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Parent supplies layout parameters here but is not attached to, so the inflater returns the
    // item root that bind expects.
    View root = inflater.inflate(R.layout.item_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.split;
      // Looked up as a plain View, so any view type under this id satisfies the check.
      View split = rootView.findViewById(id);
      if (split == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // Succeeds only when the root itself is a ConstraintLayout.
      return new ItemTipBinding((ConstraintLayout) rootView, split, tvContent);
    }
    // Reached only when a lookup returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
