/*
 * Binds item_goods, a LinearLayout root holding twenty referenced views: ImageViews, nested
 * RelativeLayout sections, a RoundRectLayout, an EditText and several TextViews. inflate creates
 * the tree and delegates to bind. bind checks each required child by ID in a fixed order and
 * builds the binding only when all are present. layoutRoot is never looked up; it is the root
 * itself, so rootView and layoutRoot always refer to the same object.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.basemodule.widgets.RoundRectLayout;
import com.zenmerix.doctor.R;

public final class ItemGoodsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgDecrease;

  @NonNull
  public final ImageView imgHeart;

  @NonNull
  public final ImageView imgHot;

  @NonNull
  public final ImageView imgIncrease;

  @NonNull
  public final ImageView imgPortrait;

  /**
   * Despite the img prefix this field is a TextView, and bind looks it up as one.
   */
  @NonNull
  public final TextView imgShareGoods;

  @NonNull
  public final RelativeLayout layoutBuy;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final RelativeLayout layoutGood;

  /**
   * The same object as rootView. bind assigns it from a cast of the root rather than finding it by
   * ID.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final RelativeLayout layoutTags;

  @NonNull
  public final RoundRectLayout roundLayout;

  /**
   * An EditText rather than a TextView, so the bound view accepts typed input.
   */
  @NonNull
  public final EditText tvBuyNum;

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

  /**
   * Stores the twenty-one references as given and checks none of them. Callers other than bind
   * must pass non-null views that match the layout.
   */
  public ItemGoodsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDecrease,
      @NonNull ImageView imgHeart, @NonNull ImageView imgHot, @NonNull ImageView imgIncrease,
      @NonNull ImageView imgPortrait, @NonNull TextView imgShareGoods,
      @NonNull RelativeLayout layoutBuy, @NonNull RelativeLayout layoutContent,
      @NonNull LinearLayout layoutEmpty, @NonNull RelativeLayout layoutGood,
      @NonNull LinearLayout layoutRoot, @NonNull RelativeLayout layoutTags,
      @NonNull RoundRectLayout roundLayout, @NonNull EditText tvBuyNum,
      @NonNull TextView tvGoodsName, @NonNull TextView tvHotTag, @NonNull TextView tvInstructions,
      @NonNull TextView tvPrice, @NonNull TextView tvRecommendNum,
      @NonNull TextView tvRecommendTitle) {
    this.rootView = rootView;
    this.imgDecrease = imgDecrease;
    this.imgHeart = imgHeart;
    this.imgHot = imgHot;
    this.imgIncrease = imgIncrease;
    this.imgPortrait = imgPortrait;
    this.imgShareGoods = imgShareGoods;
    this.layoutBuy = layoutBuy;
    this.layoutContent = layoutContent;
    this.layoutEmpty = layoutEmpty;
    this.layoutGood = layoutGood;
    this.layoutRoot = layoutRoot;
    this.layoutTags = layoutTags;
    this.roundLayout = roundLayout;
    this.tvBuyNum = tvBuyNum;
    this.tvGoodsName = tvGoodsName;
    this.tvHotTag = tvHotTag;
    this.tvInstructions = tvInstructions;
    this.tvPrice = tvPrice;
    this.tvRecommendNum = tvRecommendNum;
    this.tvRecommendTitle = tvRecommendTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached and layout attributes that need a parent are not
    // applied. The caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view. A true attachToParent adds the root on the next
    // lines, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsBinding bind(@NonNull View rootView) {
    // id always holds the ID of the latest lookup. Across the nineteen lookups, a break reports
    // whichever view was first absent; for example, a missing tv_price leaves id at R.id.tv_price.
    int id;
    missingId: {
      id = R.id.img_decrease;
      ImageView imgDecrease = rootView.findViewById(id);
      if (imgDecrease == null) {
        break missingId;
      }

      id = R.id.img_heart;
      ImageView imgHeart = rootView.findViewById(id);
      if (imgHeart == null) {
        break missingId;
      }

      id = R.id.img_hot;
      ImageView imgHot = rootView.findViewById(id);
      if (imgHot == null) {
        break missingId;
      }

      id = R.id.img_increase;
      ImageView imgIncrease = rootView.findViewById(id);
      if (imgIncrease == null) {
        break missingId;
      }

      id = R.id.img_portrait;
      ImageView imgPortrait = rootView.findViewById(id);
      if (imgPortrait == null) {
        break missingId;
      }

      id = R.id.img_share_goods;
      TextView imgShareGoods = rootView.findViewById(id);
      if (imgShareGoods == null) {
        break missingId;
      }

      id = R.id.layout_buy;
      RelativeLayout layoutBuy = rootView.findViewById(id);
      if (layoutBuy == null) {
        break missingId;
      }

      id = R.id.layout_content;
      RelativeLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      LinearLayout layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layout_good;
      RelativeLayout layoutGood = rootView.findViewById(id);
      if (layoutGood == null) {
        break missingId;
      }

      // This step has no lookup and no null check: the root is cast and reused. A root that is not
      // a LinearLayout throws ClassCastException here, before the remaining nine lookups run.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.layout_tags;
      RelativeLayout layoutTags = rootView.findViewById(id);
      if (layoutTags == null) {
        break missingId;
      }

      id = R.id.round_layout;
      // findViewById's generic result is cast to RoundRectLayout, so a view of another type with
      // this ID throws ClassCastException.
      RoundRectLayout roundLayout = rootView.findViewById(id);
      if (roundLayout == null) {
        break missingId;
      }

      id = R.id.tv_buy_num;
      EditText tvBuyNum = rootView.findViewById(id);
      if (tvBuyNum == null) {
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

      // The root is cast again here. It is known to be a LinearLayout, because the layoutRoot cast
      // earlier already succeeded.
      return new ItemGoodsBinding((LinearLayout) rootView, imgDecrease, imgHeart, imgHot,
          imgIncrease, imgPortrait, imgShareGoods, layoutBuy, layoutContent, layoutEmpty,
          layoutGood, layoutRoot, layoutTags, roundLayout, tvBuyNum, tvGoodsName, tvHotTag,
          tvInstructions, tvPrice, tvRecommendNum, tvRecommendTitle);
    }
    // getResourceName gives the package:type/name form of whichever ID failed, so the message
    // shows a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
