/*
 * Wraps the article detail layout in an object whose eight child views are found once and kept in
 * final fields. inflate creates the RelativeLayout-rooted tree, optionally adds it to a parent,
 * then delegates to bind. bind resolves the children in declaration order and calls the
 * constructor only if all are present. A missing id aborts with a NullPointerException naming it,
 * so a binding returned by bind never holds a null view.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class ActivityArticleDetailBinding implements ViewBinding {
  /**
   * Same instance as the root view passed to bind, narrowed to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgOption;

  @NonNull
  public final LinearLayout layoutShare;

  @NonNull
  public final RelativeLayout layoutToobar;

  @NonNull
  public final TextView tvOption;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvShare;

  public ActivityArticleDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull ImageView imgBack,
      @NonNull ImageView imgOption, @NonNull LinearLayout layoutShare,
      @NonNull RelativeLayout layoutToobar, @NonNull TextView tvOption, @NonNull TextView tvSend,
      @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.imgBack = imgBack;
    this.imgOption = imgOption;
    this.layoutShare = layoutShare;
    this.layoutToobar = layoutToobar;
    this.tvOption = tvOption;
    this.tvSend = tvSend;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The covariant RelativeLayout return lets callers skip a cast from View.
    return rootView;
  }

  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent when it is non-null; when parent is null, as in the
    // one-argument overload, the root's own layout attributes are not turned into layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_article_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The lookups do not depend on each other, so their order only decides which id is reported
      // when several are missing.
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_option;
      ImageView imgOption = rootView.findViewById(id);
      if (imgOption == null) {
        break missingId;
      }

      id = R.id.layout_share;
      LinearLayout layoutShare = rootView.findViewById(id);
      if (layoutShare == null) {
        break missingId;
      }

      id = R.id.layout_toobar;
      RelativeLayout layoutToobar = rootView.findViewById(id);
      if (layoutToobar == null) {
        break missingId;
      }

      id = R.id.tv_option;
      TextView tvOption = rootView.findViewById(id);
      if (tvOption == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      return new ActivityArticleDetailBinding((RelativeLayout) rootView, fragmentContainer, imgBack,
          imgOption, layoutShare, layoutToobar, tvOption, tvSend, tvShare);
    }
    // Example: a layout lacking tv_send passes the first six lookups and breaks with id =
    // R.id.tv_send, and tv_share is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
