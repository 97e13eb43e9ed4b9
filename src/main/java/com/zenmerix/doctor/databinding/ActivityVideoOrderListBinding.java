/*
 * Wraps one activity_video_order_list view tree and keeps typed references to seven of its views
 * as final public fields, so callers avoid repeated lookups. Both inflate overloads end in bind,
 * which finds each required view by id in a fixed order. It builds the instance only when all
 * seven are present and otherwise throws, naming the first id it could not find. Callers use
 * getRoot to get the root RelativeLayout, for example to hand it to setContentView, and then reach
 * the child views through the fields.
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
import androidx.viewpager2.widget.ViewPager2;

import com.zenmerix.doctor.R;

/**
 * Instances do not change after construction; every field is set once in the constructor and is
 * non-null when built through bind.
 */
public final class ActivityVideoOrderListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivVideoSetting;

  @NonNull
  public final LinearLayout layoutAlbumContainer;

  @NonNull
  public final LinearLayout layoutTab;

  @NonNull
  public final LinearLayout llHeadContainer;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final ViewPager2 viewpager;

  public ActivityVideoOrderListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivVideoSetting, @NonNull LinearLayout layoutAlbumContainer,
      @NonNull LinearLayout layoutTab, @NonNull LinearLayout llHeadContainer,
      @NonNull TextView tvShare, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivVideoSetting = ivVideoSetting;
    this.layoutAlbumContainer = layoutAlbumContainer;
    this.layoutTab = layoutTab;
    this.llHeadContainer = llHeadContainer;
    this.tvShare = tvShare;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no LayoutParams from a parent, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches by hand below, so a parent is used only to build
    // the root's LayoutParams; when attachToParent is true, parent must be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_video_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoOrderListBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, on break, it still holds the id that came back
    // null; e.g. if iv_back is found but iv_video_setting is not, the exception names
    // iv_video_setting and later ids are never checked.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_video_setting;
      ImageView ivVideoSetting = rootView.findViewById(id);
      if (ivVideoSetting == null) {
        break missingId;
      }

      id = R.id.layout_album_container;
      LinearLayout layoutAlbumContainer = rootView.findViewById(id);
      if (layoutAlbumContainer == null) {
        break missingId;
      }

      id = R.id.layout_tab;
      LinearLayout layoutTab = rootView.findViewById(id);
      if (layoutTab == null) {
        break missingId;
      }

      id = R.id.ll_head_container;
      LinearLayout llHeadContainer = rootView.findViewById(id);
      if (llHeadContainer == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires the passed view itself to be a RelativeLayout; any other root type
      // throws ClassCastException even when every child is found.
      return new ActivityVideoOrderListBinding((RelativeLayout) rootView, ivBack, ivVideoSetting,
          layoutAlbumContainer, layoutTab, llHeadContainer, tvShare, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
