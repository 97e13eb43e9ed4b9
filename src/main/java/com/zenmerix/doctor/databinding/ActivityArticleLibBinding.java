/*
 * Resolves the article library layout's list and three text views into a LinearLayout-rooted
 * binding. Callers either go through inflate, which creates the tree and calls bind, or call bind
 * directly on a tree they already hold. Either way each required view is checked for null before
 * the constructor runs, and the first absent one is reported by resource name in a
 * NullPointerException.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class ActivityArticleLibBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A RecyclerView from the layout; the binding does no setup on it, so adapter and layout manager
   * are the caller's to set.
   */
  @NonNull
  public final RecyclerView recyclerArticleLib;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvNewest;

  @NonNull
  public final TextView tvType;

  public ActivityArticleLibBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerArticleLib, @NonNull TextView tvHot,
      @NonNull TextView tvNewest, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.recyclerArticleLib = recyclerArticleLib;
    this.tvHot = tvHot;
    this.tvNewest = tvNewest;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleLibBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; placing it in a window or hierarchy is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleLibBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_article_lib, parent, false);
    if (attachToParent) {
      // The root is added only after a successful inflate. bind runs afterwards, so a missing view
      // still throws while the root is already attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleLibBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.recycler_article_lib;
      RecyclerView recyclerArticleLib = rootView.findViewById(id);
      if (recyclerArticleLib == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = rootView.findViewById(id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_newest;
      TextView tvNewest = rootView.findViewById(id);
      if (tvNewest == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      return new ActivityArticleLibBinding((LinearLayout) rootView, recyclerArticleLib, tvHot,
          tvNewest, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
