/*
 * Fills AreaAdapter.ViewHolder.tvArea with the TextView found under R.id.tv_area in the item view,
 * and clears it again on unbind; unbind nulls the stored holder first, so a second call throws
 * IllegalStateException.
 */
package com.zenmerix.mvp.adapter.area;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;

public class AreaAdapter$ViewHolder_ViewBinding implements Unbinder {
  public AreaAdapter.ViewHolder holder;

  @UiThread
  public AreaAdapter$ViewHolder_ViewBinding(AreaAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    holder.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AreaAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the field so that any repeat call hits the check above.
    this.holder = null;

    holder.tvArea = null;
  }
}
