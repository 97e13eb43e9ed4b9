/*
 * Assigns LeftCircleImg's headLeft field from the view with id head_left in a source view and
 * clears it again on unbind; the one-argument constructor uses the widget itself as source.
 */
package com.zenmerix.doctor.chat.widget;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.CircleImageView;

public class LeftCircleImg_ViewBinding implements Unbinder {
  public LeftCircleImg target;

  @UiThread
  public LeftCircleImg_ViewBinding(LeftCircleImg target) {
    this(target, target);
  }

  @UiThread
  public LeftCircleImg_ViewBinding(LeftCircleImg target, View source) {
    this.target = target;

    // Throws an exception naming the field if head_left is missing or is not a CircleImageView,
    // instead of leaving the field null.
    target.headLeft = Utils.findRequiredViewAsType(source, R.id.head_left, "field 'headLeft'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeftCircleImg target = this.target;
    // A second unbind throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headLeft = null;
  }
}
