/*
 * Binds ToVideoActivity's collapsing toolbar from a root view, throws with the field name if the
 * view is missing or of another type, and clears the field on unbind.
 */
package com.zenmerix.doctor.activities;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zenmerix.doctor.R;

public class ToVideoActivity_ViewBinding implements Unbinder {
  private ToVideoActivity target;

  @UiThread
  public ToVideoActivity_ViewBinding(ToVideoActivity target) {
    // Defaults the lookup root to the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ToVideoActivity_ViewBinding(ToVideoActivity target, View source) {
    this.target = target;

    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToVideoActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.collapsingToolbarLayout = null;
  }
}
