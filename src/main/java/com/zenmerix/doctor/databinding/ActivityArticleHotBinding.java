/*
 * Binds the hot-article layout, rooted in a ConstraintLayout, to typed fields for its app bar,
 * banner image, list and two toolbars. inflate builds the tree and delegates to bind, which looks
 * up each child by ID and stops at the first one absent, so every field of a returned instance is
 * set.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.zenmerix.mvp.widgets.XLToolbar;
import com.zenmerix.doctor.R;

public final class ActivityArticleHotBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final RecyclerView rv;

  /**
   * toolbar and topBar are separate views: this one is the XLToolbar under R.id.toolbar, the next
   * the AndroidX Toolbar under R.id.topBar.
   */
  @NonNull
  public final XLToolbar toolbar;

  @NonNull
  public final Toolbar topBar;

  public ActivityArticleHotBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView imgBanner,
      @NonNull RecyclerView rv, @NonNull XLToolbar toolbar, @NonNull Toolbar topBar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.imgBanner = imgBanner;
    this.rv = rv;
    this.toolbar = toolbar;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params from parent;
    // addView then attaches it only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_article_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleHotBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The check order decides which missing view is reported: appBarLayout comes first, so if
      // both it and rv were absent only appBarLayout would be named.
      AppBarLayout appBarLayout = rootView.findViewById(R.id.appBarLayout);
      if (appBarLayout == null) {
        id = R.id.appBarLayout;
        break missingId;
      }
      ImageView imgBanner = rootView.findViewById(R.id.img_banner);
      if (imgBanner == null) {
        id = R.id.img_banner;
        break missingId;
      }
      RecyclerView rv = rootView.findViewById(R.id.rv);
      if (rv == null) {
        id = R.id.rv;
        break missingId;
      }
      XLToolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }
      Toolbar topBar = rootView.findViewById(R.id.topBar);
      if (topBar == null) {
        id = R.id.topBar;
        break missingId;
      }
      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new ActivityArticleHotBinding((ConstraintLayout) rootView, appBarLayout, imgBanner, rv,
          toolbar, topBar);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
