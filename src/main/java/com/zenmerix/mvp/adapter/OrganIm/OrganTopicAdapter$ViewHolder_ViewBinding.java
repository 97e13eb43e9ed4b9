/*
 * Looks up the four TextViews of an OrganTopicAdapter.ViewHolder by id in the item view and stores
 * them in the holder's fields, then nulls those fields on unbind. The stored holder reference
 * doubles as a guard, so unbind succeeds once per binding and a second call throws
 * IllegalStateException.
 */
package com.zenmerix.mvp.adapter.OrganIm;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;

public class OrganTopicAdapter$ViewHolder_ViewBinding implements Unbinder {
  public OrganTopicAdapter.ViewHolder holder;

  @UiThread
  public OrganTopicAdapter$ViewHolder_ViewBinding(OrganTopicAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    // findRequiredViewAsType throws if the id is missing from the inflated layout or the view is
    // not a TextView, so a layout change shows up here at bind time rather than on first use.
    holder.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    holder.tvUnRead = Utils.findRequiredViewAsType(source, R.id.tv_unRead, "field 'tvUnRead'", TextView.class);
    holder.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    holder.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrganTopicAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.tvName = null;
    holder.tvUnRead = null;
    holder.tvDesc = null;
    holder.tvTime = null;
  }
}
