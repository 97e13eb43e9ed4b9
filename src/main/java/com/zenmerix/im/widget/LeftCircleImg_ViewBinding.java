/*
 * Fills the three view fields of a LeftCircleImg by id lookup and clears them again on unbind.
 */
package com.zenmerix.im.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerix.im.R;
import com.zenmerix.doctor.widgets.CircleImageView;

public class LeftCircleImg_ViewBinding implements Unbinder {
  public LeftCircleImg target;

  @UiThread
  public LeftCircleImg_ViewBinding(LeftCircleImg target) {
    // Looks the views up inside the target view itself.
    this(target, target);
  }

  @UiThread
  public LeftCircleImg_ViewBinding(LeftCircleImg target, View source) {
    this.target = target;

    // Each lookup is required; the field description names the field in the error raised if the
    // view is missing or has the wrong type.
    target.headLeft = Utils.findRequiredViewAsType(source, R.id.head_left, "field 'headLeft'", CircleImageView.class);
    target.imgExpert = Utils.findRequiredViewAsType(source, R.id.img_expert, "field 'imgExpert'", TextView.class);
    target.tvLeftName = Utils.findRequiredViewAsType(source, R.id.tv_left_name, "field 'tvLeftName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeftCircleImg target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headLeft = null;
    target.imgExpert = null;
    target.tvLeftName = null;
  }
}
