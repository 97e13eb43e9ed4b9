/*
 * Binds a SearchArticleActivity to its layout. The constructor finds each required view under the
 * source view and stores it in the activity's fields, reads an empty-content string, and attaches
 * listeners to the search grid and the clear-history image. Those two views are also kept in this
 * object's own fields so that unbind can still reach them after it nulls the activity's fields. A
 * second unbind throws.
 */
package com.zenmerix.mvp.activity.article;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerix.im.widget.FlowLayout;
import com.zenmerix.doctor.widgets.GridViewForScrollview;
import com.zenmerix.im.R;

import com.zenmerix.basemodule.widgets.SearchBar;

public class SearchArticleActivity_ViewBinding implements Unbinder {
  public SearchArticleActivity target;

  /**
   * Kept separately from target.gridSearch because unbind nulls that field before it removes the
   * listener.
   */
  public View gridSearchView;

  public View imgClearHistoryView;

  @UiThread
  public SearchArticleActivity_ViewBinding(SearchArticleActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchArticleActivity_ViewBinding(final SearchArticleActivity target, View source) {
    this.target = target;

    View view;
    // Like tvNoResult and layoutNoResult, this id comes from com.zenmerix.im's R.
    target.searchBar = Utils.findRequiredViewAsType(source, R.id.search_bar, "field 'searchBar'", SearchBar.class);
    // findRequiredView throws if the id is absent under source, and this description string names
    // both the field and the handler in that error.
    view = Utils.findRequiredView(source, com.zenmerix.doctor.R.id.grid_search, "field 'gridSearch' and method 'onItemClick'");
    target.gridSearch = Utils.castView(view, com.zenmerix.doctor.R.id.grid_search, "field 'gridSearch'", GridViewForScrollview.class);
    gridSearchView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        // Only the parent and position are passed on; the item view and row id are dropped.
        target.onItemClick(parent, position);
      }
    });
    view = Utils.findRequiredView(source, com.zenmerix.doctor.R.id.img_clear_history, "field 'imgClearHistory' and method 'clearHistoryClick'");
    target.imgClearHistory = Utils.castView(view, com.zenmerix.doctor.R.id.img_clear_history, "field 'imgClearHistory'", ImageView.class);
    imgClearHistoryView = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that comes right after another, so a
    // quick double tap calls clearHistoryClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clearHistoryClick();
      }
    });
    target.flowSearchHistory = Utils.findRequiredViewAsType(source, com.zenmerix.doctor.R.id.flow_search_history, "field 'flowSearchHistory'", FlowLayout.class);
    target.scrollSearch = Utils.findRequiredViewAsType(source, com.zenmerix.doctor.R.id.scroll_search, "field 'scrollSearch'", ScrollView.class);
    target.tvNoHistory = Utils.findRequiredViewAsType(source, com.zenmerix.doctor.R.id.tv_no_history, "field 'tvNoHistory'", TextView.class);
    target.recyclerArticle = Utils.findRequiredViewAsType(source, com.zenmerix.doctor.R.id.recycler_article, "field 'recyclerArticle'", RecyclerView.class);
    // These two ids come from com.zenmerix.im's R, while the rest come from com.zenmerix.doctor's.
    target.tvNoResult = Utils.findRequiredViewAsType(source, R.id.tv_no_result, "field 'tvNoResult'", TextView.class);
    target.layoutNoResult = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layoutNoResult'", ConstraintLayout.class);
    Context context = source.getContext();
    // The string comes from the source view's context.
    target.strEmpty = context.getResources().getString(com.zenmerix.doctor.R.string.contentEmpty);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchArticleActivity target = this.target;
    // Because target is cleared first, a repeated unbind fails here instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchBar = null;
    target.gridSearch = null;
    target.imgClearHistory = null;
    target.flowSearchHistory = null;
    target.scrollSearch = null;
    target.tvNoHistory = null;
    target.recyclerArticle = null;
    target.tvNoResult = null;
    target.layoutNoResult = null;

    ((AdapterView<?>) gridSearchView).setOnItemClickListener(null);
    gridSearchView = null;
    imgClearHistoryView.setOnClickListener(null);
    imgClearHistoryView = null;
  }
}
