/*
 * Binds the holder's name and remove TextViews by id from the row view and clears them again on
 * unbind. A required view that is missing or of another type makes binding fail.
 */
package com.zenmerix.doctor.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;

public class BlockHosAdapter$ViewHolder_ViewBinding implements Unbinder {
  public BlockHosAdapter.ViewHolder target;

  @UiThread
  public BlockHosAdapter$ViewHolder_ViewBinding(BlockHosAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvRemove = Utils.findRequiredViewAsType(source, R.id.tv_remove, "field 'tvRemove'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BlockHosAdapter.ViewHolder target = this.target;
    // A second unbind throws, because `target` is nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvRemove = null;
  }
}
