/*
 * Binds the review-notice list layout: a LinearLayout root with a back area, a title bar, a
 * ListView of notices, a no-more footer with its text, and a top text view. Both inflate overloads
 * lead to bind, which resolves the six children by ID in field order. The instance is created only
 * after every lookup succeeds, and the first missing ID stops the process with a
 * NullPointerException.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class ActivityReviewNoticeListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutBack;

  @NonNull
  public final RelativeLayout layoutNoMore;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final ListView listviewNotices;

  @NonNull
  public final TextView tvNoMore;

  @NonNull
  public final TextView tvTopList;

  /**
   * Stores each reference unchecked, so a direct caller must pass the same views bind would find.
   */
  public ActivityReviewNoticeListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutBack, @NonNull RelativeLayout layoutNoMore,
      @NonNull RelativeLayout layoutTitle, @NonNull ListView listviewNotices,
      @NonNull TextView tvNoMore, @NonNull TextView tvTopList) {
    this.rootView = rootView;
    this.layoutBack = layoutBack;
    this.layoutNoMore = layoutNoMore;
    this.layoutTitle = layoutTitle;
    this.listviewNotices = listviewNotices;
    this.tvNoMore = tvNoMore;
    this.tvTopList = tvTopList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReviewNoticeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and no attachment, so the root carries only the layout params the
    // XML gives it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReviewNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens in the addView
    // call below and fails on a null parent.
    View root = inflater.inflate(R.layout.activity_review_notice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReviewNoticeListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.layout_back;
      // Each found view is cast to its field type at assignment, so an ID on a view of another
      // type raises ClassCastException before the null check.
      LinearLayout layoutBack = rootView.findViewById(id);
      if (layoutBack == null) {
        break missingId;
      }

      id = R.id.layout_no_more;
      RelativeLayout layoutNoMore = rootView.findViewById(id);
      if (layoutNoMore == null) {
        break missingId;
      }

      id = R.id.layout_title;
      RelativeLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.listview_notices;
      ListView listviewNotices = rootView.findViewById(id);
      if (listviewNotices == null) {
        break missingId;
      }

      id = R.id.tv_no_more;
      // If several views in the tree shared this ID, the tree search would return the first match
      // it reaches.
      TextView tvNoMore = rootView.findViewById(id);
      if (tvNoMore == null) {
        break missingId;
      }

      id = R.id.tv_top_list;
      TextView tvTopList = rootView.findViewById(id);
      if (tvTopList == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails at this cast, after all six lookups.
      return new ActivityReviewNoticeListBinding((LinearLayout) rootView, layoutBack, layoutNoMore,
          layoutTitle, listviewNotices, tvNoMore, tvTopList);
    }
    // With layout_title missing, id is R.id.layout_title, the list and text views are never
    // searched, and the message names only the title bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
