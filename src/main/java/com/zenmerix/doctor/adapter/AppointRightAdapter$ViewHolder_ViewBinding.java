/*
 * Binds the date label and the three period sections of an appointment-setting day row onto its
 * holder. Those sections are the morning, noon and evening status texts together with their
 * clickable layouts. The constructor finds each of the seven views by id and fails if one is
 * missing or mistyped. unbind nulls every field and the holder reference, so a second call throws.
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

public class AppointRightAdapter$ViewHolder_ViewBinding implements Unbinder {
  public AppointRightAdapter.ViewHolder target;

  @UiThread
  public AppointRightAdapter$ViewHolder_ViewBinding(AppointRightAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each status text sits inside the layout bound just after it, and that layout is the one that
    // later receives the click listener.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvStatusM = Utils.findRequiredViewAsType(source, R.id.tv_status_m, "field 'tvStatusM'", TextView.class);
    target.layoutMorning = Utils.findRequiredViewAsType(source, R.id.layout_morning, "field 'layoutMorning'", LinearLayout.class);
    target.tvStatusN = Utils.findRequiredViewAsType(source, R.id.tv_status_n, "field 'tvStatusN'", TextView.class);
    target.layoutNoon = Utils.findRequiredViewAsType(source, R.id.layout_noon, "field 'layoutNoon'", LinearLayout.class);
    target.tvStatusE = Utils.findRequiredViewAsType(source, R.id.tv_status_e, "field 'tvStatusE'", TextView.class);
    target.layoutEvening = Utils.findRequiredViewAsType(source, R.id.layout_evening, "field 'layoutEvening'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppointRightAdapter.ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The reference is nulled before the fields so the guard above catches any repeated unbind.
    this.target = null;

    target.tvDate = null;
    target.tvStatusM = null;
    target.layoutMorning = null;
    target.tvStatusN = null;
    target.layoutNoon = null;
    target.tvStatusE = null;
    target.layoutEvening = null;
  }
}
