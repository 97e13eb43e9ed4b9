/*
 * Binds the three text views of a hospital-choice row to the holder's fields from the row layout,
 * and nulls them on unbind, which may run only once per binding.
 */
package com.zenmerix.mvp.adapter.mp;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;

public class ChooseHospitalAdapter$ViewHolder_ViewBinding implements Unbinder {

  public ChooseHospitalAdapter.ViewHolder target;

  @UiThread
  public ChooseHospitalAdapter$ViewHolder_ViewBinding(ChooseHospitalAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws at construction if the id is missing or the view is not a TextView.
    target.tvHospitalName = Utils.findRequiredViewAsType(source, R.id.tv_hospital_name, "field 'tvHospitalName'", TextView.class);
    target.tvHospitalDesc = Utils.findRequiredViewAsType(source, R.id.tv_hospital_desc, "field 'tvHospitalDesc'", TextView.class);
    target.tvGotoHospital = Utils.findRequiredViewAsType(source, R.id.tv_goto_hospital, "field 'tvGotoHospital'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    ChooseHospitalAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared first, so a second unbind throws "Bindings already cleared".
    this.target = null;

    target.tvHospitalName = null;
    target.tvHospitalDesc = null;
    target.tvGotoHospital = null;
  }

}
