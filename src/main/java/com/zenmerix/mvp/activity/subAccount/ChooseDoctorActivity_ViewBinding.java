/*
 * Binds the view with id list_student into the activity's listStudent field, and unbind clears
 * that field and the stored target so the activity can be released; a second unbind throws
 * IllegalStateException.
 */
package com.zenmerix.mvp.activity.subAccount;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;

public class ChooseDoctorActivity_ViewBinding implements Unbinder {
  public ChooseDoctorActivity target;

  @UiThread
  public ChooseDoctorActivity_ViewBinding(ChooseDoctorActivity target) {
    // With no root given, the lookup searches the activity window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseDoctorActivity_ViewBinding(ChooseDoctorActivity target, View source) {
    this.target = target;

    target.listStudent = Utils.findRequiredViewAsType(source, R.id.list_student, "field 'listStudent'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseDoctorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listStudent = null;
  }
}
