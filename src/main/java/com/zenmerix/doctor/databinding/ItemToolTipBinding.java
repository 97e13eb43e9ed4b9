/*
 * Wraps the item_tool_tip layout, which is a RelativeLayout root holding one ImageView and three
 * TextViews, each kept as a final field. Both inflate overloads end in bind, which finds every
 * child once so that callers read the fields instead of searching the view tree again.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class ItemToolTipBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final TextView tvConfirmRed;

  @NonNull
  public final TextView tvConfirmTitle;

  @NonNull
  public final TextView tvSubContent;

  public ItemToolTipBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgRight,
      @NonNull TextView tvConfirmRed, @NonNull TextView tvConfirmTitle,
      @NonNull TextView tvSubContent) {
    this.rootView = rootView;
    this.imgRight = imgRight;
    this.tvConfirmRed = tvConfirmRed;
    this.tvConfirmTitle = tvConfirmTitle;
    this.tvSubContent = tvSubContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToolTipBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and the flag is false, so the row gets no layout parameters from a parent
    // and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemToolTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means parent only supplies layout parameters. The view is added below
    // instead, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_tool_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemToolTipBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup and the block exits at the first null, so id always names
    // the view that failed.
    missingId: {
      id = R.id.img_right;
      ImageView imgRight = rootView.findViewById(id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.tv_confirm_red;
      TextView tvConfirmRed = rootView.findViewById(id);
      if (tvConfirmRed == null) {
        break missingId;
      }

      id = R.id.tv_confirm_title;
      TextView tvConfirmTitle = rootView.findViewById(id);
      if (tvConfirmTitle == null) {
        break missingId;
      }

      id = R.id.tv_sub_content;
      TextView tvSubContent = rootView.findViewById(id);
      if (tvSubContent == null) {
        break missingId;
      }

      return new ItemToolTipBinding((RelativeLayout) rootView, imgRight, tvConfirmRed,
          tvConfirmTitle, tvSubContent);
    }
    // For example, if tv_confirm_red is absent, id still holds R.id.tv_confirm_red and the message
    // ends with its resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
