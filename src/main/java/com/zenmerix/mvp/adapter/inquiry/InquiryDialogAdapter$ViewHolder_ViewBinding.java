/*
 * Binds the inquiry dialog row's view holder. The constructor finds the title, type label,
 * subtitle and selection marker views by id in the row and stores them on the holder. unbind
 * clears them again and throws if it is called a second time.
 */
package com.zenmerix.mvp.adapter.inquiry;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;

public class InquiryDialogAdapter$ViewHolder_ViewBinding implements Unbinder {
  public InquiryDialogAdapter.ViewHolder target;

  @UiThread
  public InquiryDialogAdapter$ViewHolder_ViewBinding(InquiryDialogAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvInquiryTitle = Utils.findRequiredViewAsType(source, R.id.tv_inquiry_title, "field 'tvInquiryTitle'", TextView.class);
    target.tvInquiryType = Utils.findRequiredViewAsType(source, R.id.tv_inquiry_type, "field 'tvInquiryType'", TextView.class);
    target.tvInquirySub = Utils.findRequiredViewAsType(source, R.id.tv_inquiry_sub, "field 'tvInquirySub'", TextView.class);
    // The selection marker is bound as a plain View, so any view class under this id is accepted.
    target.viewSelected = Utils.findRequiredView(source, R.id.view_selected, "field 'viewSelected'");
  }

  @Override
  @CallSuper
  public void unbind() {
    InquiryDialogAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInquiryTitle = null;
    target.tvInquiryType = null;
    target.tvInquirySub = null;
    target.viewSelected = null;
  }
}
