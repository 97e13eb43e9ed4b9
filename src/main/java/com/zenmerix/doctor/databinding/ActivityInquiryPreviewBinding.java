/*
 * Binds the activity_inquiry_preview layout. inflate builds the view tree and hands it to bind,
 * which finds thirteen required child views by id beneath a RelativeLayout root and stores them as
 * final fields. When an id is absent, binding stops with a NullPointerException that names it. As
 * a result, an instance returned by bind never has a null field.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.views.MaxRecyclerView;

/**
 * 问诊预览信息
 */
public final class ActivityInquiryPreviewBinding implements ViewBinding {
  /**
   * bind casts the view it receives to RelativeLayout, so the layout's top element must be of that
   * type.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutInfo;

  @NonNull
  public final FlexboxLayout layoutInfoItems;

  @NonNull
  public final ConstraintLayout layoutPhotos;

  @NonNull
  public final ConstraintLayout layoutQs;

  @NonNull
  public final FlexboxLayout layoutVerPhotos;

  @NonNull
  public final MaxRecyclerView rcQs;

  /**
   * This view is looked up under R.id.scroll_view, while the home setting binding uses
   * R.id.scrollView. Each binding depends only on the id in its own layout.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * Other bindings type the id toolbar as XLToolbar, but here it is a plain RelativeLayout. Code
   * moved between screens must not assume the toolbar's class.
   */
  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvInfoTitle;

  @NonNull
  public final TextView tvQTitle;

  @NonNull
  public final TextView tvTitleInquiry;

  @NonNull
  public final TextView tvTitlePhoto;

  public ActivityInquiryPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutInfo, @NonNull FlexboxLayout layoutInfoItems,
      @NonNull ConstraintLayout layoutPhotos, @NonNull ConstraintLayout layoutQs,
      @NonNull FlexboxLayout layoutVerPhotos, @NonNull MaxRecyclerView rcQs,
      @NonNull ScrollView scrollView, @NonNull RelativeLayout toolbar, @NonNull TextView tvClose,
      @NonNull TextView tvInfoTitle, @NonNull TextView tvQTitle, @NonNull TextView tvTitleInquiry,
      @NonNull TextView tvTitlePhoto) {
    this.rootView = rootView;
    this.layoutInfo = layoutInfo;
    this.layoutInfoItems = layoutInfoItems;
    this.layoutPhotos = layoutPhotos;
    this.layoutQs = layoutQs;
    this.layoutVerPhotos = layoutVerPhotos;
    this.rcQs = rcQs;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvClose = tvClose;
    this.tvInfoTitle = tvInfoTitle;
    this.tvQTitle = tvQTitle;
    this.tvTitleInquiry = tvTitleInquiry;
    this.tvTitlePhoto = tvTitlePhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInquiryPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInquiryPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so layout parameters are generated for it, but the inflater never attaches.
    // Attaching happens in the check below, which needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_inquiry_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are looked up in order from layout_info to tv_title_photo. When several are missing,
   * only the first in that order appears in the error message.
   */
  @NonNull
  public static ActivityInquiryPreviewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.layout_info;
      RelativeLayout layoutInfo = rootView.findViewById(id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.layout_info_items;
      FlexboxLayout layoutInfoItems = rootView.findViewById(id);
      if (layoutInfoItems == null) {
        break missingId;
      }

      id = R.id.layout_photos;
      ConstraintLayout layoutPhotos = rootView.findViewById(id);
      if (layoutPhotos == null) {
        break missingId;
      }

      id = R.id.layout_qs;
      ConstraintLayout layoutQs = rootView.findViewById(id);
      if (layoutQs == null) {
        break missingId;
      }

      id = R.id.layout_ver_photos;
      FlexboxLayout layoutVerPhotos = rootView.findViewById(id);
      if (layoutVerPhotos == null) {
        break missingId;
      }

      id = R.id.rc_qs;
      MaxRecyclerView rcQs = rootView.findViewById(id);
      if (rcQs == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_info_title;
      TextView tvInfoTitle = rootView.findViewById(id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_q_title;
      TextView tvQTitle = rootView.findViewById(id);
      if (tvQTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_inquiry;
      TextView tvTitleInquiry = rootView.findViewById(id);
      if (tvTitleInquiry == null) {
        break missingId;
      }

      id = R.id.tv_title_photo;
      TextView tvTitlePhoto = rootView.findViewById(id);
      if (tvTitlePhoto == null) {
        break missingId;
      }

      // The cast assumes rootView is the layout's top RelativeLayout. A view of another type
      // throws a ClassCastException instead of the missing-view error.
      return new ActivityInquiryPreviewBinding((RelativeLayout) rootView, layoutInfo,
          layoutInfoItems, layoutPhotos, layoutQs, layoutVerPhotos, rcQs, scrollView, toolbar,
          tvClose, tvInfoTitle, tvQTitle, tvTitleInquiry, tvTitlePhoto);
    }
    // id still holds the value set just before the failed lookup, because each break leaves the
    // block right after that assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
