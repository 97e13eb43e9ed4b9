/*
 * Binds the organ_header layout: a LinearLayout root and nine child views found by ID, including a
 * FastHorizontalScrollView. Callers can either inflate the layout with an inflate overload or pass
 * a tree that already exists to bind. Either way, bind searches for each child in field order and
 * builds the binding only when all nine are found. The first one missing stops the search, and its
 * resource name appears in a NullPointerException. Because the fields are final, a binding keeps
 * pointing at the views it was built from, even if the tree is changed later.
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
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.im.view.FastHorizontalScrollView;

public final class OrganHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The only field whose type comes from a package other than android, androidx or this one. The
   * generic findViewById in bind casts to this exact class, so the layout must use it.
   */
  @NonNull
  public final FastHorizontalScrollView horizontalScrollView;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final LinearLayout layoutAds;

  @NonNull
  public final TextView tvHistoryTitle;

  @NonNull
  public final TextView tvNoticeContent;

  @NonNull
  public final TextView tvNoticeStatus;

  @NonNull
  public final TextView tvShareUrl;

  @NonNull
  public final TextView tvTime;

  /**
   * The constructor takes ten positional arguments and checks none. Six of them are TextView or
   * ImageView pairs and runs that share a type, so callers must match the declared order, or
   * fields bind to the wrong views without any error.
   */
  public OrganHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull FastHorizontalScrollView horizontalScrollView, @NonNull ImageView imgDelete,
      @NonNull ImageView imgEdit, @NonNull LinearLayout layoutAds,
      @NonNull TextView tvHistoryTitle, @NonNull TextView tvNoticeContent,
      @NonNull TextView tvNoticeStatus, @NonNull TextView tvShareUrl, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.horizontalScrollView = horizontalScrollView;
    this.imgDelete = imgDelete;
    this.imgEdit = imgEdit;
    this.layoutAds = layoutAds;
    this.tvHistoryTitle = tvHistoryTitle;
    this.tvNoticeContent = tvNoticeContent;
    this.tvNoticeStatus = tvNoticeStatus;
    this.tvShareUrl = tvShareUrl;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrganHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrganHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the inflater can use parent for layout parameters. Attaching
    // is done below only on request, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.organ_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrganHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the nine lookups. When a lookup returns null, the break
    // leaves id naming that view. For example, if every view except tv_share_url is present, the
    // error names tv_share_url.
    missingId: {
      id = R.id.horizontal_scroll_view;
      // A view with this ID that is not a FastHorizontalScrollView throws ClassCastException here
      // rather than being reported as missing.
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

      // Five of the nine children are TextViews, found one by one from tv_history_title to
      // tv_time. Each lookup returns as soon as the first match is found in the tree.
      id = R.id.tv_history_title;
      TextView tvHistoryTitle = rootView.findViewById(id);
      if (tvHistoryTitle == null) {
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

      // The root is cast to LinearLayout only after all nine lookups succeed. A root of another
      // type throws ClassCastException at this point.
      return new OrganHeaderBinding((LinearLayout) rootView, horizontalScrollView, imgDelete,
          imgEdit, layoutAds, tvHistoryTitle, tvNoticeContent, tvNoticeStatus, tvShareUrl, tvTime);
    }
    // Resolves the failed ID to its package:type/entry name so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
