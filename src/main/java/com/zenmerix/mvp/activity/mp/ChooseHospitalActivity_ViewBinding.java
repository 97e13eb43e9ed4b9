/*
 * Binds the hospital ListView of ChooseHospitalActivity's layout into its field, using the
 * window's decor view when no root is given. unbind clears the field and the target once, and a
 * second call throws.
 */
package com.zenmerix.mvp.activity.mp;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;

public class ChooseHospitalActivity_ViewBinding implements Unbinder {
  public ChooseHospitalActivity target;

  @UiThread
  public ChooseHospitalActivity_ViewBinding(ChooseHospitalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseHospitalActivity_ViewBinding(ChooseHospitalActivity target, View source) {
    this.target = target;

    // Fails if the layout lacks list_hospital or it is not a ListView.
    target.listHospital = Utils.findRequiredViewAsType(source, R.id.list_hospital, "field 'listHospital'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseHospitalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listHospital = null;
  }
}
