/*
 * Wraps the item_notice layout, a RelativeLayout row with a FastHorizontalScrollView, delete and
 * edit icons, two LinearLayouts and five TextViews, in an object whose final fields give direct
 * typed access to each one. Rows are made through inflate, which inflates the layout and passes
 * its root to bind, or by calling bind on a view inflated elsewhere. bind resolves ten IDs in the
 * order the fields are declared and stops at the first that is absent. A layout change that drops
 * or renames any of them therefore surfaces as an exception at bind time rather than as a null
 * field later.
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

import com.zenmerix.doctor.R;
import com.zenmerix.im.view.FastHorizontalScrollView;

public final class ItemNoticeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FastHorizontalScrollView horizontalScrollView;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final LinearLayout layoutAds;

  @NonNull
  public final LinearLayout layoutNotice;

  /**
   * Typed as TextView, so the view with ID layout_time must be a TextView or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final TextView layoutTime;

  @NonNull
  public final TextView tvNoticeContent;

  @NonNull
  public final TextView tvNoticeStatus;

  @NonNull
  public final TextView tvShareUrl;

  @NonNull
  public final TextView tvTime;

  /**
   * Takes the root and its ten children in field order and stores them without checking.
   */
  public ItemNoticeBinding(@NonNull RelativeLayout rootView,
      @NonNull FastHorizontalScrollView horizontalScrollView, @NonNull ImageView imgDelete,
      @NonNull ImageView imgEdit, @NonNull LinearLayout layoutAds,
      @NonNull LinearLayout layoutNotice, @NonNull TextView layoutTime,
      @NonNull TextView tvNoticeContent, @NonNull TextView tvNoticeStatus,
      @NonNull TextView tvShareUrl, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.horizontalScrollView = horizontalScrollView;
    this.imgDelete = imgDelete;
    this.imgEdit = imgEdit;
    this.layoutAds = layoutAds;
    this.layoutNotice = layoutNotice;
    this.layoutTime = layoutTime;
    this.tvNoticeContent = tvNoticeContent;
    this.tvNoticeStatus = tvNoticeStatus;
    this.tvShareUrl = tvShareUrl;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params apply to the row, while attachToRoot false keeps the
    // row, not parent, as the returned view.
    View root = inflater.inflate(R.layout.item_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block with id still set to that view's ID. For
    // example, if img_edit is missing, horizontal_scroll_view and img_delete were found, and the
    // message names img_edit.
    missingId: {
      id = R.id.horizontal_scroll_view;
      FastHorizontalScrollView horizontalScrollView = rootView.findViewById(id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.img_delete;
      ImageView imgDelete = rootView.findViewById(id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.img_edit;
      ImageView imgEdit = rootView.findViewById(id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.layout_ads;
      LinearLayout layoutAds = rootView.findViewById(id);
      if (layoutAds == null) {
        break missingId;
      }

      id = R.id.layout_notice;
      LinearLayout layoutNotice = rootView.findViewById(id);
      if (layoutNotice == null) {
        break missingId;
      }

      id = R.id.layout_time;
      TextView layoutTime = rootView.findViewById(id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.tv_notice_content;
      TextView tvNoticeContent = rootView.findViewById(id);
      if (tvNoticeContent == null) {
        break missingId;
      }

      id = R.id.tv_notice_status;
      TextView tvNoticeStatus = rootView.findViewById(id);
      if (tvNoticeStatus == null) {
        break missingId;
      }

      id = R.id.tv_share_url;
      TextView tvShareUrl = rootView.findViewById(id);
      if (tvShareUrl == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Only reached once all ten lookups succeed; the cast requires the root to be a
      // RelativeLayout.
      return new ItemNoticeBinding((RelativeLayout) rootView, horizontalScrollView, imgDelete,
          imgEdit, layoutAds, layoutNotice, layoutTime, tvNoticeContent, tvNoticeStatus, tvShareUrl,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
