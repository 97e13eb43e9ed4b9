/*
 * Fills a PicListAdapter.ViewHolder's two view fields from its item layout and later clears them.
 * The constructor looks up each view by id under source and assigns it to the holder. unbind may
 * run only once, and it drops both references so the holder stops pointing at the views.
 */
package com.zenmerix.doctor.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.views.MaxRecyclerView;

public class PicListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public PicListAdapter.ViewHolder target;

  @UiThread
  public PicListAdapter$ViewHolder_ViewBinding(PicListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", MaxRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PicListAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so callers must not unbind twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.recyclerView = null;
  }
}
