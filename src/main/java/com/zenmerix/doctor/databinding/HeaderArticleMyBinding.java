/*
 * Binds the header_article_my layout, whose LinearLayout root must contain a tv_no_article text
 * view. inflate creates the layout, and bind finds that one view and keeps it with the root.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

/**
 * 我的文章
 */
public final class HeaderArticleMyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvNoArticle;

  public HeaderArticleMyBinding(@NonNull LinearLayout root, @NonNull TextView tvNoArticle) {
    this.root = root;
    this.tvNoArticle = tvNoArticle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static HeaderArticleMyBinding bind(@NonNull View rootView) {
    int id = R.id.tv_no_article;
    TextView tvNoArticle = rootView.findViewById(id);
    // With only one required view, the check throws at once instead of using a labeled block. The
    // message names the missing ID through its resource name.
    if (tvNoArticle == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // Because the root is cast, a view that is not a LinearLayout fails here with
    // ClassCastException.
    return new HeaderArticleMyBinding((LinearLayout) rootView, tvNoArticle);
  }

  @NonNull
  public static HeaderArticleMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderArticleMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_article_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
