/*
 * Wires the pharmacy name and label TextViews of a PharmacyAdapter row holder from the row view,
 * failing with the given field description if either id is missing. It releases both references on
 * unbind.
 */
package com.zenmerix.mvp.adapter.takePhoto;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;

public class PharmacyAdapter$ViewHolder_ViewBinding implements Unbinder {
  public PharmacyAdapter.ViewHolder target;

  @UiThread
  public PharmacyAdapter$ViewHolder_ViewBinding(PharmacyAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvPhotoPharmacy = Utils.findRequiredViewAsType(source, R.id.tv_photo_pharmacy, "field 'tvPhotoPharmacy'", TextView.class);
    target.tvPhotoExpress = Utils.findRequiredViewAsType(source, R.id.tv_photo_express, "field 'tvPhotoExpress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PharmacyAdapter.ViewHolder target = this.target;
    // Throws on a second call, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhotoPharmacy = null;
    target.tvPhotoExpress = null;
  }
}
