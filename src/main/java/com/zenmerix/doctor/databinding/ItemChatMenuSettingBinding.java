/*
 * Wraps the views of the item_chat_menu_setting layout in one object, so callers reach the root,
 * two images and a text view by field rather than by repeated id lookups. Both inflate methods end
 * in bind, and bind can also be handed a view that is already inflated. bind looks up each
 * required child in turn and builds the object only once all are found, so every field of a built
 * instance is non-null. The root is stored twice, as rootView and clLayout.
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

public final class ItemChatMenuSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvDesc;

  public ItemChatMenuSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLayout, @NonNull ImageView iv, @NonNull ImageView ivDelete,
      @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.clLayout = clLayout;
    this.iv = iv;
    this.ivDelete = ivDelete;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMenuSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMenuSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the inflater returns the layout root itself, which
    // bind needs; a non-null parent still supplies layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.item_chat_menu_setting, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null because addView
      // is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMenuSettingBinding bind(@NonNull View rootView) {
    // The root view itself is the clLayout view.
    ConstraintLayout clLayout = (ConstraintLayout) rootView;

    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      return new ItemChatMenuSettingBinding((ConstraintLayout) rootView, clLayout, iv, ivDelete,
          tvDesc);
    }
    // id still holds the lookup that failed, so the message names that view; for example, if iv is
    // found but iv_delete is absent, the text ends with the full resource name, such as
    // com.zenmerix.doctor:id/iv_delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
