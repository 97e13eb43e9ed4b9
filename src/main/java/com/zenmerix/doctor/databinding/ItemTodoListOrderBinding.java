/*
 * Exposes the item_todo_list_order layout through typed fields for a ConstraintLayout root, the
 * iv_right ImageView and the tv_desc and tv_order_type TextViews. The inflate overloads create the
 * tree and funnel into bind, which finds each child by id and builds the holder, or throws if one
 * is absent.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class ItemTodoListOrderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvOrderType;

  public ItemTodoListOrderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivRight,
      @NonNull TextView tvDesc, @NonNull TextView tvOrderType) {
    this.rootView = rootView;
    this.ivRight = ivRight;
    this.tvDesc = tvDesc;
    this.tvOrderType = tvOrderType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTodoListOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): detached, with no parent to resolve the root's
    // layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTodoListOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes the inflater return the layout root, not the parent.
    View root = inflater.inflate(R.layout.item_todo_list_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTodoListOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // iv_right is searched first, so it is the id reported if it and the later ones are all
      // missing.
      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView tvOrderType = rootView.findViewById(id);
      if (tvOrderType == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ItemTodoListOrderBinding((ConstraintLayout) rootView, ivRight, tvDesc, tvOrderType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
