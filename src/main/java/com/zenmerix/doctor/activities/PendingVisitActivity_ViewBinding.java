/*
 * Finds the six views PendingVisitActivity uses by resource id, casts them and assigns them to its
 * fields. unbind sets the same six fields back to null.
 */
package com.zenmerix.doctor.activities;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;

import com.zenmerix.basemodule.widgets.EmptyResultView;

public class PendingVisitActivity_ViewBinding implements Unbinder {
  private PendingVisitActivity target;

  @UiThread
  public PendingVisitActivity_ViewBinding(PendingVisitActivity target) {
    // Delegates to the two-argument constructor with the window's decor view as the root to
    // search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PendingVisitActivity_ViewBinding(PendingVisitActivity target, View source) {
    // The target is kept so that unbind can clear its fields later.
    this.target = target;

    // findRequiredViewAsType is given the field name so that a missing or mistyped view can be
    // reported against that field.
    target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvInviteTop = Utils.findRequiredViewAsType(source, R.id.tv_invite_top, "field 'tvInviteTop'", TextView.class);
    target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layoutTop'", RelativeLayout.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyResultView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PendingVisitActivity target = this.target;
    // The first unbind nulls the target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutBack = null;
    target.tvTitle = null;
    target.tvInviteTop = null;
    target.layoutTop = null;
    target.listview = null;
    target.emptyView = null;
  }
}
