/*
 * Gives typed access to the act_diag_mode2_date layout, rooted in a RelativeLayout. The binding
 * holds three ImageViews (imgLeftClick, imgRightClick, ivBack), two LinearLayouts, the rvDate
 * RecyclerView and two TextViews. Both inflate overloads end in bind. bind runs one findViewById
 * per field in a fixed order and stops at the first miss with a NullPointerException, so every
 * field is non-null once a binding exists. The fields are final and are set only by the
 * constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class ActDiagMode2DateBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgLeftClick;

  @NonNull
  public final ImageView imgRightClick;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final LinearLayout llTimeFrame;

  @NonNull
  public final RecyclerView rvDate;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvTitleOne;

  public ActDiagMode2DateBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgLeftClick, @NonNull ImageView imgRightClick,
      @NonNull ImageView ivBack, @NonNull LinearLayout layoutContainer,
      @NonNull LinearLayout llTimeFrame, @NonNull RecyclerView rvDate, @NonNull TextView tvMonth,
      @NonNull TextView tvTitleOne) {
    // Plain assignment with no validation; constructing this directly bypasses the missing-view
    // checks that bind performs.
    this.rootView = rootView;
    this.imgLeftClick = imgLeftClick;
    this.imgRightClick = imgRightClick;
    this.ivBack = ivBack;
    this.layoutContainer = layoutContainer;
    this.llTimeFrame = llTimeFrame;
    this.rvDate = rvDate;
    this.tvMonth = tvMonth;
    this.tvTitleOne = tvTitleOne;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActDiagMode2DateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false; the caller must
    // add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActDiagMode2DateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means the inflater returns the layout's own root rather
    // than the parent. That keeps root a RelativeLayout for the cast in bind, even when the view
    // is attached afterwards through addView.
    View root = inflater.inflate(R.layout.act_diag_mode2_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActDiagMode2DateBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single exit for every failed lookup. With eight views, a miss at
    // layout_container (the fourth) breaks out with id equal to R.id.layout_container, and the
    // four lookups after it are skipped.
    missingId: {
      id = R.id.img_left_click;
      // findViewById searches rootView and its descendants. The cast must match the type of the
      // view that carries this id in the layout, or a ClassCastException is thrown rather than the
      // missing-view error.
      ImageView imgLeftClick = (ImageView) rootView.findViewById(id);
      if (imgLeftClick == null) {
        break missingId;
      }

      id = R.id.img_right_click;
      ImageView imgRightClick = (ImageView) rootView.findViewById(id);
      if (imgRightClick == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_container;
      LinearLayout layoutContainer = (LinearLayout) rootView.findViewById(id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.ll_time_frame;
      LinearLayout llTimeFrame = (LinearLayout) rootView.findViewById(id);
      if (llTimeFrame == null) {
        break missingId;
      }

      id = R.id.rv_date;
      RecyclerView rvDate = (RecyclerView) rootView.findViewById(id);
      if (rvDate == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = (TextView) rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_title_one;
      TextView tvTitleOne = (TextView) rootView.findViewById(id);
      if (tvTitleOne == null) {
        break missingId;
      }

      // All eight references are known non-null here; the root is cast to RelativeLayout to match
      // the type that getRoot returns.
      return new ActDiagMode2DateBinding((RelativeLayout) rootView, imgLeftClick, imgRightClick,
          ivBack, layoutContainer, llTimeFrame, rvDate, tvMonth, tvTitleOne);
    }
    // id still holds the value set just before the failing lookup, which is why it is declared
    // outside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
