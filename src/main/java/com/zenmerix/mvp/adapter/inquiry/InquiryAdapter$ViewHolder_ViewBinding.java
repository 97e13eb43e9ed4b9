/*
 * Binds the title, default-type and description views of an inquiry row holder by id. Unbind sets
 * them to null so the holder no longer refers to the row.
 */
package com.zenmerix.mvp.adapter.inquiry;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;

public class InquiryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InquiryAdapter.ViewHolder target;

  @UiThread
  public InquiryAdapter$ViewHolder_ViewBinding(InquiryAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws an exception naming the field at bind time, not at
    // first use.
    target.tvInquiryTitle = Utils.findRequiredViewAsType(source, R.id.tv_inquiry_title, "field 'tvInquiryTitle'", TextView.class);
    target.tvDefaultType = Utils.findRequiredViewAsType(source, R.id.tv_default_type, "field 'tvDefaultType'", TextView.class);
    target.tvInquiryDescription = Utils.findRequiredViewAsType(source, R.id.tv_inquiry_description, "field 'tvInquiryDescription'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InquiryAdapter.ViewHolder target = this.target;
    // Bindings can be cleared only once; a repeat call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInquiryTitle = null;
    target.tvDefaultType = null;
    target.tvInquiryDescription = null;
  }
}
