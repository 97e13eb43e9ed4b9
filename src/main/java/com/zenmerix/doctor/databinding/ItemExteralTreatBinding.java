/*
 * Binds the item_exteral_treat layout, exposing its RelativeLayout root, three ImageViews and
 * three TextViews as final fields. Callers can then set text and click handlers directly, without
 * searching the tree each time. inflate creates the views and hands them to bind. bind looks up
 * the six children in a fixed order and builds the binding only once all of them are present.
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

public final class ItemExteralTreatBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPriceAddress;

  @NonNull
  public final TextView tvShare;

  public ItemExteralTreatBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDelete,
      @NonNull ImageView ivEdit, @NonNull ImageView ivSwitch, @NonNull TextView tvName,
      @NonNull TextView tvPriceAddress, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.ivSwitch = ivSwitch;
    this.tvName = tvName;
    this.tvPriceAddress = tvPriceAddress;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExteralTreatBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the row stays detached and any layout attributes that
    // need a parent to resolve are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExteralTreatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. When attachToParent is true the root is added on the
    // next lines instead, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_exteral_treat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExteralTreatBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null breaks out with id still set to that view's
    // ID. Reaching the return means all six views were found.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      ImageView ivSwitch = rootView.findViewById(id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price_address;
      TextView tvPriceAddress = rootView.findViewById(id);
      if (tvPriceAddress == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a RelativeLayout. Any other root type throws
      // ClassCastException rather than the NullPointerException below.
      return new ItemExteralTreatBinding((RelativeLayout) rootView, ivDelete, ivEdit, ivSwitch,
          tvName, tvPriceAddress, tvShare);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message shows a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
