/*
 * Connects NoInternetActivity's single back button to its layout by looking it up by id under the
 * given root, which defaults to the window's decor view. Construction fails if the view is missing
 * or is not an ImageButton.
 */
package com.zenmerix.doctor.activities;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;

public class NoInternetActivity_ViewBinding implements Unbinder {
  public NoInternetActivity target;

  @UiThread
  public NoInternetActivity_ViewBinding(NoInternetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoInternetActivity_ViewBinding(NoInternetActivity target, View source) {
    this.target = target;

    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoInternetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the field makes any later unbind call throw.
    this.target = null;

    target.imgBack = null;
  }
}
