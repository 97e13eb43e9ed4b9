/*
 * Fills ServiceConfigActivity's bound fields: the config container and the error text from the
 * view tree, and three strings from resources. unbind releases the view references.
 */
package com.zenmerix.doctor.activities;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;

public class ServiceConfigActivity_ViewBinding implements Unbinder {
  public ServiceConfigActivity target;

  @UiThread
  public ServiceConfigActivity_ViewBinding(ServiceConfigActivity target) {
    // Uses the window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceConfigActivity_ViewBinding(ServiceConfigActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type.
    target.layoutConfig = Utils.findRequiredViewAsType(source, R.id.layout_config, "field 'layoutConfig'", LinearLayout.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tvError'", TextView.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    target.tuli = res.getString(R.string.tuli);
    target.shouqi = res.getString(R.string.shouqi);
    target.strCancel = res.getString(R.string.cancel);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceConfigActivity target = this.target;
    // A second call to unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are cleared; the strings stay set.
    target.layoutConfig = null;
    target.tvError = null;
  }
}
