/*
 * Gives typed handles to the yanxuan layout: a ConstraintLayout root with a pharmacy icon, a
 * container and six text views (left, right, not-show-again, pharmacy, subtitle, title). Inflating
 * creates the tree, attaches it only when asked, and then hands it to bind. bind resolves the
 * eight children in alphabetical id order and builds the binding only if every one is present;
 * otherwise it reports the first absent id.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class LayoutYanxuanBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgPharmacyIcon;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvNotShowAgain;

  @NonNull
  public final TextView tvPharmacy;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Performs no checks; bind is the path that makes sure every view is non-null.
   */
  public LayoutYanxuanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgPharmacyIcon, @NonNull LinearLayout layoutContainer,
      @NonNull TextView tvLeft, @NonNull TextView tvNotShowAgain, @NonNull TextView tvPharmacy,
      @NonNull TextView tvRight, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgPharmacyIcon = imgPharmacyIcon;
    this.layoutContainer = layoutContainer;
    this.tvLeft = tvLeft;
    this.tvNotShowAgain = tvNotShowAgain;
    this.tvPharmacy = tvPharmacy;
    this.tvRight = tvRight;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutYanxuanBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutYanxuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's ConstraintLayout rather than
    // the parent, and bind's cast depends on that.
    View root = inflater.inflate(R.layout.layout_yanxuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutYanxuanBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_pharmacy_icon;
      // The implicit cast to ImageView means a view with this id but another type throws
      // ClassCastException here rather than being reported as missing.
      ImageView imgPharmacyIcon = rootView.findViewById(id);
      if (imgPharmacyIcon == null) {
        break missingId;
      }

      id = R.id.layout_container;
      LinearLayout layoutContainer = rootView.findViewById(id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_not_show_again;
      TextView tvNotShowAgain = rootView.findViewById(id);
      if (tvNotShowAgain == null) {
        break missingId;
      }

      id = R.id.tv_pharmacy;
      TextView tvPharmacy = rootView.findViewById(id);
      if (tvPharmacy == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All eight children were found. The root must be a ConstraintLayout for this cast to
      // succeed.
      return new LayoutYanxuanBinding((ConstraintLayout) rootView, imgPharmacyIcon, layoutContainer,
          tvLeft, tvNotShowAgain, tvPharmacy, tvRight, tvSubTitle, tvTitle);
    }
    // For instance, a layout lacking tv_sub_title passes the first six lookups and throws naming
    // tv_sub_title, without checking tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
