/*
 * Connects MyArticleActivity's annotated fields and click methods to views in the given root view.
 * The constructor looks up each required view, casts it to the field's type and stores it on the
 * target. It attaches debouncing click listeners that call floatActionBtnClick, guide and
 * searchArticle. unbind reverses all of this: it nulls the target's fields, detaches the listeners
 * and drops its own view references.
 */
package com.zenmerix.mvp.activity.article;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zenmerix.doctor.R;

public class MyArticleActivity_ViewBinding implements Unbinder {
  private MyArticleActivity target;

  private View viewFloatActionBtn;

  private View viewImgGuide;

  private View viewCardSearch;

  @UiThread
  public MyArticleActivity_ViewBinding(MyArticleActivity target) {
    // Uses the activity window's decor view as the root for every view lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyArticleActivity_ViewBinding(final MyArticleActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at once if the id is missing from the layout, and the text passed
    // with it names the field or method in that error.
    target.recyclerArticle = Utils.findRequiredViewAsType(source, R.id.recycler_article, "field 'recyclerArticle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.float_action_btn, "field 'floatActionBtn' and method 'floatActionBtnClick'");
    target.floatActionBtn = Utils.castView(view, R.id.float_action_btn, "field 'floatActionBtn'", FloatingActionButton.class);
    viewFloatActionBtn = view;
    // The debouncing listener drops repeated taps that come close together, so one tap opens a
    // single PopAddArticleActivity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.floatActionBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_guide, "field 'imgGuide' and method 'guide'");
    target.imgGuide = Utils.castView(view, R.id.img_guide, "field 'imgGuide'", ImageView.class);
    viewImgGuide = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.guide();
      }
    });
    target.imgBanner = Utils.findRequiredViewAsType(source, R.id.img_banner, "field 'imgBanner'", ImageView.class);
    // card_search has no field, so only the view is kept, for detaching its listener in unbind.
    view = Utils.findRequiredView(source, R.id.card_search, "method 'searchArticle'");
    viewCardSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.searchArticle();
      }
    });
  }

  /**
   * The target is cleared first, so a second call throws IllegalStateException instead of running
   * into the nulled view references.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyArticleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerArticle = null;
    target.floatActionBtn = null;
    target.imgGuide = null;
    target.imgBanner = null;

    viewFloatActionBtn.setOnClickListener(null);
    viewFloatActionBtn = null;
    viewImgGuide.setOnClickListener(null);
    viewImgGuide = null;
    viewCardSearch.setOnClickListener(null);
    viewCardSearch = null;
  }
}
