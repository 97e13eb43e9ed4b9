/*
 * Finds the pay-time TextView in a PaidAdapter row and stores it on the holder. unbind drops that
 * reference; a second unbind throws because the target is already null.
 */
package com.zenmerix.doctor.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;

public class PaidAdapter$ViewHolder_ViewBinding implements Unbinder {
  public PaidAdapter.ViewHolder target;

  @UiThread
  public PaidAdapter$ViewHolder_ViewBinding(PaidAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if the row has no R.id.tv_pay_time or that view is not a TextView; the field
    // description names the field in that error.
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaidAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPayTime = null;
  }
}
