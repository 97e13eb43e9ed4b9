/*
 * Binds layout_btm_cart: a RelativeLayout root, an ImageView imgIcon and four TextViews. Unlike
 * the other fields, layoutBtm is not looked up; bind reuses the root for it, so layoutBtm and
 * rootView always refer to the same object and changes made through either affect one view. The
 * inflate overloads only build the tree and delegate to bind.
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

public final class LayoutBtmCartBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final RelativeLayout layoutBtm;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvNumRed;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTotalPrice;

  public LayoutBtmCartBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgIcon,
      @NonNull RelativeLayout layoutBtm, @NonNull TextView tvConfirm, @NonNull TextView tvNumRed,
      @NonNull TextView tvTip, @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.layoutBtm = layoutBtm;
    this.tvConfirm = tvConfirm;
    this.tvNumRed = tvNumRed;
    this.tvTip = tvTip;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBtmCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBtmCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView gives bind the cart root itself rather
    // than parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_btm_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBtmCartBinding bind(@NonNull View rootView) {
    // Across the five lookups, the first one that returns null decides the message: a tree with
    // img_icon and tv_confirm but no tv_num_red reports tv_num_red.
    int id;
    missingId: {
      // Finding img_icon comes first, so a tree without it reports img_icon before the root cast
      // below can throw ClassCastException for a root that is not a RelativeLayout; layout_btm is
      // never looked up, so it can never be reported missing.
      id = R.id.img_icon;
      ImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      // The root view itself is the layout_btm view.
      RelativeLayout layoutBtm = (RelativeLayout) rootView;

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_num_red;
      TextView tvNumRed = rootView.findViewById(id);
      if (tvNumRed == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      return new LayoutBtmCartBinding((RelativeLayout) rootView, imgIcon, layoutBtm, tvConfirm,
          tvNumRed, tvTip, tvTotalPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
