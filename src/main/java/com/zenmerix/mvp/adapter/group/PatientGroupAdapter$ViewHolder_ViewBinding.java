/*
 * Binds the delete icon, group tag and patient-name views of a patient-group row holder by id, and
 * clears them again on unbind. The constructor must run before unbind, and unbind may run only
 * once per instance.
 */
package com.zenmerix.mvp.adapter.group;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;

public class PatientGroupAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PatientGroupAdapter.ViewHolder target;

  @UiThread
  public PatientGroupAdapter$ViewHolder_ViewBinding(PatientGroupAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the row or the
    // view has another type, so the row layout and the holder's field types must stay in step.
    target.imgDelete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'imgDelete'", ImageView.class);
    target.tvGroupTag = Utils.findRequiredViewAsType(source, R.id.tv_group_tag, "field 'tvGroupTag'", TextView.class);
    target.tvPatients = Utils.findRequiredViewAsType(source, R.id.tv_patients, "field 'tvPatients'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PatientGroupAdapter.ViewHolder target = this.target;
    // A second unbind throws here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgDelete = null;
    target.tvGroupTag = null;
    target.tvPatients = null;
  }
}
