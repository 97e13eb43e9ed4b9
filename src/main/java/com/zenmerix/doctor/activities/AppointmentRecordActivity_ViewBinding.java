/*
 * Connects the activity's tab bar, pager and popup-title fields to the views with those ids, and
 * clears them on unbind. Each lookup is required and cast to the stated type, so a missing or
 * mismatched view throws with the field's name in the message. The one-argument constructor
 * searches the window's decor view.
 */
package com.zenmerix.doctor.activities;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.zenmerix.doctor.R;
import com.zenmerix.mvp.widgets.PopupTypeView;

public class AppointmentRecordActivity_ViewBinding implements Unbinder {
  public AppointmentRecordActivity target;

  @UiThread
  public AppointmentRecordActivity_ViewBinding(AppointmentRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppointmentRecordActivity_ViewBinding(AppointmentRecordActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.popTitle = Utils.findRequiredViewAsType(source, R.id.pop_title, "field 'popTitle'", PopupTypeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppointmentRecordActivity target = this.target;
    // The target is cleared on the first unbind, so a second call throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.popTitle = null;
  }
}
