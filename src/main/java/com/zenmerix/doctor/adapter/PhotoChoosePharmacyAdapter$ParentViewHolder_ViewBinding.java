/*
 * Binds the medicine title text and the medicine image of a pharmacy group header onto a
 * ParentViewHolder. unbind drops both references and throws if the binding was already cleared.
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

public class PhotoChoosePharmacyAdapter$ParentViewHolder_ViewBinding implements Unbinder {
  public PhotoChoosePharmacyAdapter.ParentViewHolder target;

  @UiThread
  public PhotoChoosePharmacyAdapter$ParentViewHolder_ViewBinding(PhotoChoosePharmacyAdapter.ParentViewHolder target,
      View source) {
    this.target = target;

    // Both lookups throw when R.id.tv_medicine_title or R.id.img_medicine is missing or has the
    // wrong view type.
    target.tvMedicineTitle = Utils.findRequiredViewAsType(source, R.id.tv_medicine_title, "field 'tvMedicineTitle'", TextView.class);
    target.imgMedicine = Utils.findRequiredViewAsType(source, R.id.img_medicine, "field 'imgMedicine'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoChoosePharmacyAdapter.ParentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before the fields, so a repeated unbind fails at the guard rather than
    // touching the holder again.
    this.target = null;

    target.tvMedicineTitle = null;
    target.imgMedicine = null;
  }
}
