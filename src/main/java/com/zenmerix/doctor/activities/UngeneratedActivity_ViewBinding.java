/*
 * Binds UngeneratedActivity's back button, title and back-to-home text from a root view, throwing
 * with the field name when one is missing or of another type. unbind clears them once and throws
 * if called again.
 */
package com.zenmerix.doctor.activities;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;

public class UngeneratedActivity_ViewBinding implements Unbinder {
  private UngeneratedActivity target;

  @UiThread
  public UngeneratedActivity_ViewBinding(UngeneratedActivity target) {
    // Looks up views under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UngeneratedActivity_ViewBinding(UngeneratedActivity target, View source) {
    this.target = target;

    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageButton.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvBackMainpage = Utils.findRequiredViewAsType(source, R.id.tv_back_mainpage, "field 'tvBackMainpage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UngeneratedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target marks the binding as used up.
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.tvBackMainpage = null;
  }
}
