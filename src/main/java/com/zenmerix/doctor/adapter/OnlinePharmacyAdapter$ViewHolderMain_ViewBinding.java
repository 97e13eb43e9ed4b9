/*
 * Binds the eight views of a main-pharmacy row to an OnlinePharmacyAdapter.ViewHolderMain and
 * clears them again. The constructor resolves each id inside the given row view and writes the
 * result straight into the holder's public fields. unbind reverses this by nulling the same fields
 * and the held target. A second unbind throws, because target is already null by then.
 */
package com.zenmerix.doctor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;

public class OnlinePharmacyAdapter$ViewHolderMain_ViewBinding implements Unbinder {
  public OnlinePharmacyAdapter.ViewHolderMain target;

  @UiThread
  public OnlinePharmacyAdapter$ViewHolderMain_ViewBinding(
      OnlinePharmacyAdapter.ViewHolderMain target, View source) {
    this.target = target;

    // All eight lookups are required. The main-pharmacy row layout must define every one of these
    // ids with a matching view type, and a missing or mistyped view stops the binding in this
    // constructor.
    target.imgPharmacy = Utils.findRequiredViewAsType(source, R.id.img_pharmacy, "field 'imgPharmacy'", ImageView.class);
    target.tvPharmacyName = Utils.findRequiredViewAsType(source, R.id.tv_pharmacy_name, "field 'tvPharmacyName'", TextView.class);
    target.tvYx = Utils.findRequiredViewAsType(source, R.id.tv_yx, "field 'tvYx'", TextView.class);
    target.tvHerbPrice = Utils.findRequiredViewAsType(source, R.id.tv_herb_price, "field 'tvHerbPrice'", TextView.class);
    target.tvPharmacyLabel = Utils.findRequiredViewAsType(source, R.id.tv_pharmacy_label, "field 'tvPharmacyLabel'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.imgSelected = Utils.findRequiredViewAsType(source, R.id.img_selected, "field 'imgSelected'", ImageView.class);
    target.layoutPharmacy = Utils.findRequiredViewAsType(source, R.id.layout_pharmacy, "field 'layoutPharmacy'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlinePharmacyAdapter.ViewHolderMain target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPharmacy = null;
    target.tvPharmacyName = null;
    target.tvYx = null;
    target.tvHerbPrice = null;
    target.tvPharmacyLabel = null;
    target.tvRemark = null;
    target.imgSelected = null;
    target.layoutPharmacy = null;
  }
}
