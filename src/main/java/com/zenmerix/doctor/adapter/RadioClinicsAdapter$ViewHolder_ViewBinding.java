/*
 * Binds the one main TextView of a clinic duty row onto RadioClinicsAdapter.ViewHolder and clears
 * it on unbind. The first unbind nulls the target, so any further call throws.
 */
package com.zenmerix.doctor.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;

public class RadioClinicsAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RadioClinicsAdapter.ViewHolder target;

  @UiThread
  public RadioClinicsAdapter$ViewHolder_ViewBinding(RadioClinicsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if R.id.tv_main is missing from the row or is not a TextView.
    target.tvMain = Utils.findRequiredViewAsType(source, R.id.tv_main, "field 'tvMain'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RadioClinicsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMain = null;
  }
}
