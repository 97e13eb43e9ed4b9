/*
 * Looks up each view of a contact row by its id, stores it in the holder's fields, and clears
 * those fields again later. The constructor must run with the row's root view before the holder is
 * used. After that, unbind() may run once: it nulls the stored target, so a second call throws.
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
import com.zenmerix.doctor.widgets.CircleImageView;

import com.zenmerix.basemodule.widgets.PatientNameRemarkView;

public class ContactItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ContactItemAdapter.ViewHolder target;

  @UiThread
  public ContactItemAdapter$ViewHolder_ViewBinding(ContactItemAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at once, naming the quoted field, if the layout lacks the id or the view
    // has another type. A layout change therefore surfaces here rather than as a later null.
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", CircleImageView.class);
    target.imgRead = Utils.findRequiredViewAsType(source, R.id.img_read, "field 'imgRead'", ImageView.class);
    target.imgUType = Utils.findRequiredViewAsType(source, R.id.img_u_type, "field 'imgUType'", ImageView.class);
    target.tvLast4Phone = Utils.findRequiredViewAsType(source, R.id.tv_last4_phone, "field 'tvLast4Phone'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.imgSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'imgSex'", ImageView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvVip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tvVip'", TextView.class);
    target.nameRemarkView = Utils.findRequiredViewAsType(source, R.id.name_remark, "field 'nameRemarkView'", PatientNameRemarkView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the row's views be collected even while the holder object
    // lives on.
    target.imgHead = null;
    target.imgRead = null;
    target.imgUType = null;
    target.tvLast4Phone = null;
    target.tvTime = null;
    target.imgSex = null;
    target.tvAge = null;
    target.tvVip = null;
    target.nameRemarkView = null;
  }
}
