/*
 * ButterKnife binder for POIAdapter.ViewHolder: the constructor finds the selector image and the
 * two text views under the row view and stores them in the holder's fields. unbind later clears
 * those fields, and it can run only once.
 */
package com.zenmerix.amap.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerix.amap.R;

public class POIAdapter$ViewHolder_ViewBinding implements Unbinder {
  public POIAdapter.ViewHolder target;

  @UiThread
  public POIAdapter$ViewHolder_ViewBinding(POIAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent or the view has
    // another type.
    target.imgSelector = Utils.findRequiredViewAsType(source, R.id.img_selector, "field 'imgSelector'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSnippet = Utils.findRequiredViewAsType(source, R.id.tv_snippet, "field 'tvSnippet'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    POIAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgSelector = null;
    target.tvTitle = null;
    target.tvSnippet = null;
  }
}
