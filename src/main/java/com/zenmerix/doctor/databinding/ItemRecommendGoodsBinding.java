/*
 * Gives typed access to the item_recommend_goods layout: three images, a tag container, a
 * RoundRectLayout from the base module and six text views under a RelativeLayout root. inflate
 * builds the tree and hands its root to bind. bind looks up all eleven children by id in a fixed
 * order and builds the binding only if every one exists; otherwise it throws, naming the first id
 * not found. The binding holds these references for callers that fill in a goods row.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.basemodule.widgets.RoundRectLayout;
import com.zenmerix.doctor.R;

public final class ItemRecommendGoodsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgHot;

  @NonNull
  public final ImageView imgPortrait;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout layoutTags;

  /**
   * Because the field is typed as RoundRectLayout, the view found under round_layout must be of
   * that class. Otherwise the assignment in bind throws ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final RoundRectLayout roundLayout;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvHotTag;

  @NonNull
  public final TextView tvInstructions;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRecommendNum;

  @NonNull
  public final TextView tvRecommendTitle;

  public ItemRecommendGoodsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgHot,
      @NonNull ImageView imgPortrait, @NonNull ImageView ivCheck,
      @NonNull LinearLayout layoutTags, @NonNull RoundRectLayout roundLayout,
      @NonNull TextView tvGoodsName, @NonNull TextView tvHotTag, @NonNull TextView tvInstructions,
      @NonNull TextView tvPrice, @NonNull TextView tvRecommendNum,
      @NonNull TextView tvRecommendTitle) {
    this.rootView = rootView;
    this.imgHot = imgHot;
    this.imgPortrait = imgPortrait;
    this.ivCheck = ivCheck;
    this.layoutTags = layoutTags;
    this.roundLayout = roundLayout;
    this.tvGoodsName = tvGoodsName;
    this.tvHotTag = tvHotTag;
    this.tvInstructions = tvInstructions;
    this.tvPrice = tvPrice;
    this.tvRecommendNum = tvRecommendNum;
    this.tvRecommendTitle = tvRecommendTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated without attaching, so parent only lends layout params.
    // attachToParent true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_recommend_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, whose id is then reported.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after an early break it holds the child that
      // failed. With eleven checks in this order, a layout missing both iv_check and tv_price
      // reports only iv_check.
      id = R.id.img_hot;
      ImageView imgHot = rootView.findViewById(id);
      if (imgHot == null) {
        break missingId;
      }

      id = R.id.img_portrait;
      ImageView imgPortrait = rootView.findViewById(id);
      if (imgPortrait == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.layout_tags;
      LinearLayout layoutTags = rootView.findViewById(id);
      if (layoutTags == null) {
        break missingId;
      }

      id = R.id.round_layout;
      // findViewById is generic, so the cast to RoundRectLayout happens on assignment. A null
      // result is still caught by the check below, but a view of another class fails here.
      RoundRectLayout roundLayout = rootView.findViewById(id);
      if (roundLayout == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_hot_tag;
      TextView tvHotTag = rootView.findViewById(id);
      if (tvHotTag == null) {
        break missingId;
      }

      id = R.id.tv_instructions;
      TextView tvInstructions = rootView.findViewById(id);
      if (tvInstructions == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_recommend_num;
      TextView tvRecommendNum = rootView.findViewById(id);
      if (tvRecommendNum == null) {
        break missingId;
      }

      id = R.id.tv_recommend_title;
      TextView tvRecommendTitle = rootView.findViewById(id);
      if (tvRecommendTitle == null) {
        break missingId;
      }

      // All eleven children are non-null at this point. The root cast requires a RelativeLayout
      // root and throws ClassCastException for any other type.
      return new ItemRecommendGoodsBinding((RelativeLayout) rootView, imgHot, imgPortrait, ivCheck,
          layoutTags, roundLayout, tvGoodsName, tvHotTag, tvInstructions, tvPrice, tvRecommendNum,
          tvRecommendTitle);
    }
    // getResourceName converts the failing id into its full resource name for the exception
    // message, so the missing view can be found in the layout resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
