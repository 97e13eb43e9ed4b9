/*
 * Connects the four TextView fields of a ClinicRightAdapter.ViewHolder to views looked up by id
 * inside a row view, and clears them on unbind. The constructor does all lookups up front. unbind
 * works only once, because it nulls target first and a later call then fails the null check with
 * IllegalStateException.
 */
package com.zenmerix.doctor.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;

public class ClinicRightAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ClinicRightAdapter.ViewHolder target;

  @UiThread
  public ClinicRightAdapter$ViewHolder_ViewBinding(ClinicRightAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted field name only feeds the error message when the id lookup or the cast fails.
    target.tvWeekday = Utils.findRequiredViewAsType(source, R.id.tv_weekday, "field 'tvWeekday'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvMorning = Utils.findRequiredViewAsType(source, R.id.tv_morning, "field 'tvMorning'", TextView.class);
    target.tvNoon = Utils.findRequiredViewAsType(source, R.id.tv_noon, "field 'tvNoon'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClinicRightAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWeekday = null;
    target.tvDate = null;
    target.tvMorning = null;
    target.tvNoon = null;
  }
}
