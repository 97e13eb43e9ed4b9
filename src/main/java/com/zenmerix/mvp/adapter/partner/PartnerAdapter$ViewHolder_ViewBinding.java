/*
 * Attaches the head image, name and hospital views of a partner-doctor row to the holder's fields,
 * and releases them on unbind, which throws if called twice.
 */
package com.zenmerix.mvp.adapter.partner;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.CircleImageView;

public class PartnerAdapter$ViewHolder_ViewBinding implements Unbinder {

  public PartnerAdapter.ViewHolder target;

  @UiThread
  public PartnerAdapter$ViewHolder_ViewBinding(PartnerAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws at bind time if img_head is absent or not a CircleImageView; the two text lookups
    // likewise require a TextView.
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvHospital = Utils.findRequiredViewAsType(source, R.id.tv_hospital, "field 'tvHospital'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    PartnerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a later unbind fails the null check.
    this.target = null;

    target.imgHead = null;
    target.tvName = null;
    target.tvHospital = null;
  }

}
