/*
 * Binds the single name text view of a selected-institution row holder by id and nulls it again on
 * unbind. The lookup fails when the view is missing or is not a TextView, and a second unbind
 * throws.
 */
package com.zenmerix.doctor.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;

public class SelectedInstitutionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectedInstitutionAdapter.ViewHolder target;

  @UiThread
  public SelectedInstitutionAdapter$ViewHolder_ViewBinding(SelectedInstitutionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvMedicalName = Utils.findRequiredViewAsType(source, R.id.tv_medical_name, "field 'tvMedicalName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectedInstitutionAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder reference is cleared before the field, so any later unbind hits the guard above.
    this.target = null;

    target.tvMedicalName = null;
  }
}
