/*
 * Binds the pop_add_article layout, whose ConstraintLayout root holds a close ImageView and three
 * TextViews named for article lib, link and write. bind finds the four child ids in order, stops
 * at the first missing one with an exception naming it, and otherwise builds the binding. The root
 * is exposed twice, as rootView and as rootLayout.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class PopAddArticleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgClose;

  /**
   * Same object as rootView: bind fills it by casting the root rather than by a lookup, so it can
   * never be reported as missing.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvArticleLib;

  @NonNull
  public final TextView tvArticleLink;

  @NonNull
  public final TextView tvArticleWrite;

  public PopAddArticleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgClose,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView tvArticleLib,
      @NonNull TextView tvArticleLink, @NonNull TextView tvArticleWrite) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.rootLayout = rootLayout;
    this.tvArticleLib = tvArticleLib;
    this.tvArticleLink = tvArticleLink;
    this.tvArticleWrite = tvArticleWrite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAddArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAddArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent because addView is called on it. Inflating
    // with attach false keeps the returned view as the layout root.
    View root = inflater.inflate(R.layout.pop_add_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAddArticleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      // No findViewById for this field: the root is cast directly. A root that is not a
      // ConstraintLayout throws ClassCastException here, before the three TextView lookups run.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tv_article_lib;
      TextView tvArticleLib = rootView.findViewById(id);
      if (tvArticleLib == null) {
        break missingId;
      }

      id = R.id.tv_article_link;
      TextView tvArticleLink = rootView.findViewById(id);
      if (tvArticleLink == null) {
        break missingId;
      }

      id = R.id.tv_article_write;
      TextView tvArticleWrite = rootView.findViewById(id);
      if (tvArticleWrite == null) {
        break missingId;
      }

      // The root is passed twice, once cast for rootView and once as the already cast rootLayout,
      // so both fields end up holding the same reference.
      return new PopAddArticleBinding((ConstraintLayout) rootView, imgClose, rootLayout,
          tvArticleLib, tvArticleLink, tvArticleWrite);
    }
    // Reports the resource name of the lookup that failed, for example tv_article_link if that
    // view is absent, since id was set just before that lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
