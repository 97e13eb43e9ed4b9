/*
 * Finds the holder's three row views by id when constructed and stores them in the target's
 * fields; unbind clears them again. A missing view, or one of the wrong type, makes the lookup
 * fail with the quoted field name in its message.
 */
package com.zenmerix.doctor.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;

public class AccessoryLollipopAdapter$ViewHolder_ViewBinding implements Unbinder {
  public AccessoryLollipopAdapter.ViewHolder target;

  @UiThread
  public AccessoryLollipopAdapter$ViewHolder_ViewBinding(AccessoryLollipopAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.layoutAcceItem = Utils.findRequiredViewAsType(source, R.id.layout_acce_item, "field 'layoutAcceItem'", ViewGroup.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAcceTip = Utils.findRequiredViewAsType(source, R.id.tv_acce_tip, "field 'tvAcceTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccessoryLollipopAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutAcceItem = null;
    target.tvName = null;
    target.tvAcceTip = null;
  }
}
