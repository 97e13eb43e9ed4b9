/*
 * Binds the item_order_todo layout, a ConstraintLayout root with a more icon and three order text
 * views, into final fields. The two inflate overloads share one path: inflate detached, optionally
 * add to the parent, then bind, which looks up the four children once. A layout missing any of
 * them makes bind throw, so every returned binding has all fields non-null.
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

public final class ItemOrderTodoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvOrderPatient;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderType;

  public ItemOrderTodoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMore,
      @NonNull TextView tvOrderPatient, @NonNull TextView tvOrderTime,
      @NonNull TextView tvOrderType) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.tvOrderPatient = tvOrderPatient;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderType = tvOrderType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderTodoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflater hands back the new root, and attaching is done separately.
    // That step throws when attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.item_order_todo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderTodoBinding bind(@NonNull View rootView) {
    int id;
    // The children are checked in the order iv_more, tv_order_patient, tv_order_time,
    // tv_order_type. The first null jumps past the constructor with id set to that ID.
    missingId: {
      id = R.id.iv_more;
      ImageView ivMore = (ImageView) rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tv_order_patient;
      TextView tvOrderPatient = (TextView) rootView.findViewById(id);
      if (tvOrderPatient == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = (TextView) rootView.findViewById(id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView tvOrderType = (TextView) rootView.findViewById(id);
      if (tvOrderType == null) {
        break missingId;
      }

      // Only the root is cast without a lookup, so the layout's top element must be a
      // ConstraintLayout.
      return new ItemOrderTodoBinding((ConstraintLayout) rootView, ivMore, tvOrderPatient,
          tvOrderTime, tvOrderType);
    }
    // Resolves the failed ID into its full resource name, so the message names, for example,
    // tv_order_time when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
