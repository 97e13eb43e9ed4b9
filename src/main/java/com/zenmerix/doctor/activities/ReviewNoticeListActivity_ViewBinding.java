/*
 * Binds ReviewNoticeListActivity's views and colour resource. Taps on the back layout and the
 * no-more text go to onViewClicked through debouncing listeners. Views without click handlers are
 * looked up and cast in one call. unbind clears the view fields and listeners once, and a second
 * call throws.
 */
package com.zenmerix.doctor.activities;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;

public class ReviewNoticeListActivity_ViewBinding implements Unbinder {
  public ReviewNoticeListActivity target;

  /**
   * Kept so unbind can remove the listener after the activity's field is cleared.
   */
  public View layoutBackView;

  public View tvNoMoreView;

  @UiThread
  public ReviewNoticeListActivity_ViewBinding(ReviewNoticeListActivity target) {
    // Searches from the decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReviewNoticeListActivity_ViewBinding(final ReviewNoticeListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTopList = Utils.findRequiredViewAsType(source, R.id.tv_top_list, "field 'tvTopList'", TextView.class);
    target.listviewNotices = Utils.findRequiredViewAsType(source, R.id.listview_notices, "field 'listviewNotices'", ListView.class);
    view = Utils.findRequiredView(source, R.id.tv_no_more, "field 'tvNoMore' and method 'onViewClicked'");
    target.tvNoMore = Utils.castView(view, R.id.tv_no_more, "field 'tvNoMore'", TextView.class);
    tvNoMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutNoMore = Utils.findRequiredViewAsType(source, R.id.layout_no_more, "field 'layoutNoMore'", RelativeLayout.class);

    // The colour is resolved through the source view's context, so the result follows that
    // context's theme and resources.
    Context context = source.getContext();
    target.colorRed = ContextCompat.getColor(context, R.color.main_color_orange);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReviewNoticeListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutBack = null;
    target.tvTopList = null;
    target.listviewNotices = null;
    target.tvNoMore = null;
    // colorRed is a primitive and is left as bound.
    target.layoutNoMore = null;

    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    tvNoMoreView.setOnClickListener(null);
    tvNoMoreView = null;
  }
}
