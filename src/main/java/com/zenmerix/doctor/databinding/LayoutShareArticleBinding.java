/*
 * Binds the layout_share_article tree, a LinearLayout root with one ImageView and four TextViews,
 * to final typed fields. Callers either inflate the resource through one of the inflate overloads
 * or pass an existing tree to bind. Both paths finish in bind, which finds each child by ID, casts
 * it, and constructs the object only when none is missing. After that, every field refers into the
 * single tree that getRoot returns.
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

public final class LayoutShareArticleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvShareMoment;

  @NonNull
  public final TextView tvShareTitle;

  @NonNull
  public final TextView tvShareUrl;

  @NonNull
  public final TextView tvShareWechat;

  /**
   * Takes the views as given with no checks; bind is the only method here that verifies them
   * before calling it.
   */
  public LayoutShareArticleBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull TextView tvShareMoment, @NonNull TextView tvShareTitle, @NonNull TextView tvShareUrl,
      @NonNull TextView tvShareWechat) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.tvShareMoment = tvShareMoment;
    this.tvShareTitle = tvShareTitle;
    this.tvShareUrl = tvShareUrl;
    this.tvShareWechat = tvShareWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The resource is inflated with attachment turned off, so the parent only supplies layout
   * params; adding the root afterwards needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static LayoutShareArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_share_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareArticleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming exactly the child that was
    // not found; the children after it are never searched.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = (ImageView) rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tv_share_moment;
      // findViewById searches the root itself as well as its descendants, so a root carrying one
      // of these IDs would be returned in place of a child.
      TextView tvShareMoment = (TextView) rootView.findViewById(id);
      if (tvShareMoment == null) {
        break missingId;
      }

      id = R.id.tv_share_title;
      TextView tvShareTitle = (TextView) rootView.findViewById(id);
      if (tvShareTitle == null) {
        break missingId;
      }

      id = R.id.tv_share_url;
      TextView tvShareUrl = (TextView) rootView.findViewById(id);
      if (tvShareUrl == null) {
        break missingId;
      }

      id = R.id.tv_share_wechat;
      TextView tvShareWechat = (TextView) rootView.findViewById(id);
      if (tvShareWechat == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every child lookup has passed.
      return new LayoutShareArticleBinding((LinearLayout) rootView, imgClose, tvShareMoment,
          tvShareTitle, tvShareUrl, tvShareWechat);
    }
    // Example: a tree with img_close but without tv_share_moment breaks at the second lookup, and
    // the message names tv_share_moment by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
