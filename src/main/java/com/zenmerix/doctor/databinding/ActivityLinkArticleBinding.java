/*
 * Exposes the link-article layout's eleven child views as typed, non-null fields so callers read
 * fields instead of repeating lookups. Both inflate overloads build the layout and pass its root
 * to bind. bind resolves each child by id in a fixed order and throws at the first one that is
 * absent. An instance therefore exists only when all eleven were found. getRoot returns the
 * RelativeLayout root that bind received.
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
import com.zenmerix.doctor.widgets.CustomWebView;
import com.zenmerix.mvp.widgets.FocusChangeEditText;
import com.zenmerix.mvp.widgets.XLToolbar;

public final class ActivityLinkArticleBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FocusChangeEditText editLink;

  @NonNull
  public final FocusChangeEditText editTitle;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final LinearLayout layoutPreview;

  /**
   * Declared as a plain View, so any view type carrying progress_bar in the layout satisfies the
   * lookup.
   */
  @NonNull
  public final View progressBar;

  @NonNull
  public final RelativeLayout progressR1;

  @NonNull
  public final XLToolbar toolbar;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final CustomWebView webview;

  /**
   * Assigns the given views with no lookup or null check of its own; bind is the path that proves
   * each one was found.
   */
  public ActivityLinkArticleBinding(@NonNull RelativeLayout rootView,
      @NonNull FocusChangeEditText editLink, @NonNull FocusChangeEditText editTitle,
      @NonNull ImageView imgClear, @NonNull LinearLayout layoutEmpty,
      @NonNull LinearLayout layoutPreview, @NonNull View progressBar,
      @NonNull RelativeLayout progressR1, @NonNull XLToolbar toolbar, @NonNull TextView tvComplete,
      @NonNull TextView tvPreview, @NonNull CustomWebView webview) {
    this.rootView = rootView;
    this.editLink = editLink;
    this.editTitle = editTitle;
    this.imgClear = imgClear;
    this.layoutEmpty = layoutEmpty;
    this.layoutPreview = layoutPreview;
    this.progressBar = progressBar;
    this.progressR1 = progressR1;
    this.toolbar = toolbar;
    this.tvComplete = tvComplete;
    this.tvPreview = tvPreview;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLinkArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to build layout params from,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLinkArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the inflated root rather than the parent,
    // which is what bind needs. Parent, when given, only supplies layout params until the explicit
    // addView below.
    View root = inflater.inflate(R.layout.activity_link_article, parent, false);
    // A true flag requires a real parent: with null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLinkArticleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Any failed lookup jumps straight past the return to the error path below. Reaching the
    // return means all eleven views exist.
    missingId: {
      id = R.id.edit_link;
      // findViewById is generic, so the cast happens at this assignment. A view of another type
      // under this id throws ClassCastException instead of yielding null.
      FocusChangeEditText editLink = rootView.findViewById(id);
      if (editLink == null) {
        break missingId;
      }

      id = R.id.edit_title;
      FocusChangeEditText editTitle = rootView.findViewById(id);
      if (editTitle == null) {
        break missingId;
      }

      id = R.id.img_clear;
      ImageView imgClear = rootView.findViewById(id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      LinearLayout layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layout_preview;
      LinearLayout layoutPreview = rootView.findViewById(id);
      if (layoutPreview == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      View progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_r1;
      RelativeLayout progressR1 = rootView.findViewById(id);
      if (progressR1 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      XLToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = rootView.findViewById(id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_preview;
      TextView tvPreview = rootView.findViewById(id);
      if (tvPreview == null) {
        break missingId;
      }

      id = R.id.webview;
      CustomWebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a tree with any other root type throws
      // ClassCastException even when every child is present.
      return new ActivityLinkArticleBinding((RelativeLayout) rootView, editLink, editTitle,
          imgClear, layoutEmpty, layoutPreview, progressBar, progressR1, toolbar, tvComplete,
          tvPreview, webview);
    }
    // id still holds the first failed lookup. For example, if edit_link is found but edit_title is
    // not, the message names edit_title and the nine later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
