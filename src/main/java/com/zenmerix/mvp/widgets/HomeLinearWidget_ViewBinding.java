/*
 * Connects HomeLinearWidget's public view fields to the child views with matching ids, and later
 * disconnects them. ButterKnife.bind(this) in the widget builds it through the one-argument
 * constructor, which searches the widget itself for the views. Each lookup throws if a view with
 * that id is missing or, for typed fields, has another type.
 */
package com.zenmerix.mvp.widgets;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;

public class HomeLinearWidget_ViewBinding implements Unbinder {
  public HomeLinearWidget target;

  @UiThread
  public HomeLinearWidget_ViewBinding(HomeLinearWidget target) {
    this(target, target);
  }

  @UiThread
  public HomeLinearWidget_ViewBinding(HomeLinearWidget target, View source) {
    this.target = target;

    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgRed = Utils.findRequiredViewAsType(source, R.id.img_red, "field 'imgRed'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, com.zenmerix.amap.R.id.tv_content, "field 'tvContent'", TextView.class);
    target.splitLine = Utils.findRequiredView(source, R.id.line_split, "field 'splitLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeLinearWidget target = this.target;
    // A second unbind call throws rather than running again, because target has already been set
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgIcon = null;
    target.tvTitle = null;
    target.imgRed = null;
    target.tvContent = null;
    target.splitLine = null;
  }
}
