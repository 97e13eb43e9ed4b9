/*
 * Gives typed access to the layout_poster layout: a RelativeLayout root holding two images, a
 * CircleImageView portrait, an inner RelativeLayout and four text views. Both inflate methods end
 * in bind, and bind also serves views inflated elsewhere. bind finds each child once and builds an
 * instance only when all eight are present. Otherwise it throws a NullPointerException that names
 * the first missing id.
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

import com.zenmerix.doctor.widgets.CircleImageView;
import com.zenmerix.doctor.R;

public final class LayoutPosterBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView imgBigGoods;

  @NonNull
  public final ImageView imgCard;

  @NonNull
  public final CircleImageView imgMiniPortrait;

  @NonNull
  public final RelativeLayout layoutRound;

  @NonNull
  public final TextView tvDocName;

  @NonNull
  public final TextView tvInstructions;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitleGoods;

  /**
   * Keeps the references as passed; nothing here checks them, so only bind ties them to the
   * layout.
   */
  public LayoutPosterBinding(@NonNull RelativeLayout root, @NonNull ImageView imgBigGoods,
      @NonNull ImageView imgCard, @NonNull CircleImageView imgMiniPortrait,
      @NonNull RelativeLayout layoutRound, @NonNull TextView tvDocName,
      @NonNull TextView tvInstructions, @NonNull TextView tvPrice, @NonNull TextView tvTitleGoods) {
    this.root = root;
    this.imgBigGoods = imgBigGoods;
    this.imgCard = imgCard;
    this.imgMiniPortrait = imgMiniPortrait;
    this.layoutRound = layoutRound;
    this.tvDocName = tvDocName;
    this.tvInstructions = tvInstructions;
    this.tvPrice = tvPrice;
    this.tvTitleGoods = tvTitleGoods;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutPosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates the view detached, so the parent only supplies layout params, then addView attaches
    // it once when asked; passing attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPosterBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the first absent view in this order;
    // if img_card and tv_price are both absent, the message names img_card.
    missingId: {
      id = R.id.img_big_goods;
      ImageView imgBigGoods = (ImageView) rootView.findViewById(id);
      if (imgBigGoods == null) {
        break missingId;
      }

      id = R.id.img_card;
      ImageView imgCard = (ImageView) rootView.findViewById(id);
      if (imgCard == null) {
        break missingId;
      }

      id = R.id.img_mini_portrait;
      // A view under img_mini_portrait that is not a CircleImageView throws ClassCastException
      // here instead of the missing-view error.
      CircleImageView imgMiniPortrait = (CircleImageView) rootView.findViewById(id);
      if (imgMiniPortrait == null) {
        break missingId;
      }

      id = R.id.layout_round;
      RelativeLayout layoutRound = (RelativeLayout) rootView.findViewById(id);
      if (layoutRound == null) {
        break missingId;
      }

      id = R.id.tv_doc_name;
      TextView tvDocName = (TextView) rootView.findViewById(id);
      if (tvDocName == null) {
        break missingId;
      }

      id = R.id.tv_instructions;
      TextView tvInstructions = (TextView) rootView.findViewById(id);
      if (tvInstructions == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title_goods;
      TextView tvTitleGoods = (TextView) rootView.findViewById(id);
      if (tvTitleGoods == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new LayoutPosterBinding((RelativeLayout) rootView, imgBigGoods, imgCard,
          imgMiniPortrait, layoutRound, tvDocName, tvInstructions, tvPrice, tvTitleGoods);
    }
    // getResourceName turns the integer id into its package:type/name form, so the message shows a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
