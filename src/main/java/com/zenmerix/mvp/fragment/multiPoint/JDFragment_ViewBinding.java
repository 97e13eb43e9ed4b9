/*
 * Binds JDFragment's list, empty view, refresh layout and five string resources from an inflated
 * layout, and routes empty-view clicks to its click method. unbind undoes the view and listener
 * bindings and may run only once.
 */
package com.zenmerix.mvp.fragment.multiPoint;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;

import com.zenmerix.basemodule.widgets.EmptyResultView;

public class JDFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor; unbind nulls it, so a second unbind throws.
   */
  public JDFragment target;

  /**
   * Kept so that unbind can remove the listener it set.
   */
  public View emptyViewClickTarget;

  @UiThread
  public JDFragment_ViewBinding(final JDFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the view is missing or has the wrong type, with a message naming the field.
    target.recyclerJd = Utils.findRequiredViewAsType(source, R.id.recycler_jd, "field 'recyclerJd'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView' and method 'click'");
    target.emptyView = Utils.castView(view, R.id.empty_view, "field 'emptyView'", EmptyResultView.class);
    emptyViewClickTarget = view;
    // The debouncing listener filters rapid repeated clicks before calling the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // Strings are read from the resources of the inflated view's context.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.emptyRecommend = res.getString(R.string.emptyRecommend);
    target.emptyDistance = res.getString(R.string.emptyDistance);
    target.emptyFocused = res.getString(R.string.emptyFocused);
    target.emptyStationed = res.getString(R.string.emptyStationed);
    target.toastFocus = res.getString(R.string.toastFocus);
  }

  @Override
  @CallSuper
  public void unbind() {
    JDFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields are cleared; the string fields keep their values.
    target.recyclerJd = null;
    target.emptyView = null;
    target.swipeRefreshLayout = null;

    emptyViewClickTarget.setOnClickListener(null);
    emptyViewClickTarget = null;
  }
}
