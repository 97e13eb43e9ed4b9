/*
 * Points a BaseDialogViewHolder's tvContent at the tv_content view of its row, and sets it back to
 * null on unbind. The holder-specific bindings extend this class and call its unbind last.
 */
package com.zenmerix.mvp.adapter.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerix.amap.R;

public class BaseDialogViewHolder_ViewBinding implements Unbinder {
  public BaseDialogViewHolder target;

  @UiThread
  public BaseDialogViewHolder_ViewBinding(BaseDialogViewHolder target, View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseDialogViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
  }
}
