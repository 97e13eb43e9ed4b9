/*
 * Holds typed references to the five views of the gf_activity_photo_preview layout beside its
 * RelativeLayout root. inflate inflates the layout, optionally adds it to a parent, and passes the
 * root to bind. bind finds each view by ID and throws if one is absent before it builds the
 * object.
 */
package com.tang.galleryfinal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tang.galleryfinal.R;
import com.zenmerix.galleryfinal.widget.GFViewPager;

public final class GfActivityPhotoPreviewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * findViewById returns this view cast to RelativeLayout, so a view of another type under
   * R.id.titlebar fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout titlebar;

  @NonNull
  public final TextView tvIndicator;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final GFViewPager vpPager;

  public GfActivityPhotoPreviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout titlebar, @NonNull TextView tvIndicator, @NonNull TextView tvTitle,
      @NonNull GFViewPager vpPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.titlebar = titlebar;
    this.tvIndicator = tvIndicator;
    this.tvTitle = tvTitle;
    this.vpPager = vpPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GfActivityPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GfActivityPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the layout; attachToParent alone decides whether addView
    // runs.
    View root = inflater.inflate(R.layout.gf_activity_photo_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up iv_back, titlebar, tv_indicator, tv_title and vp_pager in that order. findViewById
   * searches rootView and its descendants, so rootView must be the layout's root, and the cast to
   * RelativeLayout on return fails otherwise.
   */
  @NonNull
  public static GfActivityPhotoPreviewBinding bind(@NonNull View rootView) {
    // On the first required view not found, leave the block with its ID in id.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.titlebar;
      RelativeLayout titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_indicator;
      TextView tvIndicator = rootView.findViewById(id);
      if (tvIndicator == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp_pager;
      GFViewPager vpPager = rootView.findViewById(id);
      if (vpPager == null) {
        break missingId;
      }

      return new GfActivityPhotoPreviewBinding((RelativeLayout) rootView, ivBack, titlebar,
          tvIndicator, tvTitle, vpPager);
    }
    // The message carries the resource name of the first missing view; for example, a layout
    // lacking only vp_pager fails here after the four earlier lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
