/*
 * Binds the item_dialog_two_line_pre layout, a LinearLayout root with two TextViews, to typed
 * final fields. inflate produces the root, and bind resolves tv_content and then tv_left, throwing
 * on the first absent view instead of returning a partial binding.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class ItemDialogTwoLinePreBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLeft;

  public ItemDialogTwoLinePreBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvLeft) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvLeft = tvLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogTwoLinePreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogTwoLinePreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always off at inflation; when attachToParent is true, the root is added
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dialog_two_line_pre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogTwoLinePreBinding bind(@NonNull View rootView) {
    int id;
    // If tv_content is absent, the block is left at once with id set to it, so tv_left is never
    // searched and the message names tv_content.
    missingId: {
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

      return new ItemDialogTwoLinePreBinding((LinearLayout) rootView, tvContent, tvLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
