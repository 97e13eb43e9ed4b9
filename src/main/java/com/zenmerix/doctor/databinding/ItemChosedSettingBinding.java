/*
 * Binds the item_chosed_setting layout into one immutable holder; its RelativeLayout root holds
 * two ImageViews, two nested RelativeLayouts, five TextViews and a plain View. inflate builds the
 * tree and delegates to bind, which checks the ten children in a fixed order. The first absent
 * child aborts construction and is reported by resource name, so a binding returned by bind has
 * every field non-null.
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

public final class ItemChosedSettingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgChosed;

  @NonNull
  public final ImageView imgPlan;

  @NonNull
  public final RelativeLayout layoutAll;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final TextView tvFeeContent;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvPlanContent;

  @NonNull
  public final TextView tvPlanPrice;

  @NonNull
  public final TextView tvPlanTitle;

  @NonNull
  public final View viewLine;

  /**
   * The constructor stores the views as given and performs no checks, so any caller other than
   * bind must itself pass the children of this same layout.
   */
  public ItemChosedSettingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgChosed,
      @NonNull ImageView imgPlan, @NonNull RelativeLayout layoutAll,
      @NonNull RelativeLayout layoutTitle, @NonNull TextView tvFeeContent,
      @NonNull TextView tvOriginPrice, @NonNull TextView tvPlanContent,
      @NonNull TextView tvPlanPrice, @NonNull TextView tvPlanTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.imgChosed = imgChosed;
    this.imgPlan = imgPlan;
    this.layoutAll = layoutAll;
    this.layoutTitle = layoutTitle;
    this.tvFeeContent = tvFeeContent;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPlanContent = tvPlanContent;
    this.tvPlanPrice = tvPlanPrice;
    this.tvPlanTitle = tvPlanTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChosedSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChosedSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater call always uses false, and the root is added to the parent manually below, so
    // a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_chosed_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChosedSettingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each step below overwrites id before its lookup, so after a break id equals the first
    // missing child in this order. For example, with img_chosed and img_plan present but
    // layout_all absent, the error names layout_all and the later seven IDs are never searched.
    missingId: {
      id = R.id.img_chosed;
      ImageView imgChosed = rootView.findViewById(id);
      if (imgChosed == null) {
        break missingId;
      }

      id = R.id.img_plan;
      ImageView imgPlan = rootView.findViewById(id);
      if (imgPlan == null) {
        break missingId;
      }

      id = R.id.layout_all;
      RelativeLayout layoutAll = rootView.findViewById(id);
      if (layoutAll == null) {
        break missingId;
      }

      id = R.id.layout_title;
      RelativeLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tv_fee_content;
      TextView tvFeeContent = rootView.findViewById(id);
      if (tvFeeContent == null) {
        break missingId;
      }

      id = R.id.tv_origin_price;
      TextView tvOriginPrice = rootView.findViewById(id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      id = R.id.tv_plan_content;
      TextView tvPlanContent = rootView.findViewById(id);
      if (tvPlanContent == null) {
        break missingId;
      }

      id = R.id.tv_plan_price;
      TextView tvPlanPrice = rootView.findViewById(id);
      if (tvPlanPrice == null) {
        break missingId;
      }

      id = R.id.tv_plan_title;
      TextView tvPlanTitle = rootView.findViewById(id);
      if (tvPlanTitle == null) {
        break missingId;
      }

      // viewLine is fetched as a plain View, so the lookup succeeds whatever widget type the
      // layout uses for view_line; only its absence causes the error.
      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemChosedSettingBinding((RelativeLayout) rootView, imgChosed, imgPlan, layoutAll,
          layoutTitle, tvFeeContent, tvOriginPrice, tvPlanContent, tvPlanPrice, tvPlanTitle,
          viewLine);
    }
    // This line is reachable only through a break, so id here is always one of the ten IDs above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
