/*
 * Gives typed access to the item_tpl_paster_storage layout: a RelativeLayout root with an
 * ImageView, two TextViews and two NumTextView fields. Inflating and binding are split, so a
 * caller can either build the row here or pass an already-inflated root to bind. Either way every
 * field is filled before the object exists, and all the fields are final.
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
import com.zenmerix.mvp.widgets.NumTextView;

public final class ItemTplPasterStorageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final NumTextView tvEffect;

  @NonNull
  public final TextView tvLookDetail;

  @NonNull
  public final TextView tvTplName;

  @NonNull
  public final NumTextView tvTreat;

  public ItemTplPasterStorageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgSelected, @NonNull NumTextView tvEffect,
      @NonNull TextView tvLookDetail, @NonNull TextView tvTplName, @NonNull NumTextView tvTreat) {
    this.rootView = rootView;
    this.imgSelected = imgSelected;
    this.tvEffect = tvEffect;
    this.tvLookDetail = tvLookDetail;
    this.tvTplName = tvTplName;
    this.tvTreat = tvTreat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTplPasterStorageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates a detached row with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTplPasterStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attaching, because attaching is done by the explicit
    // addView. A true attachToParent therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.item_tpl_paster_storage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTplPasterStorageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, from img_selected to tv_treat. One absent id skips the rest and
    // jumps to the error after the block.
    missingId: {
      id = R.id.img_selected;
      ImageView imgSelected = rootView.findViewById(id);
      if (imgSelected == null) {
        break missingId;
      }

      id = R.id.tv_effect;
      // Assigning to a NumTextView casts the found view, so a view of another class under
      // tv_effect throws ClassCastException here rather than breaking to the missing-ID error.
      NumTextView tvEffect = rootView.findViewById(id);
      if (tvEffect == null) {
        break missingId;
      }

      id = R.id.tv_look_detail;
      TextView tvLookDetail = rootView.findViewById(id);
      if (tvLookDetail == null) {
        break missingId;
      }

      id = R.id.tv_tpl_name;
      TextView tvTplName = rootView.findViewById(id);
      if (tvTplName == null) {
        break missingId;
      }

      id = R.id.tv_treat;
      NumTextView tvTreat = rootView.findViewById(id);
      if (tvTreat == null) {
        break missingId;
      }

      return new ItemTplPasterStorageBinding((RelativeLayout) rootView, imgSelected, tvEffect,
          tvLookDetail, tvTplName, tvTreat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
