/*
 * Binds the item_sugg_goods layout, a RelativeLayout root with two image views, three text views
 * and a layoutParent field. bind resolves the children in a fixed order and throws on the first
 * missing one. layoutParent is taken straight from the root, so it can never reach the failure
 * branch. The inflate overloads produce the root and then delegate to bind.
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

public final class ItemSuggGoodsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgGoods;

  @NonNull
  public final ImageView imgSelectGoods;

  /**
   * Refers to the same object as rootView, so changing layout params or children through either
   * field affects both.
   */
  @NonNull
  public final RelativeLayout layoutParent;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvViewGoods;

  public ItemSuggGoodsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgGoods,
      @NonNull ImageView imgSelectGoods, @NonNull RelativeLayout layoutParent,
      @NonNull TextView tvGoodsPrice, @NonNull TextView tvGoodsTitle,
      @NonNull TextView tvViewGoods) {
    this.rootView = rootView;
    this.imgGoods = imgGoods;
    this.imgSelectGoods = imgSelectGoods;
    this.layoutParent = layoutParent;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvViewGoods = tvViewGoods;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuggGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuggGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps parent-derived layout params yet returns
    // the item root; attaching happens only through the explicit addView.
    View root = inflater.inflate(R.layout.item_sugg_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuggGoodsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which missing id is reported: img_goods first, then img_select_goods,
      // then the three text views.
      id = R.id.img_goods;
      ImageView imgGoods = rootView.findViewById(id);
      if (imgGoods == null) {
        break missingId;
      }

      id = R.id.img_select_goods;
      ImageView imgSelectGoods = rootView.findViewById(id);
      if (imgSelectGoods == null) {
        break missingId;
      }

      // The root view itself is the layout_parent view
      RelativeLayout layoutParent = (RelativeLayout) rootView;

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = rootView.findViewById(id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_title;
      TextView tvGoodsTitle = rootView.findViewById(id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_goods;
      TextView tvViewGoods = rootView.findViewById(id);
      if (tvViewGoods == null) {
        break missingId;
      }

      // The root has already been cast to RelativeLayout for layoutParent, so a root of the wrong
      // type fails earlier. That failure comes right after the two image lookups, before any text
      // view is checked.
      return new ItemSuggGoodsBinding((RelativeLayout) rootView, imgGoods, imgSelectGoods,
          layoutParent, tvGoodsPrice, tvGoodsTitle, tvViewGoods);
    }
    // Reachable only from the five findViewById null checks, never from layoutParent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
