/*
 * Connects a ClinicFragment to its inflated layout. The constructor looks up four required views
 * in source, stores them in the fragment's fields and routes clicks on the share label to
 * onViewClicked. unbind reverses this once, clearing the fields and removing the click listener.
 */
package com.zenmerix.doctor.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.GridViewForScrollview;
import com.zenmerix.doctor.widgets.ListViewForScrollView;

public class ClinicFragment_ViewBinding implements Unbinder {
  public ClinicFragment target;

  public View shareView;

  @UiThread
  public ClinicFragment_ViewBinding(final ClinicFragment target, View source) {
    this.target = target;

    target.tvClinicDetail = Utils.findRequiredViewAsType(source, R.id.tv_clinic_detail, "field 'tvClinicDetail'", TextView.class);
    target.listviewClinicLeft = Utils.findRequiredViewAsType(source, R.id.listview_clinic_left, "field 'listviewClinicLeft'", ListViewForScrollView.class);
    target.gridviewClinicRight = Utils.findRequiredViewAsType(source, R.id.gridview_clinic_right, "field 'gridviewClinicRight'", GridViewForScrollview.class);
    View view;
    // The description names both the field and the handler, so a missing view is reported against
    // both.
    view = Utils.findRequiredView(source, R.id.tv_share_clinic, "field 'tvShareClinic' and method 'onViewClicked'");
    target.tvShareClinic = Utils.castView(view, R.id.tv_share_clinic, "field 'tvShareClinic'", TextView.class);
    // Kept so unbind can remove the click listener again.
    shareView = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClinicFragment target = this.target;
    // A null target means unbind already ran, so a second call fails immediately.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClinicDetail = null;
    target.listviewClinicLeft = null;
    target.gridviewClinicRight = null;
    target.tvShareClinic = null;

    shareView.setOnClickListener(null);
    shareView = null;
  }
}
