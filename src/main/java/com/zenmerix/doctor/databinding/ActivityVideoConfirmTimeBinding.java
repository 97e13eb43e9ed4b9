/*
 * Binds the activity_video_confirm_time layout: a RelativeLayout root with three ImageViews, two
 * LinearLayouts, a RecyclerView and three TextViews. Both inflate overloads end in bind. bind
 * resolves the nine views by id in field order before building the instance, so every public final
 * field is non-null once bind returns.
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

public final class ActivityVideoConfirmTimeBinding implements ViewBinding {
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

  @NonNull
  public final TextView tvTitleTwo;

  /**
   * The constructor only stores what it is given; the non-null guarantee comes from bind, so
   * direct callers must supply real views themselves.
   */
  public ActivityVideoConfirmTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgLeftClick, @NonNull ImageView imgRightClick,
      @NonNull ImageView ivBack, @NonNull LinearLayout layoutContainer,
      @NonNull LinearLayout llTimeFrame, @NonNull RecyclerView rvDate, @NonNull TextView tvMonth,
      @NonNull TextView tvTitleOne, @NonNull TextView tvTitleTwo) {
    this.rootView = rootView;
    this.imgLeftClick = imgLeftClick;
    this.imgRightClick = imgRightClick;
    this.ivBack = ivBack;
    this.layoutContainer = layoutContainer;
    this.llTimeFrame = llTimeFrame;
    this.rvDate = rvDate;
    this.tvMonth = tvMonth;
    this.tvTitleOne = tvTitleOne;
    this.tvTitleTwo = tvTitleTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoConfirmTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout_ attributes in the XML yield
    // no layout params, and the caller decides where to add the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoConfirmTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call and done through addView below, so a parent
    // passed with attachToParent false only lends layout params.
    View root = inflater.inflate(R.layout.activity_video_confirm_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoConfirmTimeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Nine lookups follow in a fixed order, and the first one that returns null ends the block,
      // so later ids are never checked. For example, with both rv_date and tv_title_two absent,
      // the message names rv_date.
      id = R.id.img_left_click;
      ImageView imgLeftClick = rootView.findViewById(id);
      if (imgLeftClick == null) {
        break missingId;
      }

      id = R.id.img_right_click;
      ImageView imgRightClick = rootView.findViewById(id);
      if (imgRightClick == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_container;
      LinearLayout layoutContainer = rootView.findViewById(id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.ll_time_frame;
      LinearLayout llTimeFrame = rootView.findViewById(id);
      if (llTimeFrame == null) {
        break missingId;
      }

      id = R.id.rv_date;
      RecyclerView rvDate = rootView.findViewById(id);
      if (rvDate == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_title_one;
      TextView tvTitleOne = rootView.findViewById(id);
      if (tvTitleOne == null) {
        break missingId;
      }

      id = R.id.tv_title_two;
      TextView tvTitleTwo = rootView.findViewById(id);
      if (tvTitleTwo == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout for this cast to succeed; otherwise
      // ClassCastException is thrown after all nine lookups pass.
      return new ActivityVideoConfirmTimeBinding((RelativeLayout) rootView, imgLeftClick,
          imgRightClick, ivBack, layoutContainer, llTimeFrame, rvDate, tvMonth, tvTitleOne,
          tvTitleTwo);
    }
    // id still holds the failed lookup's resource id; getResourceName gives its package:id/name
    // form, which is appended to the fixed prefix in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
