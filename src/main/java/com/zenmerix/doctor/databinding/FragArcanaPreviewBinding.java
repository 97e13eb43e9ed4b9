/*
 * Binds the views of the frag_arcana_preview layout to typed final fields, so callers reach them
 * without their own id lookups. Both inflate overloads build the view tree from that layout
 * resource and hand its root to bind. bind looks up each child id under that root in a fixed order
 * and, once all are found, passes them with the root to the constructor. The first lookup that
 * returns null ends the search and becomes a NullPointerException naming that id, so a binding
 * returned by bind never holds a null view.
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

import com.google.android.flexbox.FlexboxLayout;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.CircleImageView;

/**
 * Every field is final and set once in the constructor, and each holds a reference into the live
 * view tree, so changes made through a field show on screen.
 */
public final class FragArcanaPreviewBinding implements ViewBinding {
  /**
   * The layout's root, which bind requires to be a RelativeLayout because it casts the view it is
   * given to that type.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CircleImageView imgPatientHead;

  @NonNull
  public final ImageView imgPoster;

  @NonNull
  public final ImageView imgScan;

  @NonNull
  public final LinearLayout layoutBtmInfo;

  @NonNull
  public final RelativeLayout layoutFullPoster;

  @NonNull
  public final FlexboxLayout layoutName;

  @NonNull
  public final LinearLayout layoutPrice;

  @NonNull
  public final RelativeLayout layoutQrcode;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final TextView tvBuyTip;

  @NonNull
  public final TextView tvEffect;

  @NonNull
  public final TextView tvHos;

  @NonNull
  public final TextView tvKeshi;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvMfName;

  @NonNull
  public final TextView tvMfPackage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final View viewPosterLine;

  /**
   * Checks none of its arguments; the NonNull marks only state the contract, so a caller other
   * than bind must make sure every view is present.
   */
  public FragArcanaPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView imgPatientHead, @NonNull ImageView imgPoster,
      @NonNull ImageView imgScan, @NonNull LinearLayout layoutBtmInfo,
      @NonNull RelativeLayout layoutFullPoster, @NonNull FlexboxLayout layoutName,
      @NonNull LinearLayout layoutPrice, @NonNull RelativeLayout layoutQrcode,
      @NonNull RelativeLayout layoutTop, @NonNull TextView tvBuyTip, @NonNull TextView tvEffect,
      @NonNull TextView tvHos, @NonNull TextView tvKeshi, @NonNull TextView tvLevel,
      @NonNull TextView tvMfName, @NonNull TextView tvMfPackage, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull View viewPosterLine) {
    this.rootView = rootView;
    this.imgPatientHead = imgPatientHead;
    this.imgPoster = imgPoster;
    this.imgScan = imgScan;
    this.layoutBtmInfo = layoutBtmInfo;
    this.layoutFullPoster = layoutFullPoster;
    this.layoutName = layoutName;
    this.layoutPrice = layoutPrice;
    this.layoutQrcode = layoutQrcode;
    this.layoutTop = layoutTop;
    this.tvBuyTip = tvBuyTip;
    this.tvEffect = tvEffect;
    this.tvHos = tvHos;
    this.tvKeshi = tvKeshi;
    this.tvLevel = tvLevel;
    this.tvMfName = tvMfName;
    this.tvMfPackage = tvMfPackage;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.viewPosterLine = viewPosterLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragArcanaPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater builds no layout params for the root from its XML layout
    // attributes, so the root carries none until something adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragArcanaPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params suited to that parent's type, while
    // false stops it attaching, because with true it would return the parent rather than the
    // layout root that bind needs.
    View root = inflater.inflate(R.layout.frag_arcana_preview, parent, false);
    // A true flag with a null parent reaches addView on null and throws, so a parent is required
    // whenever attaching is asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragArcanaPreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // For example, if only tv_level is absent, the checks through tv_keshi pass, tv_level breaks
    // out with id still R.id.tv_level, and tv_mf_name onward is never looked up.
    missingId: {
      id = R.id.img_patient_head;
      // findViewById is generic, so this assignment casts the result; a view of another class
      // under this id throws ClassCastException instead of reaching the missing-id message.
      CircleImageView imgPatientHead = rootView.findViewById(id);
      if (imgPatientHead == null) {
        break missingId;
      }

      id = R.id.img_poster;
      ImageView imgPoster = rootView.findViewById(id);
      if (imgPoster == null) {
        break missingId;
      }

      id = R.id.img_scan;
      ImageView imgScan = rootView.findViewById(id);
      if (imgScan == null) {
        break missingId;
      }

      id = R.id.layout_btm_info;
      LinearLayout layoutBtmInfo = rootView.findViewById(id);
      if (layoutBtmInfo == null) {
        break missingId;
      }

      id = R.id.layout_full_poster;
      RelativeLayout layoutFullPoster = rootView.findViewById(id);
      if (layoutFullPoster == null) {
        break missingId;
      }

      id = R.id.layout_name;
      FlexboxLayout layoutName = rootView.findViewById(id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.layout_price;
      LinearLayout layoutPrice = rootView.findViewById(id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.layout_qrcode;
      RelativeLayout layoutQrcode = rootView.findViewById(id);
      if (layoutQrcode == null) {
        break missingId;
      }

      id = R.id.layout_top;
      RelativeLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.tv_buy_tip;
      TextView tvBuyTip = rootView.findViewById(id);
      if (tvBuyTip == null) {
        break missingId;
      }

      id = R.id.tv_effect;
      TextView tvEffect = rootView.findViewById(id);
      if (tvEffect == null) {
        break missingId;
      }

      id = R.id.tv_hos;
      TextView tvHos = rootView.findViewById(id);
      if (tvHos == null) {
        break missingId;
      }

      id = R.id.tv_keshi;
      TextView tvKeshi = rootView.findViewById(id);
      if (tvKeshi == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_mf_name;
      TextView tvMfName = rootView.findViewById(id);
      if (tvMfName == null) {
        break missingId;
      }

      id = R.id.tv_mf_package;
      TextView tvMfPackage = rootView.findViewById(id);
      if (tvMfPackage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.view_poster_line;
      View viewPosterLine = rootView.findViewById(id);
      if (viewPosterLine == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the cast throws ClassCastException if
      // the root given to bind is not a RelativeLayout.
      return new FragArcanaPreviewBinding((RelativeLayout) rootView, imgPatientHead, imgPoster,
          imgScan, layoutBtmInfo, layoutFullPoster, layoutName, layoutPrice, layoutQrcode, layoutTop,
          tvBuyTip, tvEffect, tvHos, tvKeshi, tvLevel, tvMfName, tvMfPackage, tvName, tvPrice,
          viewPosterLine);
    }
    // Resolves the id to its full resource name, e.g. "com.zenmerix.doctor:id/tv_price", so the
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
