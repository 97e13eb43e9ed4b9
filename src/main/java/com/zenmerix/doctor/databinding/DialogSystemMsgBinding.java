/*
 * Holds the views of the dialog_system_msg layout: a LinearLayout root plus four children that
 * bind finds by id. Both inflate overloads end in bind, which builds the instance only when every
 * child is present and otherwise throws with the missing id's name.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class DialogSystemMsgBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView ivDemo;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final TextView tvRight;

  public DialogSystemMsgBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull ImageView ivDemo, @NonNull LinearLayout layoutContainer, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.ivDemo = ivDemo;
    this.layoutContainer = layoutContainer;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSystemMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSystemMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate itself never attaches the root. When attachToParent is true the root is added
    // through addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_system_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSystemMsgBinding bind(@NonNull View rootView) {
    int id;
    // Each found view is held in a local until all four succeed, and id is updated before each
    // search, so a break points at the view that failed. If iv_demo is missing, the message names
    // iv_demo.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = (ImageView) rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.iv_demo;
      ImageView ivDemo = (ImageView) rootView.findViewById(id);
      if (ivDemo == null) {
        break missingId;
      }

      id = R.id.layout_container;
      LinearLayout layoutContainer = (LinearLayout) rootView.findViewById(id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = (TextView) rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout.
      return new DialogSystemMsgBinding((LinearLayout) rootView, imgClose, ivDemo, layoutContainer,
          tvRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
