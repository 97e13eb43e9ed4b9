/*
 * Binds the multi-select row's view holder. The constructor finds the option icon and text views
 * by id in the row and stores them on the holder. unbind clears them and throws if the binding was
 * already cleared.
 */
package com.zenmerix.mvp.adapter.inquiry;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;

public class MultiSelectAdapter$ViewHolder_ViewBinding implements Unbinder {
  public MultiSelectAdapter.ViewHolder target;

  @UiThread
  public MultiSelectAdapter$ViewHolder_ViewBinding(MultiSelectAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", ImageView.class);
    target.tvOption = Utils.findRequiredViewAsType(source, R.id.tv_option, "field 'tvOption'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultiSelectAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgIcon = null;
    target.tvOption = null;
  }
}
