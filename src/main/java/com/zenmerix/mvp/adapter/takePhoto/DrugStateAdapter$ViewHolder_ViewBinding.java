/*
 * Wires the single status TextView of a DrugStateAdapter row holder by finding it in the row view
 * by id, and clears that reference again on unbind.
 */
package com.zenmerix.mvp.adapter.takePhoto;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;

public class DrugStateAdapter$ViewHolder_ViewBinding implements Unbinder {
  public DrugStateAdapter.ViewHolder target;

  @UiThread
  public DrugStateAdapter$ViewHolder_ViewBinding(DrugStateAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvPhotoDrugState = Utils.findRequiredViewAsType(source, R.id.tv_photo_drug_state, "field 'tvPhotoDrugState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DrugStateAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhotoDrugState = null;
  }
}
