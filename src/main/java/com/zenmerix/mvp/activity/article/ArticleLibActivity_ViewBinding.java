/*
 * Binds ArticleLibActivity's two tab labels, its heading and its list to their views, sends clicks
 * on both tabs to the activity's onClick, and loads the two heading strings. The tab views are
 * also kept here so that unbind can detach their listeners, and unbind throws if it is called
 * twice.
 */
package com.zenmerix.mvp.activity.article;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;

public class ArticleLibActivity_ViewBinding implements Unbinder {
  public ArticleLibActivity activity;

  public View viewTvHot;

  public View viewTvNewest;

  @UiThread
  public ArticleLibActivity_ViewBinding(ArticleLibActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArticleLibActivity_ViewBinding(final ArticleLibActivity activity, View source) {
    this.activity = activity;

    View view;
    // Both tabs route to onClick(View), which tells them apart by id. A missing id makes
    // findRequiredView throw with the quoted description.
    view = Utils.findRequiredView(source, R.id.tv_hot, "field 'tvHot' and method 'onClick'");
    activity.tvHot = Utils.castView(view, R.id.tv_hot, "field 'tvHot'", TextView.class);
    viewTvHot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_newest, "field 'tvNewest' and method 'onClick'");
    activity.tvNewest = Utils.castView(view, R.id.tv_newest, "field 'tvNewest'", TextView.class);
    viewTvNewest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    activity.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    activity.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_article_lib, "field 'recyclerView'", RecyclerView.class);
    // The heading strings are read once here, and successGetLibArticle chooses between them when a
    // tab's data arrives.
    Resources res = source.getContext().getResources();
    activity.strHotArticle = res.getString(R.string.hotArticle);
    activity.strNewestArticle = res.getString(R.string.newestArticle);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleLibActivity target = this.activity;
    // Nulling activity first makes a repeated unbind fail here instead of dereferencing the
    // cleared tab views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.tvHot = null;
    target.tvNewest = null;
    target.tvType = null;
    target.recyclerView = null;

    viewTvHot.setOnClickListener(null);
    viewTvHot = null;
    viewTvNewest.setOnClickListener(null);
    viewTvNewest = null;
  }
}
