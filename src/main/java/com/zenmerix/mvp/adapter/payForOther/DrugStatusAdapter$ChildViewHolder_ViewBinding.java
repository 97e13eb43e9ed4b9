/*
 * Connects the pharmacy name, pharmacy image and describe text of a pharmacy child row to the
 * child holder's fields, and nulls them on unbind; a second unbind throws.
 */
package com.zenmerix.mvp.adapter.payForOther;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;

public class DrugStatusAdapter$ChildViewHolder_ViewBinding implements Unbinder {

  public DrugStatusAdapter.ChildViewHolder target;

  @UiThread
  public DrugStatusAdapter$ChildViewHolder_ViewBinding(DrugStatusAdapter.ChildViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view's class differs from the one given.
    target.tvPharmacyName = Utils.findRequiredViewAsType(source, R.id.tv_pharmacyName, "field 'tvPharmacyName'", TextView.class);
    target.imgPharmacy = Utils.findRequiredViewAsType(source, R.id.img_pharmacy, "field 'imgPharmacy'", ImageView.class);
    target.tvLookDescribe = Utils.findRequiredViewAsType(source, R.id.tv_lookDescribe, "field 'tvLookDescribe'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    DrugStatusAdapter.ChildViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared first, so repeated unbind calls hit the check above.
    this.target = null;

    target.tvPharmacyName = null;
    target.imgPharmacy = null;
    target.tvLookDescribe = null;
  }

}
