/*
 * Connects NewFunctionActivity's four view fields to its layout. The constructor looks up each
 * view by id under the given root and casts it to the field's type, failing if a view is absent or
 * has another type. unbind detaches the target once and sets each field back to null.
 */
package com.zenmerix.doctor.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;

public class NewFunctionActivity_ViewBinding implements Unbinder {
  public NewFunctionActivity target;

  @UiThread
  public NewFunctionActivity_ViewBinding(NewFunctionActivity target) {
    // With no root given, it searches the window's decor view, so any view in the content layout
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewFunctionActivity_ViewBinding(NewFunctionActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.tvGotoFunction = Utils.findRequiredViewAsType(source, R.id.tv_goto_function, "field 'tvGotoFunction'", TextView.class);
    target.imgClose = Utils.findRequiredViewAsType(source, R.id.img_close, "field 'imgClose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewFunctionActivity target = this.target;
    // The first unbind clears target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.radioGroup = null;
    target.tvGotoFunction = null;
    target.imgClose = null;
  }
}
