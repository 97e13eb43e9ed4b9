/*
 * Binds and releases the content text view of a hint row's holder: the constructor looks up the
 * required view in the row's root and stores it in the holder, and unbind clears both the holder
 * reference and that field.
 */
package com.zenmerix.doctor.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;

public class HintAdapter$ViewHolder_ViewBinding implements Unbinder {
  public HintAdapter.ViewHolder target;

  @UiThread
  public HintAdapter$ViewHolder_ViewBinding(HintAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HintAdapter.ViewHolder target = this.target;
    // A second unbind call fails here, since the first one already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
  }
}
