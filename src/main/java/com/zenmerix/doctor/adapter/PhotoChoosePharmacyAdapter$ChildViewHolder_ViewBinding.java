/*
 * Binds the three views of a pharmacy child row onto a PhotoChoosePharmacyAdapter.ChildViewHolder:
 * the title text, the content text and the image. unbind nulls all three and clears the target.
 * Calling unbind a second time throws.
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

public class PhotoChoosePharmacyAdapter$ChildViewHolder_ViewBinding implements Unbinder {
  public PhotoChoosePharmacyAdapter.ChildViewHolder target;

  @UiThread
  public PhotoChoosePharmacyAdapter$ChildViewHolder_ViewBinding(PhotoChoosePharmacyAdapter.ChildViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the row or the view is not of the requested
    // class, and it names the field in the message.
    target.tvPharmacyTitle = Utils.findRequiredViewAsType(source, R.id.tv_pharmacy_title, "field 'tvPharmacyTitle'", TextView.class);
    target.tvPharmacyContent = Utils.findRequiredViewAsType(source, R.id.tv_pharmacyContent, "field 'tvPharmacyContent'", TextView.class);
    target.imgPharmacy = Utils.findRequiredViewAsType(source, R.id.img_pharmacy, "field 'imgPharmacy'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoChoosePharmacyAdapter.ChildViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind hits the guard above.
    this.target = null;

    target.tvPharmacyTitle = null;
    target.tvPharmacyContent = null;
    target.imgPharmacy = null;
  }
}
