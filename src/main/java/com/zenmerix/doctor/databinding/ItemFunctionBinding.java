/*
 * Gives typed access to the item_function layout. It holds a ConstraintLayout root with an icon
 * ImageView, a second ImageView named ivRed, a TextView, and an ImageView stored in tvNew despite
 * that field's tv prefix. inflate produces the tree, and bind checks each child before the binding
 * is created, so every field is non-null once an instance exists.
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

public final class ItemFunctionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivRed;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ImageView tvNew;

  public ItemFunctionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivRed, @NonNull TextView tvContent, @NonNull ImageView tvNew) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivRed = ivRed;
    this.tvContent = tvContent;
    this.tvNew = tvNew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach off lets parent shape the root's layout parameters
    // without adding the root twice. The explicit addView below is the only attach step.
    View root = inflater.inflate(R.layout.item_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFunctionBinding bind(@NonNull View rootView) {
    // If any of iv_icon, iv_red, tv_content or tv_new is missing, control falls through to the
    // throw with id pointing at that view.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_red;
      ImageView ivRed = rootView.findViewById(id);
      if (ivRed == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_new;
      // Typed as ImageView to match the field. If the view with this ID is not an ImageView, the
      // assignment throws ClassCastException.
      ImageView tvNew = rootView.findViewById(id);
      if (tvNew == null) {
        break missingId;
      }

      return new ItemFunctionBinding((ConstraintLayout) rootView, ivIcon, ivRed, tvContent, tvNew);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
