/*
 * Connects MpAccDetailActivity's five view fields to its layout. The constructor finds each one by
 * id under the given root and casts it to the field's type, failing at once if a view is missing
 * or has the wrong type. unbind clears its own reference first, so a repeated call throws, then
 * sets every field back to null.
 */
package com.zenmerix.doctor.activities;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;

public class MpAccDetailActivity_ViewBinding implements Unbinder {
  public MpAccDetailActivity target;

  @UiThread
  public MpAccDetailActivity_ViewBinding(MpAccDetailActivity target) {
    // With no root given, it searches the window's decor view, which covers everything the layout
    // placed on screen.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MpAccDetailActivity_ViewBinding(MpAccDetailActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageButton.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.listIncome = Utils.findRequiredViewAsType(source, R.id.list_income, "field 'listIncome'", RecyclerView.class);
    target.tvNone = Utils.findRequiredViewAsType(source, R.id.tv_none, "field 'tvNone'", TextView.class);
    target.layoutNone = Utils.findRequiredViewAsType(source, R.id.layout_none, "field 'layoutNone'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MpAccDetailActivity target = this.target;
    // target is null after the first unbind, so calling it twice is reported here rather than
    // ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.listIncome = null;
    target.tvNone = null;
    target.layoutNone = null;
  }
}
