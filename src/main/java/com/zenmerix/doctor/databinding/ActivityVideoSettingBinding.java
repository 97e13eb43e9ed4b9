/*
 * Binds the activity_video_setting layout, rooted at a LinearLayout, to typed references for a
 * grid, two layout sections and six text views. inflate produces the tree, and bind resolves each
 * of the nine children by id in a fixed order, throwing at the first one that is missing. Once all
 * nine are found, the constructor stores them in final fields, all pointing into the tree that
 * getRoot returns.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.GridViewForScrollview;

public final class ActivityVideoSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final GridViewForScrollview gridView;

  @NonNull
  public final LinearLayout layoutPriceSetting;

  /**
   * Declared as RelativeLayout even though the root and layoutPriceSetting are LinearLayouts; the
   * view under layout_title must be a RelativeLayout, or bind fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvLeftMonth;

  @NonNull
  public final TextView tvMidMonth;

  @NonNull
  public final TextView tvRightMonth;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideoPrice;

  /**
   * Stores the root and the nine children unchecked; bind supplies them in this same order.
   */
  public ActivityVideoSettingBinding(@NonNull LinearLayout rootView,
      @NonNull GridViewForScrollview gridView, @NonNull LinearLayout layoutPriceSetting,
      @NonNull RelativeLayout layoutTitle, @NonNull TextView tvBack, @NonNull TextView tvLeftMonth,
      @NonNull TextView tvMidMonth, @NonNull TextView tvRightMonth, @NonNull TextView tvTitle,
      @NonNull TextView tvVideoPrice) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.layoutPriceSetting = layoutPriceSetting;
    this.layoutTitle = layoutTitle;
    this.tvBack = tvBack;
    this.tvLeftMonth = tvLeftMonth;
    this.tvMidMonth = tvMidMonth;
    this.tvRightMonth = tvRightMonth;
    this.tvTitle = tvTitle;
    this.tvVideoPrice = tvVideoPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to decide where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is returned; when attachToParent is true it is
    // added to parent below, which must then be non-null.
    View root = inflater.inflate(R.layout.activity_video_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoSettingBinding bind(@NonNull View rootView) {
    // The first required view that is missing aborts the lookup with its resource name.
    int id;
    // id is set before every lookup, so on a break it holds the id of the first missing view; a
    // missing tv_mid_month, for example, means tv_right_month and the views after it are never
    // searched.
    missingId: {
      id = R.id.grid_view;
      GridViewForScrollview gridView = rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.layout_price_setting;
      LinearLayout layoutPriceSetting = rootView.findViewById(id);
      if (layoutPriceSetting == null) {
        break missingId;
      }

      id = R.id.layout_title;
      RelativeLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_left_month;
      TextView tvLeftMonth = rootView.findViewById(id);
      if (tvLeftMonth == null) {
        break missingId;
      }

      id = R.id.tv_mid_month;
      TextView tvMidMonth = rootView.findViewById(id);
      if (tvMidMonth == null) {
        break missingId;
      }

      id = R.id.tv_right_month;
      TextView tvRightMonth = rootView.findViewById(id);
      if (tvRightMonth == null) {
        break missingId;
      }

      // Only the first view found with tv_title is bound, so a layout with two views using that id
      // exposes just one of them here.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_price;
      TextView tvVideoPrice = rootView.findViewById(id);
      if (tvVideoPrice == null) {
        break missingId;
      }

      return new ActivityVideoSettingBinding((LinearLayout) rootView, gridView, layoutPriceSetting,
          layoutTitle, tvBack, tvLeftMonth, tvMidMonth, tvRightMonth, tvTitle, tvVideoPrice);
    }
    // The resource name is looked up only on failure, so the success path does no string work.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
