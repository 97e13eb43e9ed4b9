/*
 * Fills the holder's title, indicator and row-container fields from the inflated row by id, and
 * unbind sets them to null. The indicator is looked up as a plain View; the other two are checked
 * against their declared types.
 */
package com.zenmerix.doctor.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;

public class GoodsMenuAdapter$ViewHolder_ViewBinding implements Unbinder {
  public GoodsMenuAdapter.ViewHolder target;

  @UiThread
  public GoodsMenuAdapter$ViewHolder_ViewBinding(GoodsMenuAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvMenuTitle = Utils.findRequiredViewAsType(source, R.id.tv_menu_title, "field 'tvMenuTitle'", TextView.class);
    target.viewRed = Utils.findRequiredView(source, R.id.view_red, "field 'viewRed'");
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsMenuAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMenuTitle = null;
    target.viewRed = null;
    target.layoutTitle = null;
  }
}
