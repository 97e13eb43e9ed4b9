/*
 * Binds the four row views of an OnlineDrugStateAdapter.ViewHolder and later clears them. The
 * constructor finds each id inside the row view and writes it into the holder's public field.
 * unbind nulls the same fields and drops the held target.
 */
package com.zenmerix.doctor.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;

public class OnlineDrugStateAdapter$ViewHolder_ViewBinding implements Unbinder {
  public OnlineDrugStateAdapter.ViewHolder target;

  @UiThread
  public OnlineDrugStateAdapter$ViewHolder_ViewBinding(
      OnlineDrugStateAdapter.ViewHolder target, View source) {
    this.target = target;

    // Every lookup is required. The row layout must contain all four ids with these view types, or
    // the binding fails here.
    target.tvOnlineState = Utils.findRequiredViewAsType(source, R.id.tv_online_state, "field 'tvOnlineState'", TextView.class);
    target.tvOnlineStateSelected = Utils.findRequiredViewAsType(source, R.id.tv_online_state_selected, "field 'tvOnlineStateSelected'", TextView.class);
    target.tvOnlineStateSupport = Utils.findRequiredViewAsType(source, R.id.tv_online_state_support, "field 'tvOnlineStateSupport'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlineDrugStateAdapter.ViewHolder target = this.target;
    // target is nulled just below, so a second unbind on the same binding always reaches this
    // throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOnlineState = null;
    target.tvOnlineStateSelected = null;
    target.tvOnlineStateSupport = null;
    target.layout = null;
  }
}
