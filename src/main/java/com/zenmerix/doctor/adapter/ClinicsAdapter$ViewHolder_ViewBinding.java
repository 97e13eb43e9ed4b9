/*
 * Fills a ClinicsAdapter.ViewHolder with the sign view and the clinic name TextView, both found by
 * id in a row view. It nulls them on unbind, which may run only once; a second call throws
 * IllegalStateException.
 */
package com.zenmerix.doctor.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;

public class ClinicsAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ClinicsAdapter.ViewHolder target;

  @UiThread
  public ClinicsAdapter$ViewHolder_ViewBinding(ClinicsAdapter.ViewHolder target, View source) {
    this.target = target;

    // viewSign is a plain View, so no typed cast is needed for it.
    target.viewSign = Utils.findRequiredView(source, R.id.view_sign, "field 'viewSign'");
    target.tvClinicName = Utils.findRequiredViewAsType(source, R.id.tv_clinic_name, "field 'tvClinicName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClinicsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewSign = null;
    target.tvClinicName = null;
  }
}
