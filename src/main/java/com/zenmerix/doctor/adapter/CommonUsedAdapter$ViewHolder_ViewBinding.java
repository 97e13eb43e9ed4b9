/*
 * Binds the four TextView fields of a CommonUsedAdapter.ViewHolder by id from a row view and
 * resolves its orange color from the row's context. unbind may be called once: it nulls target
 * first, so a repeat call throws IllegalStateException.
 */
package com.zenmerix.doctor.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;

public class CommonUsedAdapter$ViewHolder_ViewBinding implements Unbinder {
  public CommonUsedAdapter.ViewHolder target;

  @UiThread
  public CommonUsedAdapter$ViewHolder_ViewBinding(CommonUsedAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvTplTag = Utils.findRequiredViewAsType(source, R.id.tv_tpl_tag, "field 'tvTplTag'", TextView.class);
    Context context = source.getContext();
    // The color is a resolved int rather than a view reference, so unbind leaves it as it is.
    target.orange = ContextCompat.getColor(context, R.color.main_color_orange);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonUsedAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTime = null;
    target.tvDesc = null;
    target.tvTplTag = null;
  }
}
