/*
 * Binds the menu title text and the "new" marker image of a reply menu row onto
 * ReplyMenuAdapter.ViewHolder. unbind releases both references and throws once the binding has
 * been cleared.
 */
package com.zenmerix.doctor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;

public class ReplyMenuAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ReplyMenuAdapter.ViewHolder target;

  @UiThread
  public ReplyMenuAdapter$ViewHolder_ViewBinding(ReplyMenuAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the row or the view is of another class.
    target.tvMenuTitle = Utils.findRequiredViewAsType(source, R.id.tv_menu_title, "field 'tvMenuTitle'", TextView.class);
    target.imgNew = Utils.findRequiredViewAsType(source, R.id.img_new, "field 'imgNew'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReplyMenuAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second unbind fails at the guard instead of touching the
    // holder.
    this.target = null;

    target.tvMenuTitle = null;
    target.imgNew = null;
  }
}
