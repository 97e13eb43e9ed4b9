/*
 * Binds the ten view fields of a schedule row holder to the views with matching ids in an inflated
 * row, and clears them again on unbind. The constructor looks up each view with
 * Utils.findRequiredViewAsType, which fails when the id is missing or the view has another type.
 * unbind clears the stored holder before nulling its fields, so a second call throws.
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

public class ScheduleRightAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; set to null by unbind, which marks the bindings as cleared.
   */
  private ScheduleRightAdapter.ViewHolder target;

  @UiThread
  public ScheduleRightAdapter$ViewHolder_ViewBinding(ScheduleRightAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name is used only in the error raised when the view cannot be found or
    // cast.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvStatusM = Utils.findRequiredViewAsType(source, R.id.tv_status_m, "field 'tvStatusM'", TextView.class);
    target.tvNoBookingM = Utils.findRequiredViewAsType(source, R.id.tv_no_booking_m, "field 'tvNoBookingM'", TextView.class);
    target.layoutMorning = Utils.findRequiredViewAsType(source, R.id.layout_morning, "field 'layoutMorning'", LinearLayout.class);
    target.tvStatusN = Utils.findRequiredViewAsType(source, R.id.tv_status_n, "field 'tvStatusN'", TextView.class);
    target.tvNoBookingN = Utils.findRequiredViewAsType(source, R.id.tv_no_booking_n, "field 'tvNoBookingN'", TextView.class);
    target.layoutNoon = Utils.findRequiredViewAsType(source, R.id.layout_noon, "field 'layoutNoon'", LinearLayout.class);
    target.tvStatusE = Utils.findRequiredViewAsType(source, R.id.tv_status_e, "field 'tvStatusE'", TextView.class);
    target.tvNoBookingE = Utils.findRequiredViewAsType(source, R.id.tv_no_booking_e, "field 'tvNoBookingE'", TextView.class);
    target.layoutEvening = Utils.findRequiredViewAsType(source, R.id.layout_evening, "field 'layoutEvening'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScheduleRightAdapter.ViewHolder target = this.target;
    // Makes unbind single-use: once target is null, any later call fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.tvStatusM = null;
    target.tvNoBookingM = null;
    target.layoutMorning = null;
    target.tvStatusN = null;
    target.tvNoBookingN = null;
    target.layoutNoon = null;
    target.tvStatusE = null;
    target.tvNoBookingE = null;
    target.layoutEvening = null;
  }
}
