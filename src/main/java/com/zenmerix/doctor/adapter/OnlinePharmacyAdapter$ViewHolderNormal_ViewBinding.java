/*
 * Binds the eight views of a normal pharmacy row to an OnlinePharmacyAdapter.ViewHolderNormal and
 * clears them again. The constructor finds each id in the row view and assigns it to the matching
 * public field. unbind nulls those fields and the held target. Calling unbind a second time
 * throws, because the target is already gone.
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

public class OnlinePharmacyAdapter$ViewHolderNormal_ViewBinding implements Unbinder {
  public OnlinePharmacyAdapter.ViewHolderNormal target;

  @UiThread
  public OnlinePharmacyAdapter$ViewHolderNormal_ViewBinding(
      OnlinePharmacyAdapter.ViewHolderNormal target, View source) {
    this.target = target;

    // Each lookup is required. The normal-row layout must hold all eight ids with these types,
    // including the detail image and the recommend text that the main row lacks.
    target.tvPharmacyName = Utils.findRequiredViewAsType(source, R.id.tv_pharmacy_name, "field 'tvPharmacyName'", TextView.class);
    target.imgDetail = Utils.findRequiredViewAsType(source, R.id.img_detail, "field 'imgDetail'", ImageView.class);
    target.tvHerbPrice = Utils.findRequiredViewAsType(source, R.id.tv_herb_price, "field 'tvHerbPrice'", TextView.class);
    target.tvPharmacyLabel = Utils.findRequiredViewAsType(source, R.id.tv_pharmacy_label, "field 'tvPharmacyLabel'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    target.layoutPharmacy = Utils.findRequiredViewAsType(source, R.id.layout_pharmacy, "field 'layoutPharmacy'", RelativeLayout.class);
    target.imgSelected = Utils.findRequiredViewAsType(source, R.id.img_selected, "field 'imgSelected'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlinePharmacyAdapter.ViewHolderNormal target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPharmacyName = null;
    target.imgDetail = null;
    target.tvHerbPrice = null;
    target.tvPharmacyLabel = null;
    target.tvHint = null;
    target.tvRecommend = null;
    target.layoutPharmacy = null;
    target.imgSelected = null;
  }
}
