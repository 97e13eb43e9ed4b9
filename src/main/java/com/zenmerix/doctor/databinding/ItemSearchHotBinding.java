/*
 * Binds the item_search_hot layout, a RelativeLayout root holding a SingleLineZoomTextView and a
 * plain View, to final fields. inflate builds the tree and passes its root to bind, which finds
 * both children by id and throws a NullPointerException naming the first absent one.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.SingleLineZoomTextView;

public final class ItemSearchHotBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SingleLineZoomTextView tvArticleTag;

  /**
   * Held as a plain View, so any widget type under view_line is accepted.
   */
  @NonNull
  public final View viewLine;

  public ItemSearchHotBinding(@NonNull RelativeLayout rootView,
      @NonNull SingleLineZoomTextView tvArticleTag, @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvArticleTag = tvArticleTag;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params, but it is not attached here, so the returned
    // view stays the root.
    View root = inflater.inflate(R.layout.item_search_hot, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHotBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // tv_article_tag is checked first, so it is the one named if both views are missing.
    missingId: {
      id = R.id.tv_article_tag;
      SingleLineZoomTextView tvArticleTag = (SingleLineZoomTextView) rootView.findViewById(id);
      if (tvArticleTag == null) {
        break missingId;
      }

      id = R.id.view_line;
      // No cast is needed because the field type is View.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ItemSearchHotBinding((RelativeLayout) rootView, tvArticleTag, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
