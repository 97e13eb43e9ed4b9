/*
 * Finds the radio image and radio text of a plan price row and stores them on
 * PlanPriceAdapter.ViewHolder. unbind drops both references and throws if the binding was already
 * cleared.
 */
package com.zenmerix.doctor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;

public class PlanPriceAdapter$ViewHolder_ViewBinding implements Unbinder {
  public PlanPriceAdapter.ViewHolder target;

  @UiThread
  public PlanPriceAdapter$ViewHolder_ViewBinding(PlanPriceAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when its id is missing from the row or the view is not of the expected
    // class.
    target.imgRadio = Utils.findRequiredViewAsType(source, R.id.img_radio, "field 'imgRadio'", ImageView.class);
    target.tvRadio = Utils.findRequiredViewAsType(source, R.id.tv_radio, "field 'tvRadio'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlanPriceAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes any later unbind fail at the guard above.
    this.target = null;

    target.imgRadio = null;
    target.tvRadio = null;
  }
}
