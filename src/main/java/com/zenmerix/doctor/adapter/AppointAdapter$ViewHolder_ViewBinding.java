/*
 * Binds the date and status text views of an appointment day cell onto its holder and clears them
 * again. The constructor finds each view by id in the cell and fails if one is missing or of the
 * wrong type. unbind nulls both fields and the holder reference, so calling it twice throws.
 */
package com.zenmerix.doctor.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;

public class AppointAdapter$ViewHolder_ViewBinding implements Unbinder {
  public AppointAdapter.ViewHolder target;

  @UiThread
  public AppointAdapter$ViewHolder_ViewBinding(AppointAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvStatusM = Utils.findRequiredViewAsType(source, R.id.tv_status_m, "field 'tvStatusM'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppointAdapter.ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvDate = null;
    target.tvStatusM = null;
  }
}
