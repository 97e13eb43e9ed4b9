/*
 * Binds the holder's selector image and four TextViews by id and resolves the orange highlight
 * colour from the row view's context. Unbind nulls the view fields and throws if it is called
 * twice.
 */
package com.zenmerix.doctor.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;

public class ChooseTemplateAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ChooseTemplateAdapter.ViewHolder target;

  @UiThread
  public ChooseTemplateAdapter$ViewHolder_ViewBinding(ChooseTemplateAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imgSelector = Utils.findRequiredViewAsType(source, R.id.img_selector, "field 'imgSelector'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvTplTag = Utils.findRequiredViewAsType(source, R.id.tv_tpl_tag, "field 'tvTplTag'", TextView.class);
    // The colour is read through `ContextCompat` from the row's own context, so it follows that
    // context's theme and resources.
    Context context = source.getContext();
    target.orange = ContextCompat.getColor(context, R.color.main_color_orange);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseTemplateAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view references are cleared; `orange` is a primitive and keeps its value after
    // unbind.
    target.imgSelector = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvDesc = null;
    target.tvTplTag = null;
  }
}
