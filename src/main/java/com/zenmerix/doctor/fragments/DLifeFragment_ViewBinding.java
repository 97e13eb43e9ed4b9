/*
 * Binds DLifeFragment's expandable list and next-step label from an inflated layout, and unbind
 * clears both fields; unbind runs once only, because it nulls target and throws when called again.
 */
package com.zenmerix.doctor.fragments;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;

public class DLifeFragment_ViewBinding implements Unbinder {
  public DLifeFragment target;

  @UiThread
  public DLifeFragment_ViewBinding(DLifeFragment target, View source) {
    this.target = target;

    // A missing ID throws an IllegalStateException naming the quoted field.
    target.lvExpand = Utils.findRequiredViewAsType(source, R.id.lv_expand, "field 'lvExpand'", ExpandableListView.class);
    target.tvNextStep = Utils.findRequiredViewAsType(source, R.id.tv_next_step, "field 'tvNextStep'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DLifeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvExpand = null;
    target.tvNextStep = null;
  }
}
