/*
 * Binds the item_home_setting layout, whose ConstraintLayout root is exposed both as rootView and
 * as clLayout, together with two images and a description text. Both inflate paths end in bind.
 * bind casts the root first and then finds iv, iv_delete and tv_desc by ID. It throws on the first
 * one that is absent.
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

public final class ItemHomeSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This field refers to the same instance as rootView; bind gets it by casting the root, not by
   * looking it up by ID.
   */
  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvDesc;

  public ItemHomeSettingBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemHomeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form is the three-argument form with a null parent and false, which
    // leaves the caller to attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; attaching is done below with addView, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_home_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSettingBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even if every child is present.
      ConstraintLayout clLayout = (ConstraintLayout) rootView;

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

      // The root is cast a second time for rootView, so clLayout and rootView are one object.
      return new ItemHomeSettingBinding((ConstraintLayout) rootView, clLayout, iv, ivDelete,
          tvDesc);
    }
    // Because id is set before each lookup, a missing iv_delete reports R.id.iv_delete; clLayout
    // never appears here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
