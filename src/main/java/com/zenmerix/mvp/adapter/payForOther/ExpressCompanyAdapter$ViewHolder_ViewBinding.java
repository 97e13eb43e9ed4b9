/*
 * Binds the company name, explanation text and status image of an express-company row to the
 * holder's fields, and clears them on unbind, which throws if repeated.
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

public class ExpressCompanyAdapter$ViewHolder_ViewBinding implements Unbinder {

  public ExpressCompanyAdapter.ViewHolder target;

  @UiThread
  public ExpressCompanyAdapter$ViewHolder_ViewBinding(ExpressCompanyAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws at construction if its id is missing or the view's class does not match.
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_Company, "field 'tvCompany'", TextView.class);
    target.tvCompanyExplain = Utils.findRequiredViewAsType(source, R.id.tv_companyExplain, "field 'tvCompanyExplain'", TextView.class);
    target.imgMedicineStatus = Utils.findRequiredViewAsType(source, R.id.img_medicine_status, "field 'imgMedicineStatus'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    ExpressCompanyAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind fails the null check rather than nulling fields again.
    this.target = null;

    target.tvCompany = null;
    target.tvCompanyExplain = null;
    target.imgMedicineStatus = null;
  }

}
