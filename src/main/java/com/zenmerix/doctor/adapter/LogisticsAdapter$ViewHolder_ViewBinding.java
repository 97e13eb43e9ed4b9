/*
 * Attaches the six views of one logistics row to a LogisticsAdapter.ViewHolder and later detaches
 * them. The constructor looks each view up by id inside the inflated row and writes it into the
 * holder's public fields. unbind clears the binding's own reference first and then nulls each
 * field, so a second call fails.
 */
package com.zenmerix.doctor.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;

public class LogisticsAdapter$ViewHolder_ViewBinding implements Unbinder {
  public LogisticsAdapter.ViewHolder target;

  @UiThread
  public LogisticsAdapter$ViewHolder_ViewBinding(LogisticsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Utils.findRequiredView throws if source has no view with this id, and its message names the
    // field.
    target.viewUp = Utils.findRequiredView(source, R.id.view_up, "field 'viewUp'");
    target.viewIcon = Utils.findRequiredView(source, R.id.view_icon, "field 'viewIcon'");
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.viewDown = Utils.findRequiredView(source, R.id.view_down, "field 'viewDown'");
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewUp = null;
    target.viewIcon = null;
    target.tvTime = null;
    target.tvContent = null;
    target.tvTip = null;
    target.viewDown = null;
  }
}
