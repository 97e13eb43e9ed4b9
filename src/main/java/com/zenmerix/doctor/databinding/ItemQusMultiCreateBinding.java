/*
 * Gives typed access to the item_qus_multi_create layout: a LinearLayout root holding a
 * FocusChangeEditText under edit_option and an ImageView under img_delete. Both inflate overloads
 * hand off to bind, which looks up the two children and builds a binding only if both are present.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.mvp.widgets.FocusChangeEditText;

public final class ItemQusMultiCreateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as FocusChangeEditText, so the view under edit_option must be that class or a subclass.
   * Otherwise the assignment from findViewById in bind fails with ClassCastException.
   */
  @NonNull
  public final FocusChangeEditText editOption;

  @NonNull
  public final ImageView imgDelete;

  public ItemQusMultiCreateBinding(@NonNull LinearLayout rootView,
      @NonNull FocusChangeEditText editOption, @NonNull ImageView imgDelete) {
    this.rootView = rootView;
    this.editOption = editOption;
    this.imgDelete = imgDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQusMultiCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQusMultiCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_qus_multi_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQusMultiCreateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // edit_option is tried first, so if both children are absent the exception names
      // edit_option, not img_delete.
      id = R.id.edit_option;
      FocusChangeEditText editOption = rootView.findViewById(id);
      if (editOption == null) {
        break missingId;
      }

      id = R.id.img_delete;
      ImageView imgDelete = rootView.findViewById(id);
      if (imgDelete == null) {
        break missingId;
      }

      return new ItemQusMultiCreateBinding((LinearLayout) rootView, editOption, imgDelete);
    }
    // Reached only through a break, with id still holding the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
