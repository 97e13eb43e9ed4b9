/*
 * Binds the layout_list LinearLayout of AppointInfoListActivity from a root view, throwing if the
 * id is missing or has the wrong type. unbind() nulls that field and the target, and it refuses a
 * second call.
 */
package com.zenmerix.doctor.activities;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;

public class AppointInfoListActivity_ViewBinding implements Unbinder {
  public AppointInfoListActivity target;

  @UiThread
  public AppointInfoListActivity_ViewBinding(AppointInfoListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppointInfoListActivity_ViewBinding(AppointInfoListActivity target, View source) {
    this.target = target;

    target.layoutList = Utils.findRequiredViewAsType(source, R.id.layout_list, "field 'layoutList'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppointInfoListActivity target = this.target;
    // Clearing the target after this check is what makes a repeated unbind() fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutList = null;
  }
}
