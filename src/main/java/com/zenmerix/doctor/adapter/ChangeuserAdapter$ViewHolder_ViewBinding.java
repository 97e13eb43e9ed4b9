/*
 * Binds the holder's single TextView by id from the row view and clears it on unbind. A second
 * unbind throws because `target` is already null.
 */
package com.zenmerix.doctor.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;

public class ChangeuserAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ChangeuserAdapter.ViewHolder target;

  @UiThread
  public ChangeuserAdapter$ViewHolder_ViewBinding(ChangeuserAdapter.ViewHolder target, View source) {
    this.target = target;

    // Fails at bind time if the view is missing or is not a TextView.
    target.radioBtn = Utils.findRequiredViewAsType(source, R.id.radio_btn, "field 'radioBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeuserAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioBtn = null;
  }
}
