/*
 * Binds the item_dialog_two layout, whose root is a RelativeLayout, to typed fields for an
 * ImageView and two TextViews. inflate creates the root and passes it to bind. bind resolves the
 * children by ID in order and throws on the first absent one, so callers never receive a partial
 * binding.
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

public final class ItemDialogTwoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgRight;

  /**
   * Always the same object as rootView, since bind assigns the root itself instead of looking up a
   * child.
   */
  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLeft;

  public ItemDialogTwoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgRight,
      @NonNull RelativeLayout layoutContent, @NonNull TextView tvContent, @NonNull TextView tvLeft) {
    this.rootView = rootView;
    this.imgRight = imgRight;
    this.layoutContent = layoutContent;
    this.tvContent = tvContent;
    this.tvLeft = tvLeft;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; when attachToParent is true, the root is added afterwards, which
   * requires a non-null parent.
   */
  @NonNull
  public static ItemDialogTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dialog_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogTwoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_right;
      ImageView imgRight = rootView.findViewById(id);
      if (imgRight == null) {
        break missingId;
      }

      // No lookup and no null check here. The cast throws ClassCastException if the root is not a
      // RelativeLayout, before tv_content and tv_left are searched.
      RelativeLayout layoutContent = (RelativeLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      return new ItemDialogTwoBinding((RelativeLayout) rootView, imgRight, layoutContent, tvContent,
          tvLeft);
    }
    // Reached only through a break, so id is img_right, tv_content or tv_left, whichever lookup
    // first returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
