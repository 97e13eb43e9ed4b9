/*
 * Binds the activity_my_article_new layout. bind finds seven required views by id beneath a
 * ConstraintLayout root, including a TabLayout and a ViewPager, and stores them in final fields.
 * inflate creates the tree and passes it to bind. No link between tabLayout and vp is made here,
 * so any connection between them is left to the code that holds the binding.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zenmerix.mvp.widgets.XLToolbar;
import com.zenmerix.doctor.R;

/**
 * 我的文章列表
 */
public final class ActivityMyArticleNewBinding implements ViewBinding {
  /**
   * bind casts its argument to this type, so the view given to bind must be the layout's top-level
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView floatActionBtn;

  @NonNull
  public final ImageView imgGuide;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final XLToolbar toolbar;

  @NonNull
  public final ViewPager vp;

  public ActivityMyArticleNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView floatActionBtn, @NonNull ImageView imgGuide, @NonNull ImageView ivBg,
      @NonNull ImageView ivSearch, @NonNull TabLayout tabLayout, @NonNull XLToolbar toolbar,
      @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.floatActionBtn = floatActionBtn;
    this.imgGuide = imgGuide;
    this.ivBg = ivBg;
    this.ivSearch = ivSearch;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyArticleNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyArticleNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root gets layout parameters suited to that
    // parent. When attaching is requested, it is done by addView below and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_my_article_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyArticleNewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.float_action_btn;
      ImageView floatActionBtn = rootView.findViewById(id);
      if (floatActionBtn == null) {
        break missingId;
      }

      id = R.id.img_guide;
      ImageView imgGuide = rootView.findViewById(id);
      if (imgGuide == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      // This id is written in camel case as tabLayout, unlike the underscore ids around it, and
      // the lookup uses it exactly as declared.
      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      XLToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // Reached only when all seven lookups return non-null views, so every field of the result is
      // set.
      return new ActivityMyArticleNewBinding((ConstraintLayout) rootView, floatActionBtn, imgGuide,
          ivBg, ivSearch, tabLayout, toolbar, vp);
    }
    // Only the first missing id in lookup order, from float_action_btn to vp, is reported. Fixing
    // it may reveal the next missing id on a later run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
