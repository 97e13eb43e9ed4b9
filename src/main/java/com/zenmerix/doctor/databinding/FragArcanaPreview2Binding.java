/*
 * Holds typed references to the 24 views of the frag_arcana_preview2 layout, whose root is a
 * ScrollView. They cover a patient avatar, poster and scan images, several containers and a set of
 * text labels. The inflate overloads build the tree detached and pass it to bind, which looks up
 * each view by id in a fixed order. bind either constructs the binding with all of them or throws
 * naming the first id it could not find. The fields are final and set once in the constructor, so
 * a binding always reflects the tree it was bound to.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.zenmerix.doctor.widgets.CircleImageView;
import com.zenmerix.doctor.R;

public final class FragArcanaPreview2Binding implements ViewBinding {
  /**
   * Same object as the tree passed to bind, cast to ScrollView; getRoot returns it.
   */
  @NonNull
  public final ScrollView rootView;

  /**
   * Typed as CircleImageView from the base module rather than a plain ImageView. The cast in bind
   * requires the layout to use that class for img_patient_head.
   */
  @NonNull
  public final CircleImageView imgPatientHead;

  @NonNull
  public final ImageView imgPoster;

  @NonNull
  public final ImageView imgScan;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final LinearLayout layoutBtmInfo;

  @NonNull
  public final ConstraintLayout layoutFullPoster;

  /**
   * A FlexboxLayout from the Google flexbox library. bind casts to it, so the element with id
   * layout_name must be that class or a subclass.
   */
  @NonNull
  public final FlexboxLayout layoutName;

  @NonNull
  public final LinearLayout layoutPrice;

  @NonNull
  public final ConstraintLayout layoutQrcode;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvBuyTip;

  @NonNull
  public final TextView tvEffect;

  @NonNull
  public final TextView tvEffectLabel;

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
  public final TextView tvMfPackageLabel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRemind;

  /**
   * Takes every view already resolved and checks nothing itself. Callers other than bind must
   * supply non-null views of the right types in this parameter order.
   */
  public FragArcanaPreview2Binding(@NonNull ScrollView rootView,
      @NonNull CircleImageView imgPatientHead, @NonNull ImageView imgPoster,
      @NonNull ImageView imgScan, @NonNull ImageView ivCover, @NonNull ImageView ivThumbnail,
      @NonNull LinearLayout layoutBtmInfo, @NonNull ConstraintLayout layoutFullPoster,
      @NonNull FlexboxLayout layoutName, @NonNull LinearLayout layoutPrice,
      @NonNull ConstraintLayout layoutQrcode, @NonNull RelativeLayout layoutTop,
      @NonNull LinearLayout llTop, @NonNull TextView tvBuyTip, @NonNull TextView tvEffect,
      @NonNull TextView tvEffectLabel, @NonNull TextView tvHos, @NonNull TextView tvKeshi,
      @NonNull TextView tvLevel, @NonNull TextView tvMfName, @NonNull TextView tvMfPackage,
      @NonNull TextView tvMfPackageLabel, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvRemind) {
    this.rootView = rootView;
    this.imgPatientHead = imgPatientHead;
    this.imgPoster = imgPoster;
    this.imgScan = imgScan;
    this.ivCover = ivCover;
    this.ivThumbnail = ivThumbnail;
    this.layoutBtmInfo = layoutBtmInfo;
    this.layoutFullPoster = layoutFullPoster;
    this.layoutName = layoutName;
    this.layoutPrice = layoutPrice;
    this.layoutQrcode = layoutQrcode;
    this.layoutTop = layoutTop;
    this.llTop = llTop;
    this.tvBuyTip = tvBuyTip;
    this.tvEffect = tvEffect;
    this.tvEffectLabel = tvEffectLabel;
    this.tvHos = tvHos;
    this.tvKeshi = tvKeshi;
    this.tvLevel = tvLevel;
    this.tvMfName = tvMfName;
    this.tvMfPackage = tvMfPackage;
    this.tvMfPackageLabel = tvMfPackageLabel;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvRemind = tvRemind;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragArcanaPreview2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragArcanaPreview2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params and never attaches here. When attachToParent is true,
    // the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.frag_arcana_preview2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragArcanaPreview2Binding bind(@NonNull View rootView) {
    // Holds the id being looked up. Each step overwrites it before its search, so when a lookup
    // returns null it still names the view that failed.
    int id;
    // A labeled block: any break skips the return inside and lands on the error path after it.
    // Constructing the binding is the only way out without an exception.
    missingId: {
      // findViewById searches rootView and its descendants. Lookups run in field order, and the
      // first miss stops the rest.
      id = R.id.img_patient_head;
      CircleImageView imgPatientHead = (CircleImageView) rootView.findViewById(id);
      if (imgPatientHead == null) {
        break missingId;
      }

      id = R.id.img_poster;
      ImageView imgPoster = (ImageView) rootView.findViewById(id);
      if (imgPoster == null) {
        break missingId;
      }

      id = R.id.img_scan;
      ImageView imgScan = (ImageView) rootView.findViewById(id);
      if (imgScan == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = (ImageView) rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_thumbnail;
      ImageView ivThumbnail = (ImageView) rootView.findViewById(id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.layout_btm_info;
      LinearLayout layoutBtmInfo = (LinearLayout) rootView.findViewById(id);
      if (layoutBtmInfo == null) {
        break missingId;
      }

      id = R.id.layout_full_poster;
      ConstraintLayout layoutFullPoster = (ConstraintLayout) rootView.findViewById(id);
      if (layoutFullPoster == null) {
        break missingId;
      }

      id = R.id.layout_name;
      FlexboxLayout layoutName = (FlexboxLayout) rootView.findViewById(id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.layout_price;
      LinearLayout layoutPrice = (LinearLayout) rootView.findViewById(id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.layout_qrcode;
      ConstraintLayout layoutQrcode = (ConstraintLayout) rootView.findViewById(id);
      if (layoutQrcode == null) {
        break missingId;
      }

      id = R.id.layout_top;
      RelativeLayout layoutTop = (RelativeLayout) rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      // ll_top and layout_top are separate ids and separate fields; both are required.
      id = R.id.ll_top;
      LinearLayout llTop = (LinearLayout) rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv_buy_tip;
      TextView tvBuyTip = (TextView) rootView.findViewById(id);
      if (tvBuyTip == null) {
        break missingId;
      }

      id = R.id.tv_effect;
      TextView tvEffect = (TextView) rootView.findViewById(id);
      if (tvEffect == null) {
        break missingId;
      }

      id = R.id.tv_effect_label;
      TextView tvEffectLabel = (TextView) rootView.findViewById(id);
      if (tvEffectLabel == null) {
        break missingId;
      }

      id = R.id.tv_hos;
      TextView tvHos = (TextView) rootView.findViewById(id);
      if (tvHos == null) {
        break missingId;
      }

      id = R.id.tv_keshi;
      TextView tvKeshi = (TextView) rootView.findViewById(id);
      if (tvKeshi == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = (TextView) rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_mf_name;
      TextView tvMfName = (TextView) rootView.findViewById(id);
      if (tvMfName == null) {
        break missingId;
      }

      id = R.id.tv_mf_package;
      TextView tvMfPackage = (TextView) rootView.findViewById(id);
      if (tvMfPackage == null) {
        break missingId;
      }

      id = R.id.tv_mf_package_label;
      TextView tvMfPackageLabel = (TextView) rootView.findViewById(id);
      if (tvMfPackageLabel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      TextView tvRemind = (TextView) rootView.findViewById(id);
      if (tvRemind == null) {
        break missingId;
      }

      // Reached only after all 24 lookups succeed. The root cast throws ClassCastException if the
      // tree's root is not a ScrollView.
      return new FragArcanaPreview2Binding((ScrollView) rootView, imgPatientHead, imgPoster, imgScan,
          ivCover, ivThumbnail, layoutBtmInfo, layoutFullPoster, layoutName, layoutPrice,
          layoutQrcode, layoutTop, llTop, tvBuyTip, tvEffect, tvEffectLabel, tvHos, tvKeshi, tvLevel,
          tvMfName, tvMfPackage, tvMfPackageLabel, tvName, tvPrice, tvRemind);
    }
    // Example: if img_scan is absent, the third lookup breaks with id set to R.id.img_scan.
    // getResourceName turns that into a full resource name ending in id/img_scan, and the message
    // is the prefix followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view shows up as an exception at bind time rather than as a later null dereference
    // in the caller. A layout edit that drops or renames one of these ids therefore fails here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
